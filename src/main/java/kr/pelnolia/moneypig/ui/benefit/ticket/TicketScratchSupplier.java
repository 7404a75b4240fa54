/*
 * Runs one of two parameterless actions on a target held as Object. Kind 0 casts it to
 * TicketScratchFragmentViewModel for the result-ticket completion, and any other kind casts it to
 * TicketScratchFragment for scratch completion.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import I9.a_2;

// Runs the result-ticket completion callback (kind 0) or the fragment's scratch-complete handler.
public final class TicketScratchSupplier implements a_2 {
    public final int kind;
    public final Object target;

    public TicketScratchSupplier(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        if (kind != 0) {
            return TicketScratchFragment.onScratchComplete((TicketScratchFragment)this.target);
        }
        return TicketScratchFragmentViewModel$resultMoneyTicket$1.onComplete((TicketScratchFragmentViewModel)this.target);
    }
}
