/*
 * One listener class serves two controls of ExchangeHomeFragment and picks the handler from the
 * selector fixed at construction. onClick passes the fragment and the clicked view to that static
 * handler.
 */
package kr.pelnolia.moneypig.ui.exchange;

import android.view.View;

public final class ExchangeHomeClickListener implements View.OnClickListener {
    // 0 forwards to the back handler, anything else to the home handler
    public final int selector;
    public final ExchangeHomeFragment fragment;

    public ExchangeHomeClickListener(ExchangeHomeFragment exchangeHomeFragment, int selector) {
        this.selector = selector;
        this.fragment = exchangeHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only exactly 0 reaches the back handler; for example, selector 1 and selector -1 both go
        // to the home handler.
        if (this.selector != 0) {
            ExchangeHomeFragment.onHomeClick(this.fragment, view);
        } else {
            ExchangeHomeFragment.onBackClick(this.fragment, view);
        }
    }
}
