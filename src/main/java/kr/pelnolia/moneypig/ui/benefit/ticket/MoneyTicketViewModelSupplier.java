/*
 * Runs the completion step of one of two requests on the view model captured at construction. Kind
 * 0 selects the hidden-mission callback and any other kind the result-ticket callback; invoke
 * returns whatever that callback returns.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import I9.a_2;

// Runs the completion callback of the hidden-mission (kind 0) or result-ticket request.
public final class MoneyTicketViewModelSupplier implements a_2 {
    public final int kind;
    public final MoneyTicketActivityViewModel viewModel;

    public MoneyTicketViewModelSupplier(final MoneyTicketActivityViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        final MoneyTicketActivityViewModel viewModel = this.viewModel;
        if (this.kind == 0) {
            return MoneyTicketActivityViewModel$getHiddenMissionStatus$1.onComplete(viewModel);
        }
        return MoneyTicketActivityViewModel$resultMoneyTicket$1.onComplete(viewModel);
    }
}
