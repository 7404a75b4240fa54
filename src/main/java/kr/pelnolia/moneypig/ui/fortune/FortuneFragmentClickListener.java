/*
 * Sends a view click to one of seven static FortuneFragment handlers. The handler is picked by the
 * action number set in the constructor, so one listener class serves every button.
 */
package kr.pelnolia.moneypig.ui.fortune;

import android.view.View;

// Forwards a click to the FortuneFragment handler chosen by the action id.
public final class FortuneFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final FortuneFragment fragment;

    public FortuneFragmentClickListener(FortuneFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 is back, 1 male, 2 female, 3 the name-mode toggle, 4 fortune and 5 ad loading.
        // Any other value, negatives included, goes to the share handler.
        switch (this.action) {
            case 0:
                FortuneFragment.onBackButtonClick(this.fragment, view);
                return;
            case 1:
                FortuneFragment.onMaleButtonClick(this.fragment, view);
                return;
            case 2:
                FortuneFragment.onFemaleButtonClick(this.fragment, view);
                return;
            case 3:
                FortuneFragment.toggleNameModeOnClick(this.fragment, view);
                return;
            case 4:
                FortuneFragment.onFortuneButtonClick(this.fragment, view);
                return;
            case 5:
                FortuneFragment.onAdLoadingButtonClick(this.fragment, view);
                return;
            default:
                FortuneFragment.onShareButtonClick(this.fragment, view);
                return;
        }
    }
}
