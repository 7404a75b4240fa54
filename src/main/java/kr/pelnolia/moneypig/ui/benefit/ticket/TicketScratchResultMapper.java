/*
 * Binds a string value to the scratch view model, so both result-ticket callbacks receive the two
 * of them together with the incoming argument. Kind 0 treats that argument as an okhttp Response
 * and any other kind as a String error message, and the value is passed through unchanged.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import I9.l_2;
import okhttp3.Response;

// Forwards a result-ticket response (kind 0) or error message to the scratch view model's callbacks.
public final class TicketScratchResultMapper implements l_2 {
    public final int kind;
    public final String value;
    public final TicketScratchFragmentViewModel viewModel;

    public TicketScratchResultMapper(final String value, final TicketScratchFragmentViewModel viewModel, final int kind) {
        this.kind = kind;
        this.value = value;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        if (kind == 0) {
            return TicketScratchFragmentViewModel$resultMoneyTicket$1.onResponse(this.value, this.viewModel, (Response)o);
        }
        return TicketScratchFragmentViewModel$resultMoneyTicket$1.onError(this.value, this.viewModel, (String)o);
    }
}
