/*
 * Lets one listener class serve four buttons of MoneyTicketFragment. Each instance carries a kind
 * and forwards the clicked view to the matching static handler on its fragment.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import android.view.View;

// Routes a click to one of MoneyTicketFragment's click handlers, chosen by kind.
public final class MoneyTicketFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final MoneyTicketFragment fragment;

    public MoneyTicketFragmentClickListener(final MoneyTicketFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 is back, 1 the winner button and 2 the ticket dialog. Any other kind, such as 3,
        // falls to the buy-ticket handler, so an unexpected kind still runs the purchase click.
        switch (this.kind) {
            default: {
                MoneyTicketFragment.onBuyTicketClick(this.fragment, view);
                return;
            }
            case 2: {
                MoneyTicketFragment.onTicketDialogClick(this.fragment, view);
                return;
            }
            case 1: {
                MoneyTicketFragment.onWinnerButtonClick(this.fragment, view);
                return;
            }
            case 0: {
                MoneyTicketFragment.onBackClick(this.fragment, view);
                return;
            }
        }
    }
}
