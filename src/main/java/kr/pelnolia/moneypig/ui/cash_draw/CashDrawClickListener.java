/*
 * Lets one click-listener class serve eight of CashDrawFragment's clickable views. Each instance
 * keeps an id and the fragment, and onClick forwards the clicked view to the static handler that
 * the id selects.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import android.view.View;

public final class CashDrawClickListener implements View.OnClickListener {
    public final int id;
    public final CashDrawFragment fragment;

    public CashDrawClickListener(CashDrawFragment cashDrawFragment, int i) {
        this.id = i;
        this.fragment = cashDrawFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 6 map to lambdas 2, 20, 9, 4, 17, 18 and 19, while id 7 and any larger or
        // negative id reach lambda$8. To add a handler, add a case before default and create the
        // listener with that id.
        switch (this.id) {
            case 0:
                CashDrawFragment.onViewCreated$lambda$2(this.fragment, view);
                return;
            case 1:
                CashDrawFragment.onViewCreated$lambda$20(this.fragment, view);
                return;
            case 2:
                CashDrawFragment.onViewCreated$lambda$9(this.fragment, view);
                return;
            case 3:
                CashDrawFragment.onViewCreated$lambda$4(this.fragment, view);
                return;
            case 4:
                CashDrawFragment.onViewCreated$lambda$17(this.fragment, view);
                return;
            case 5:
                CashDrawFragment.onViewCreated$lambda$18(this.fragment, view);
                return;
            case 6:
                CashDrawFragment.onViewCreated$lambda$19(this.fragment, view);
                return;
            default:
                CashDrawFragment.onViewCreated$lambda$8(this.fragment, view);
                return;
        }
    }
}
