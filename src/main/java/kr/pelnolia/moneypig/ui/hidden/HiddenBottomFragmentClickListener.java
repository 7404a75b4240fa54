/*
 * Provides one View.OnClickListener class for six HiddenBottomFragment handlers. Each instance
 * pairs the fragment with an index fixed at construction. onClick ignores its own state apart from
 * that index and passes the fragment and the clicked view to the matching static handler.
 */
package kr.pelnolia.moneypig.ui.hidden;

import android.view.View;

// Forwards clicks to one of several HiddenBottomFragment handlers, chosen by lambdaId.
public final class HiddenBottomFragmentClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final HiddenBottomFragment target;

    public HiddenBottomFragmentClickListener(HiddenBottomFragment hiddenBottomFragment, int i) {
        this.lambdaId = i;
        this.target = hiddenBottomFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indices 0 to 4 go to close, the first, second and third status cards, and next. Any
        // other index, negative or above 4, reaches the ad-loading handler rather than throwing.
        // Each case returns right after its handler, so only one handler ever runs per click.
        switch (this.lambdaId) {
            case 0:
                HiddenBottomFragment.onCloseClick$lambda$0(this.target, view);
                return;
            case 1:
                HiddenBottomFragment.onStatusCard1Click$lambda$2$lambda$1(this.target, view);
                return;
            case 2:
                HiddenBottomFragment.onStatusCard2Click$lambda$4$lambda$3(this.target, view);
                return;
            case 3:
                HiddenBottomFragment.onStatusCard3Click$lambda$6$lambda$5(this.target, view);
                return;
            case 4:
                HiddenBottomFragment.onNextClick$lambda$9(this.target, view);
                return;
            default:
                HiddenBottomFragment.onAdLoadingClick$lambda$12(this.target, view);
                return;
        }
    }
}
