/*
 * One listener class serves two controls of ExchangeDayDialog and picks the handler from the
 * selector fixed at construction. onClick passes the dialog and the clicked view to that static
 * handler.
 */
package kr.pelnolia.moneypig.ui.exchange.dialog;

import android.view.View;

public final class ExchangeDayDialogClickListener implements View.OnClickListener {
    // 0 forwards to the exchange handler, anything else to the more handler
    public final int selector;
    public final ExchangeDayDialog dialog;

    public ExchangeDayDialogClickListener(ExchangeDayDialog exchangeDayDialog, int selector) {
        this.selector = selector;
        this.dialog = exchangeDayDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only exactly 0 reaches the exchange handler; for example, selector 1 and selector -1
        // both go to the more handler.
        if (this.selector != 0) {
            ExchangeDayDialog.onMoreClick(this.dialog, view);
        } else {
            ExchangeDayDialog.onExchangeClick(this.dialog, view);
        }
    }
}
