/*
 * One listener class serves the banner and title views of ExchangeAdapter and picks the handler
 * from the selector fixed at construction. onClick passes the adapter and the clicked view to the
 * matching view holder's static handler.
 */
package kr.pelnolia.moneypig.ui.exchange.adapter;

import android.view.View;

public final class ExchangeAdapterClickListener implements View.OnClickListener {
    // 0 forwards to the banner handler, anything else to the title handler
    public final int selector;
    public final ExchangeAdapter adapter;

    public ExchangeAdapterClickListener(ExchangeAdapter exchangeAdapter, int selector) {
        this.selector = selector;
        this.adapter = exchangeAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Only exactly 0 reaches the banner handler; for example, selector 1 and selector 2 both
        // go to the title handler.
        if (this.selector != 0) {
            ExchangeAdapter.ExchangeTitleViewHolder.onTitleClick(this.adapter, view);
        } else {
            ExchangeAdapter.ExchangeBannerViewHolder.onBannerClick(this.adapter, view);
        }
    }
}
