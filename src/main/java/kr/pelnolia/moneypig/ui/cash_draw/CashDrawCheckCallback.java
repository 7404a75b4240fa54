/*
 * Forwards a single invoke argument to one of five static handlers on CashDrawCheckFragment,
 * chosen by the id given at construction, and returns whatever that handler returns.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import I9.l_2;
import kr.pelnolia.domain.model.api.CashDrawResponse;

import app.result.B_2;

public final class CashDrawCheckCallback implements l_2 {
    public final int id;
    public final CashDrawCheckFragment fragment;

    public CashDrawCheckCallback(CashDrawCheckFragment cashDrawCheckFragment, int i) {
        this.id = i;
        this.fragment = cashDrawCheckFragment;
    }

    @Override // I9.l_2
    public final Object invoke(Object obj) {
        // The argument type depends on the id: String for 0 and 2, Integer for 1 (unboxed, so null
        // throws), CashDrawResponse for 3, and B_2 for 4 or any other value.
        switch (this.id) {
            case 0:
                return CashDrawCheckFragment.onViewCreated$lambda$11(this.fragment, (String) obj);
            case 1:
                return CashDrawCheckFragment.onViewCreated$lambda$14(this.fragment, ((Integer) obj).intValue());
            case 2:
                return CashDrawCheckFragment.onViewCreated$lambda$13(this.fragment, (String) obj);
            case 3:
                return CashDrawCheckFragment.onViewCreated$lambda$12(this.fragment, (CashDrawResponse) obj);
            default:
                return CashDrawCheckFragment.onViewCreated$lambda$7(this.fragment, (B_2) obj);
        }
    }
}
