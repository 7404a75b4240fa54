/*
 * Passes a loaded composition to a TicketScratchFragment. Kind 0 routes it to the confetti setter
 * and any other kind to the coin setter, so one class serves both loads.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import x.u_2;

// Hands a loaded composition to TicketScratchFragment, chosen by kind.
public final class TicketScratchResultHandler implements u_2 {
    public final int kind;
    public final TicketScratchFragment fragment;

    public TicketScratchResultHandler(final TicketScratchFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(final Object o) {
        final int kind = this.kind;
        if (kind == 0) {
            TicketScratchFragment.setConfettiComposition(this.fragment, (x.g)o);
            return;
        }
        TicketScratchFragment.setCoin123Composition(this.fragment, (x.g)o);
    }
}
