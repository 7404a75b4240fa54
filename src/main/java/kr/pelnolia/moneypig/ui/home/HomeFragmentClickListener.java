/*
 * Lets one listener class serve fifteen HomeFragment click handlers. Each instance is fixed to one
 * handler by its selector and passes on the fragment and the clicked view.
 */
package kr.pelnolia.moneypig.ui.home;

import android.view.View;

/** Forwards a click to the HomeFragment handler picked by selector. */
public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int selector;
    public final HomeFragment fragment;

    /**
     * The fragment is stored without checks; a null fragment reaches the static handler unchanged.
     */
    public HomeFragmentClickListener(HomeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 13 map one-to-one to handlers. Every other value, including 14 and
        // negatives, falls to onSettingClick. A new handler therefore needs its own case before
        // default, or its number would silently open settings.
        switch (selector) {
            case 0 : HomeFragment.onFirstDrawClick(fragment, view); break;
            case 1 : HomeFragment.onQnaClick(fragment, view); break;
            case 2 : HomeFragment.onGoalClick(fragment, view); break;
            case 3 : HomeFragment.onPigClick(fragment, view); break;
            case 4 : HomeFragment.onHugeMoneyClick(fragment, view); break;
            case 5 : HomeFragment.onOnboardingPermissionClick(fragment, view); break;
            case 6 : HomeFragment.onAdNotReadClick(fragment, view); break;
            case 7 : HomeFragment.onNoticeClick(fragment, view); break;
            case 8 : HomeFragment.onLotteryClick(fragment, view); break;
            case 9 : HomeFragment.onZenvitecClick(fragment, view); break;
            case 10 : HomeFragment.onAdjoeClick(fragment, view); break;
            case 11 : HomeFragment.onCoupangClick(fragment, view); break;
            case 12 : HomeFragment.onInviteClick(fragment, view); break;
            case 13 : HomeFragment.onBoosterClick(fragment, view); break;
            default : HomeFragment.onSettingClick(fragment, view); break;
        }
    }
}
