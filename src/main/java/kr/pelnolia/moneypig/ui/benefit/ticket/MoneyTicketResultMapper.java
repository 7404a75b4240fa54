/*
 * Carries a string value alongside the view model, so both result-ticket callbacks receive the
 * same captured value. Kind 0 treats the argument as an okhttp Response; every other kind treats
 * it as an error message String.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import I9.l_2;
import okhttp3.Response;

// Forwards a result-ticket response (kind 0) or error message to the request callbacks.
public final class MoneyTicketResultMapper implements l_2 {
    public final int kind;
    /**
     * It is fixed at construction and passed unchanged as the first argument to both callbacks.
     */
    public final String value;
    public final MoneyTicketActivityViewModel viewModel;

    public MoneyTicketResultMapper(final String value, final MoneyTicketActivityViewModel viewModel, final int kind) {
        this.kind = kind;
        this.value = value;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        if (kind == 0) {
            return MoneyTicketActivityViewModel$resultMoneyTicket$1.onResponse(this.value, this.viewModel, (Response)o);
        }
        return MoneyTicketActivityViewModel$resultMoneyTicket$1.onError(this.value, this.viewModel, (String)o);
    }
}
