/*
 * Implements u_2 by casting each onResult value to x.g and passing it to one of two
 * CashDrawResultFragment handlers, chosen by id.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import x.u_2;

public final class CashDrawResultListener implements u_2 {
    public final int id;
    public final CashDrawResultFragment fragment;

    public CashDrawResultListener(CashDrawResultFragment cashDrawResultFragment, int i) {
        this.id = i;
        this.fragment = cashDrawResultFragment;
    }

    @Override // x.u_2
    public final void onResult(Object obj) {
        // Id 0 reaches SuccessComposition$lambda$3 and every other id reaches lambda$2; a value
        // that is not an x.g fails the cast.
        switch (this.id) {
            case 0:
                CashDrawResultFragment.SuccessComposition$lambda$3(this.fragment, (x.g) obj);
                return;
            default:
                CashDrawResultFragment.SuccessComposition$lambda$2(this.fragment, (x.g) obj);
                return;
        }
    }
}
