/*
 * u_2 callback that passes a loaded x.g result to GoalFragment, with the int index choosing
 * between the paper load, coin load and paper reload handlers.
 */
package kr.pelnolia.moneypig.ui.goal;

import x.u_2;

public final class GoalResultCallback implements u_2 {
    public final GoalFragment fragment;
    public final int switchingField;

    public GoalResultCallback(GoalFragment goalFragment, int i) {
        this.switchingField = i;
        this.fragment = goalFragment;
    }

    @Override
    public final void onResult(Object obj) {
        // switchingField selects which loaded result handler runs
        switch (this.switchingField) {
            case 0:
                // An argument that is not an x.g throws ClassCastException at this cast.
                GoalFragment.onPaperLottieLoaded(this.fragment, (x.g) obj);
                return;
            case 1:
                GoalFragment.onCoinLottieLoaded(this.fragment, (x.g) obj);
                return;
            // Any index other than 0 or 1 runs the paper reload handler.
            default:
                GoalFragment.onPaperLottieReloaded(this.fragment, (x.g) obj);
                return;
        }
    }
}
