/*
 * Lets HiddenBottomFragment pass its ad-and-game steps around as Kotlin Function0 values. Each
 * instance pairs the fragment with an index fixed at construction, and invoke returns whatever the
 * matching static helper on the fragment returns.
 */
package kr.pelnolia.moneypig.ui.hidden;

import kotlin.jvm.functions.Function0;

// Runs one of several lambda bodies of HiddenBottomFragment, chosen by lambdaId.
public final class HiddenBottomFragmentAction implements Function0 {
    public final int lambdaId;
    public final HiddenBottomFragment target;

    public HiddenBottomFragmentAction(HiddenBottomFragment hiddenBottomFragment, int i) {
        this.lambdaId = i;
        this.target = hiddenBottomFragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 runs showHiddenGameAfterAd and 1 runs showRewardAdThenGame. Every other value,
        // negatives included, runs showHiddenGameDirect.
        switch (this.lambdaId) {
            case 0:
                return HiddenBottomFragment.showHiddenGameAfterAd$lambda$4(this.target);
            case 1:
                return HiddenBottomFragment.showRewardAdThenGame$lambda$5(this.target);
            default:
                return HiddenBottomFragment.showHiddenGameDirect$lambda$6(this.target);
        }
    }
}
