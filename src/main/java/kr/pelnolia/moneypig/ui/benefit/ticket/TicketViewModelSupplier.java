/*
 * Wraps four parameterless completion callbacks behind one class: invoke runs the callback chosen
 * by kind and returns its result. No target is held, because these onComplete methods are static
 * and take no arguments.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import I9.a_2;

// Runs the completion callback of one of the ticket requests, chosen by kind.
public final class TicketViewModelSupplier implements a_2 {
    public final int kind;

    public TicketViewModelSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        Object result;
        // Kinds 0, 1 and 2 pick the activity view model's buy, cash-point and winner callbacks.
        // Any other kind, such as 3, runs the scratch view model's buy callback.
        switch (kind) {
            case 2: {
                result = MoneyTicketActivityViewModel$winnerMoneyTicket$1.onComplete();
                break;
            }
            case 1: {
                result = MoneyTicketActivityViewModel$cashPointBalance$1.onComplete();
                break;
            }
            case 0: {
                result = MoneyTicketActivityViewModel$buyMoneyTicket$1.onComplete();
                break;
            }
            default:
                result = TicketScratchFragmentViewModel$buyMoneyTicket$1.onComplete();
                break;
        }
        return result;
    }
}
