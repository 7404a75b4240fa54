/*
 * Routes one argument to a target whose expected type depends on kind. Kinds 0 and 1 need a
 * MoneyTicketActivityViewModel and receive an okhttp Response or an error String; any other kind
 * needs a TicketWinnerFragment and receives a List.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import I9.l_2;
import java.util.List;
import okhttp3.Response;

// Forwards a buy-ticket result to the view model, or a winner list to the winner fragment.
public final class TicketViewModelResultHandler implements l_2 {
    public final int kind;
    public final Object target;

    public TicketViewModelResultHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        // Only kinds 0 and 1 are explicit, so kind 2, for example, takes the default winner-list
        // branch.
        switch (this.kind) {
            default: {
                return TicketWinnerFragment.onWinnerListUpdated((TicketWinnerFragment)this.target, (List)o);
            }
            case 1: {
                return MoneyTicketActivityViewModel$buyMoneyTicket$1.onError((MoneyTicketActivityViewModel)this.target, (String)o);
            }
            case 0: {
                return MoneyTicketActivityViewModel$buyMoneyTicket$1.onResponse((MoneyTicketActivityViewModel)this.target, (Response)o);
            }
        }
    }
}
