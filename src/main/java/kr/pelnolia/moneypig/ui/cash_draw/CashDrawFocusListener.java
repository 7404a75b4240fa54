/*
 * Dispatches focus changes from CashDrawFragment's inputs to one of five static handlers, chosen
 * by the id set at construction. Each handler receives the fragment, the view and whether the view
 * gained focus.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import android.view.View;

public final class CashDrawFocusListener implements View.OnFocusChangeListener {
    public final int id;
    public final CashDrawFragment fragment;

    public CashDrawFocusListener(CashDrawFragment cashDrawFragment, int i) {
        this.id = i;
        this.fragment = cashDrawFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z8) {
        // Ids 0 to 3 map to lambdas 24, 22, 29 and 27. Any id of 4 or more, or any negative id,
        // falls through to lambda$26, so an unintended id quietly reaches that handler.
        switch (this.id) {
            case 0:
                CashDrawFragment.onViewCreated$lambda$24(this.fragment, view, z8);
                return;
            case 1:
                CashDrawFragment.onViewCreated$lambda$22(this.fragment, view, z8);
                return;
            case 2:
                CashDrawFragment.onViewCreated$lambda$29(this.fragment, view, z8);
                return;
            case 3:
                CashDrawFragment.onViewCreated$lambda$27(this.fragment, view, z8);
                return;
            default:
                CashDrawFragment.onViewCreated$lambda$26(this.fragment, view, z8);
                return;
        }
    }
}
