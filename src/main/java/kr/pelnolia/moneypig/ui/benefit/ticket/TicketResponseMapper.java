/*
 * Pairs each request callback of MoneyTicketActivityViewModel with a kind, so one class serves as
 * both the response and the error handler of three requests. Kinds 0, 2 and 4 take an okhttp
 * Response; kinds 1 and 3, and every other value, take an error String.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import I9.l_2;
import okhttp3.Response;

// Forwards a response or an error message to the matching request callback, chosen by kind.
public final class TicketResponseMapper implements l_2 {
    public final int kind;

    public TicketResponseMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        // Kinds 0 and 1 are cash-point balance, 2 and 3 hidden-mission status, and 4 the winner
        // response. Any other kind, such as 5, reaches the winner error callback and must carry a
        // String.
        switch (this.kind) {
            default: {
                return MoneyTicketActivityViewModel$winnerMoneyTicket$1.onError((String)o);
            }
            case 4: {
                return MoneyTicketActivityViewModel$winnerMoneyTicket$1.onResponse((Response)o);
            }
            case 3: {
                return MoneyTicketActivityViewModel$getHiddenMissionStatus$1.onError((String)o);
            }
            case 2: {
                return MoneyTicketActivityViewModel$getHiddenMissionStatus$1.onResponse((Response)o);
            }
            case 1: {
                return MoneyTicketActivityViewModel$cashPointBalance$1.onError((String)o);
            }
            case 0: {
                return MoneyTicketActivityViewModel$cashPointBalance$1.onResponse((Response)o);
            }
        }
    }
}
