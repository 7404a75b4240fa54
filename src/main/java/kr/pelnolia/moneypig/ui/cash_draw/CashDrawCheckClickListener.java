/*
 * Lets one click-listener class serve four of CashDrawCheckFragment's views. Each instance carries
 * an id, and on click it calls the matching static handler with the fragment and the clicked view.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import android.view.View;

public final class CashDrawCheckClickListener implements View.OnClickListener {
    public final int id;
    public final CashDrawCheckFragment fragment;

    public CashDrawCheckClickListener(CashDrawCheckFragment cashDrawCheckFragment, int i) {
        this.id = i;
        this.fragment = cashDrawCheckFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids map out of order here, with 1 going to lambda$2 and 2 to lambda$1. Every id above 2,
        // not just 3, reaches lambda$3.
        switch (this.id) {
            case 0:
                CashDrawCheckFragment.onViewCreated$lambda$0(this.fragment, view);
                return;
            case 1:
                CashDrawCheckFragment.onViewCreated$lambda$2(this.fragment, view);
                return;
            case 2:
                CashDrawCheckFragment.onViewCreated$lambda$1(this.fragment, view);
                return;
            default:
                CashDrawCheckFragment.onViewCreated$lambda$3(this.fragment, view);
                return;
        }
    }
}
