/*
 * Provides one View.OnClickListener class for three HiddenGameFragment handlers. Each instance
 * pairs the fragment with an index chosen at construction, and onClick passes the fragment and the
 * clicked view to the matching static handler.
 */
package kr.pelnolia.moneypig.ui.hidden;

import android.view.View;

// Forwards clicks to one of several HiddenGameFragment handlers, chosen by lambdaId.
public final class HiddenGameFragmentClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final HiddenGameFragment target;

    public HiddenGameFragmentClickListener(HiddenGameFragment hiddenGameFragment, int i) {
        this.lambdaId = i;
        this.target = hiddenGameFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 closes and 1 handles the ad-loading view. Any other value, including negatives,
        // falls through to onAdNotReadClick.
        switch (this.lambdaId) {
            case 0:
                HiddenGameFragment.onCloseClick$lambda$10(this.target, view);
                return;
            case 1:
                HiddenGameFragment.onAdLoadingClick$lambda$4(this.target, view);
                return;
            default:
                HiddenGameFragment.onAdNotReadClick$lambda$5(this.target, view);
                return;
        }
    }
}
