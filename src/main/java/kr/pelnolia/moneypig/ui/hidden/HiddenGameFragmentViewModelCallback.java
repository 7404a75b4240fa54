/*
 * Adapts two outcome handlers of HiddenGameFragmentViewModel$hiddenMissionAward$1 to a Kotlin
 * Function1. Each handler receives the stored view model followed by the callback's single
 * argument.
 */
package kr.pelnolia.moneypig.ui.hidden;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;

// Handles an error response or failure message of the mission award call, chosen by lambdaId.
public final class HiddenGameFragmentViewModelCallback implements Function1 {
    public final int lambdaId;
    public final HiddenGameFragmentViewModel target;

    public HiddenGameFragmentViewModelCallback(HiddenGameFragmentViewModel hiddenGameFragmentViewModel, int i) {
        this.lambdaId = i;
        this.target = hiddenGameFragmentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 expects an okhttp3 Response and any other index expects a String. The cast fails
        // when invoke is called if the argument is of the other type.
        switch (this.lambdaId) {
            case 0:
                return HiddenGameFragmentViewModel$hiddenMissionAward$1.reportAwardError$lambda$3(this.target, (Response) obj);
            default:
                return HiddenGameFragmentViewModel$hiddenMissionAward$1.reportAwardFailure$lambda$2(this.target, (String) obj);
        }
    }
}
