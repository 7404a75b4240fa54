/*
 * Adapts HiddenGameFragment's mission-award outcome handlers to a Kotlin Function1. One class
 * serves both the success and the failure paths, and invoke returns the handler's result.
 */
package kr.pelnolia.moneypig.ui.hidden;

import kotlin.jvm.functions.Function1;

import kr.pelnolia.domain.model.api.HiddenMissionAwardResponse;

// Handles the mission award result: success response or error message, chosen by lambdaId.
public final class HiddenGameFragmentResultCallback implements Function1 {
    public final int lambdaId;
    public final HiddenGameFragment target;

    public HiddenGameFragmentResultCallback(HiddenGameFragment hiddenGameFragment, int i) {
        this.lambdaId = i;
        this.target = hiddenGameFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 casts the argument to HiddenMissionAwardResponse, and any other index casts it
        // to String. The caller must pass the type that matches the index, or a ClassCastException
        // follows.
        switch (this.lambdaId) {
            case 0:
                return HiddenGameFragment.onMissionAwardSucceeded$lambda$13(this.target, (HiddenMissionAwardResponse) obj);
            default:
                return HiddenGameFragment.onMissionAwardFailed$lambda$14(this.target, (String) obj);
        }
    }
}
