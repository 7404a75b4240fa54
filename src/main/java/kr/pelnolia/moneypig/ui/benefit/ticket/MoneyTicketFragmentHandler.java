/*
 * Turns a single argument into a MoneyTicketFragment update. Kind 0 casts it to
 * WinnerMoneyTicketResponse and any other kind casts it to a List, so the value passed must match
 * the kind or the cast throws ClassCastException.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import I9.l_2;
import java.util.List;
import kr.pelnolia.domain.model.api.WinnerMoneyTicketResponse;

// Forwards a winner response (kind 0) or a winner list to MoneyTicketFragment.
public final class MoneyTicketFragmentHandler implements l_2 {
    public final int kind;
    public final MoneyTicketFragment fragment;

    public MoneyTicketFragmentHandler(final MoneyTicketFragment moneyTicketFragment, final int kind) {
        this.kind = kind;
        this.fragment = moneyTicketFragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        if (kind == 0) {
            return MoneyTicketFragment.onWinnerResponse(this.fragment, (WinnerMoneyTicketResponse)o);
        }
        return MoneyTicketFragment.onWinnerListUpdated(this.fragment, (List)o);
    }
}
