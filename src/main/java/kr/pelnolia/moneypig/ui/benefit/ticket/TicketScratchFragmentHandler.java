/*
 * Forwards a single argument to TicketScratchFragment, with the kind choosing both the handler and
 * the cast. Kind 0 expects a ResultMoneyTicketResponse, kinds 1 and 2 an error String, and any
 * other kind a List.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import kotlin.jvm.functions.Function1;
import java.util.List;
import kr.pelnolia.domain.model.api.ResultMoneyTicketResponse;

// Forwards the argument to one of TicketScratchFragment's callbacks, chosen by kind.
public final class TicketScratchFragmentHandler implements Function1 {
    public final int kind;
    public final TicketScratchFragment fragment;

    public TicketScratchFragmentHandler(final TicketScratchFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        // Kind 1 is the buy-ticket failure and kind 2 the result-ticket failure. Both take a
        // String, so swapping them causes no cast error, only a call to the wrong handler.
        switch (this.kind) {
            default: {
                return TicketScratchFragment.onWinnerListUpdated(this.fragment, (List)o);
            }
            case 2: {
                return TicketScratchFragment.onResultTicketFail(this.fragment, (String)o);
            }
            case 1: {
                return TicketScratchFragment.onBuyTicketFail(this.fragment, (String)o);
            }
            case 0: {
                return TicketScratchFragment.onResultTicketSuccess(this.fragment, (ResultMoneyTicketResponse)o);
            }
        }
    }
}
