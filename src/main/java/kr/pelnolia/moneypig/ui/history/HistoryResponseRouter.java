/*
 * One class serves two callbacks, chosen by the integer passed at construction. Kind 0 expects a
 * HistoryActivity target and a HiddenMissionStatusResponse. Every other kind expects a
 * HistoryFragment target and a PointHistoryResponse.
 */
package kr.pelnolia.moneypig.ui.history;

import functions.OneArgFunction;

import kr.pelnolia.domain.model.api.HiddenMissionStatusResponse;
import kr.pelnolia.domain.model.api.PointHistoryResponse;

/** Routes a response to the activity or fragment callback selected by {@code kind}. */
public final class HistoryResponseRouter implements OneArgFunction {
    public final int kind;
    public final Object target;

    public HistoryResponseRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts depend on kind matching the target and argument types; a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return HistoryActivity.openHiddenActivity((HistoryActivity) this.target, (HiddenMissionStatusResponse) obj);
            // Every kind other than 0 lands here, so 1, 2 or -5 all route to the fragment handler.
            default:
                return HistoryFragment.handlePointHistoryResponse((HistoryFragment) this.target, (PointHistoryResponse) obj);
        }
    }
}
