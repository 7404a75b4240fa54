/*
 * Routes an activity result to one of three HomeFragment handlers chosen by selector.
 */
package kr.pelnolia.moneypig.ui.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/** Forwards an activity result to the HomeFragment handler picked by selector. */
public final class HomeFragmentResultCallback implements ActivityResultCallback {
    public final int selector;
    public final HomeFragment fragment;

    public HomeFragmentResultCallback(HomeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object p1) {
        switch (selector) {
            // Selector 0 expects the permission-request result as a Map, while 1 and every other
            // value expect an ActivityResult. Pairing a selector with a launcher of the other
            // result type throws ClassCastException here.
            case 0 : HomeFragment.onPermissionResult(fragment, (Map) p1); break;
            case 1 : HomeFragment.onMoneyRefreshResult(fragment, (ActivityResult) p1); break;
            default : HomeFragment.onOverlayResult(fragment, (ActivityResult) p1);
        }
    }
}
