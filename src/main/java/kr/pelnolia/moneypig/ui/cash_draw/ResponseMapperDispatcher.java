/*
 * Shares one Function1 class between four callbacks. kind picks the static method, and invoke()
 * casts the single argument to the type that method takes and returns its result. Kinds 0 and 2
 * expect an okhttp3 Response, while 1 and every other value expect a String.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import kotlin.jvm.functions.Function1;
import okhttp3.Response;

// Passes a failed response or error message to the callback selected by kind.
public final class ResponseMapperDispatcher implements Function1 {
    public final int kind;

    public ResponseMapperDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The kind must match the argument type passed in. For example, a kind of 1 given a
        // Response throws ClassCastException before the callback is reached.
        switch (this.kind) {
            case 0:
                return CashDrawActivityViewModel$cashPointBalance$1.handleCashPointBalanceError((Response) obj);
            case 1:
                return CashDrawActivityViewModel$cashPointBalance$1.handleCashPointBalanceException((String) obj);
            case 2:
                return CashDrawResultFragmentViewModel$getFirstDrawStatus$1.ignoreResponse((Response) obj);
            default:
                return CashDrawResultFragmentViewModel$getFirstDrawStatus$1.ignoreMessage((String) obj);
        }
    }
}
