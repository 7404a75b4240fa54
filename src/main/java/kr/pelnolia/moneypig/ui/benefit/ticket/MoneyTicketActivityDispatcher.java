/*
 * Lets one class serve as five different callbacks on a MoneyTicketActivity. The kind fixed at
 * construction picks which static activity method receives the single argument, cast to the type
 * that method expects, and that method's result is returned unchanged.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import I9.l_2;
import kr.pelnolia.domain.model.api.HiddenMissionStatusResponse;
import kr.pelnolia.domain.model.api.ResultMoneyTicketResponse;

// Forwards the argument to one of MoneyTicketActivity's callbacks, chosen by kind.
public final class MoneyTicketActivityDispatcher implements l_2 {
    public final int kind;
    public final MoneyTicketActivity activity;

    public MoneyTicketActivityDispatcher(final MoneyTicketActivity moneyTicketActivity, final int kind) {
        this.kind = kind;
        this.activity = moneyTicketActivity;
    }

    @Override
    public final Object invoke(final Object o) {
        // Kinds 0 to 3 map to join-type, ticket-result, error-and-finish and network-error; any
        // other value, such as 4 or -1, takes the hidden-screen branch. An argument of the wrong
        // type for the kind throws ClassCastException at the cast.
        switch (this.kind) {
            default: {
                return MoneyTicketActivity.openHiddenScreen(this.activity, (HiddenMissionStatusResponse)o);
            }
            case 3: {
                return MoneyTicketActivity.showNetworkError(this.activity, (String)o);
            }
            case 2: {
                return MoneyTicketActivity.showErrorAndFinish(this.activity, (String)o);
            }
            case 1: {
                return MoneyTicketActivity.onTicketResult(this.activity, (ResultMoneyTicketResponse)o);
            }
            case 0: {
                return MoneyTicketActivity.onJoinTypeSelected(this.activity, (String)o);
            }
        }
    }
}
