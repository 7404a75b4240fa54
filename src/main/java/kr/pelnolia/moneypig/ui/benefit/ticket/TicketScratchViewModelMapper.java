/*
 * Serves as either the response handler or the error handler of the scratch view model's buy
 * request, chosen by kind. Kind 0 expects an okhttp Response; any non-zero kind, including a
 * negative one, expects a String error message.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import I9.l_2;
import okhttp3.Response;

// Forwards a buy-ticket response (kind 0) or error message to the scratch view model's callbacks.
public final class TicketScratchViewModelMapper implements l_2 {
    public final int kind;
    public final TicketScratchFragmentViewModel viewModel;

    public TicketScratchViewModelMapper(final TicketScratchFragmentViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        if (this.kind != 0) {
            return TicketScratchFragmentViewModel$buyMoneyTicket$1.onError(this.viewModel, (String)o);
        }
        return TicketScratchFragmentViewModel$buyMoneyTicket$1.onResponse(this.viewModel, (Response)o);
    }
}
