/*
 * Dispatches an invoke call by id to handlers on either CashDrawFragment or CashDrawActivity,
 * which is why target is typed Object and cast in each case.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import I9.l_2;
import kr.pelnolia.domain.model.api.CashPointBalanceResponse;

public final class CashDrawTargetCallback implements l_2 {
    public final int id;
    public final Object target;

    public CashDrawTargetCallback(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // I9.l_2
    public final Object invoke(Object obj) {
        // Ids 0 to 2 require target to be a CashDrawFragment, and any other id requires a
        // CashDrawActivity; a wrong pairing throws ClassCastException at the cast.
        switch (this.id) {
            case 0:
                return CashDrawFragment.onViewCreated$lambda$15((CashDrawFragment) this.target, ((Integer) obj).intValue());
            case 1:
                return CashDrawFragment.onViewCreated$lambda$6((CashDrawFragment) this.target, (CashPointBalanceResponse) obj);
            case 2:
                return CashDrawFragment.onViewCreated$lambda$11((CashDrawFragment) this.target, (String) obj);
            default:
                return CashDrawActivity.onViewCreated$lambda$8((CashDrawActivity) this.target, (String) obj);
        }
    }
}
