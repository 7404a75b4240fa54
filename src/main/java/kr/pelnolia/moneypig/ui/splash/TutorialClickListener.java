/*
 * Routes clicks on tutorial views to one of seven TutorialFragment click handlers, each given the
 * stored fragment and the clicked view. One listener class serves every button, and the kind set
 * at construction decides which handler runs.
 */
package kr.pelnolia.moneypig.ui.splash;

import android.view.View;

public final class TutorialClickListener implements View.OnClickListener {
    public final TutorialFragment fragment;
    public final int kind;

    @Override
    public final void onClick(final View view) {
        // Kinds 0 to 5 map to the first six handlers in order. Kind 6, and every other value
        // including negative ones, reaches the seventh handler.
        switch (this.kind) {
            case 0: {
                TutorialFragment.onFirstViewClick(this.fragment, view);
                return;
            }
            case 1: {
                TutorialFragment.onSecondViewClick(this.fragment, view);
                return;
            }
            case 2: {
                TutorialFragment.onThirdViewClick(this.fragment, view);
                return;
            }
            case 3: {
                TutorialFragment.onFourthViewClick(this.fragment, view);
                return;
            }
            case 4: {
                TutorialFragment.onFifthViewClick(this.fragment, view);
                return;
            }
            case 5: {
                TutorialFragment.onSixthViewClick(this.fragment, view);
                return;
            }
            default: {
                // This branch needs no return because it is the last statement of the switch.
                TutorialFragment.onSeventhViewClick(this.fragment, view);
            }
        }
    }

    public TutorialClickListener(final TutorialFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
