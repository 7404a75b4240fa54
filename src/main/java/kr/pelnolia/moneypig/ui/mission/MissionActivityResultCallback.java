/*
 * Hands an activity result to one of two static MissionFragment handlers, chosen by the type code
 * fixed at construction.
 */
package kr.pelnolia.moneypig.ui.mission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Activity result callback of the mission fragment; the type selects the launcher handler.
public final class MissionActivityResultCallback implements ActivityResultCallback {
    public final int type;
    public final MissionFragment fragment;

    public MissionActivityResultCallback(MissionFragment missionFragment, int i) {
        this.type = i;
        this.fragment = missionFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Only code 0 reaches the money launcher handler, and every other code goes to the review
        // handler. The argument is cast to ActivityResult, so any other object throws
        // ClassCastException.
        if (this.type != 0) {
            MissionFragment.onReviewLauncherResult(this.fragment, (ActivityResult) obj);
        } else {
            MissionFragment.onMoneyLauncherResult(this.fragment, (ActivityResult) obj);
        }
    }
}
