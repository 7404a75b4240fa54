/*
 * Stores a target and a lambda index so they can be passed around as a Kotlin Function0. Index 0
 * treats the target as a Function0 handed to HiddenActivity$showRewardAdHidden$1. Any other index
 * treats it as a HiddenGameFragment.
 */
package kr.pelnolia.moneypig.ui.hidden;

import kotlin.jvm.functions.Function0;

// Runs one of several lambda bodies, chosen by lambdaId.
public final class HiddenDeferredCall implements Function0 {
    public final int lambdaId;
    public final Object target;

    public HiddenDeferredCall(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target is typed as Object, so a target that does not match its index throws
        // ClassCastException here, not at construction.
        switch (this.lambdaId) {
            case 0:
                return HiddenActivity$showRewardAdHidden$1.runAction$lambda$0$lambda$1((Function0) this.target);
            default:
                return HiddenGameFragment.onRewardAdShown$lambda$3((HiddenGameFragment) this.target);
        }
    }
}
