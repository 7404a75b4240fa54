/*
 * Routes clicks from the settings screen's views to SettingFragment's static handlers, with one
 * listener class serving all of them. Each instance stores the fragment and a case index fixed at
 * construction. onClick switches on that index and passes the fragment and the clicked view to the
 * matching handler. Indices 0 to 11 map in order to the first through twelfth handlers.
 */
package kr.pelnolia.moneypig.ui.setting;

import android.view.View;

public final class SettingFragmentClickListener implements View.OnClickListener {
    /**
     * Chosen per view at construction and final afterwards, so it alone decides which handler runs
     * for this listener.
     */
    public final int caseIndex;
    public final SettingFragment fragment;

    public SettingFragmentClickListener(SettingFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        SettingFragment fragment = this.fragment;
        int i = this.caseIndex;
        switch (i) {
            case 0:
                SettingFragment.onFirstItemClick(fragment, view);
                return;
            case 1:
                SettingFragment.onSecondItemClick(fragment, view);
                return;
            case 2:
                SettingFragment.onThirdItemClick(fragment, view);
                return;
            case 3:
                SettingFragment.onFourthItemClick(fragment, view);
                return;
            case 4:
                SettingFragment.onFifthItemClick(fragment, view);
                return;
            case 5:
                SettingFragment.onSixthItemClick(fragment, view);
                return;
            case 6:
                SettingFragment.onSeventhItemClick(fragment, view);
                return;
            case 7:
                SettingFragment.onEighthItemClick(fragment, view);
                return;
            case 8:
                SettingFragment.onNinthItemClick(fragment, view);
                return;
            case 9:
                SettingFragment.onTenthItemClick(fragment, view);
                return;
            case 10:
                SettingFragment.onEleventhItemClick(fragment, view);
                return;
            case 11:
                SettingFragment.onTwelfthItemClick(fragment, view);
                return;
            // Any index outside 0 to 11, including 12 or a negative value, lands here. An
            // out-of-range index therefore still runs the thirteenth handler rather than failing.
            default:
                SettingFragment.onThirteenthItemClick(fragment, view);
                return;
        }
    }
}
