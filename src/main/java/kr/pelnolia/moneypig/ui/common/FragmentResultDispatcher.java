/*
 * Turns one ResultCallback into a dispatcher for five fragment types: the id fixed at construction
 * picks which static handler receives the result and which class the stored fragment is cast to.
 * Callers must pair each id with a fragment of the matching class, because a mismatch fails with
 * ClassCastException when the result arrives, not when the dispatcher is built.
 */
package kr.pelnolia.moneypig.ui.common;

import androidx.fragment.app.Fragment;

import kr.pelnolia.moneypig.ui.mission.MissionFragment;
import kr.pelnolia.moneypig.ui.step.StepFragment;
import kr.pelnolia.moneypig.ui.step.dialog.StepCommentDialog;

import shared.FeedNavigatorFactoryHolder;
import shared.ResultCallback;

public final class FragmentResultDispatcher implements ResultCallback {
    /**
     * Zero goes to AdCloseDialog, 1 to JoinBottomSheet, 2 to MissionFragment, 3 to StepFragment,
     * and every other value, negatives included, to StepCommentDialog.
     */
    public final int id;
    public final Fragment fragment;

    public FragmentResultDispatcher(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // The id selects which fragment type receives the result
        switch (this.id) {
            case 0:
                // Every branch casts the result to FeedNavigatorFactoryHolder, so any caller of
                // onResult must deliver that type, whatever the id.
                AdCloseDialog.onResultReceived((AdCloseDialog) this.fragment, (FeedNavigatorFactoryHolder) result);
                return;
            case 1:
                JoinBottomSheet.onLottieLoaded((JoinBottomSheet) this.fragment, (FeedNavigatorFactoryHolder) result);
                return;
            case 2:
                MissionFragment.onCoinCompositionLoaded((MissionFragment) this.fragment, (FeedNavigatorFactoryHolder) result);
                return;
            case 3:
                StepFragment.playConfetti((StepFragment) this.fragment, (FeedNavigatorFactoryHolder) result);
                return;
            default:
                StepCommentDialog.onConfettiLoaded((StepCommentDialog) this.fragment, (FeedNavigatorFactoryHolder) result);
                return;
        }
    }
}
