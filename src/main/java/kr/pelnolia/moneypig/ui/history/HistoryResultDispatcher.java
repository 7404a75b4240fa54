/*
 * Kinds 0 and 1 handle the outcomes of `getHiddenMissionStatus`: 0 takes a Response and 1 takes a
 * String message. Kinds 2 and 3 do the same for `getPointHistory`. The instance holds no target
 * and calls static methods only.
 */
package kr.pelnolia.moneypig.ui.history;

import functions.OneArgFunction;

import okhttp3.Response;

/** Forwards a failed response or an error message to the callback selected by {@code kind}. */
public final class HistoryResultDispatcher implements OneArgFunction {
    public final int kind;

    public HistoryResultDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast inside each branch must match the argument the caller passes for that kind: a
        // Response for 0 and 2, and a String for 1 and 3.
        switch (this.kind) {
            case 0:
                return HistoryActivityViewModel$getHiddenMissionStatus$1.onStatusError((Response) obj);
            case 1:
                return HistoryActivityViewModel$getHiddenMissionStatus$1.onStatusMessage((String) obj);
            case 2:
                return HistoryFragmentViewModel$getPointHistory$1.ignoreResponse((Response) obj);
            default:
                // Reached for 3 and for any value outside 0 to 2, such as -1 or 9, so those are
                // all treated as a point-history message.
                return HistoryFragmentViewModel$getPointHistory$1.ignoreMessage((String) obj);
        }
    }
}
