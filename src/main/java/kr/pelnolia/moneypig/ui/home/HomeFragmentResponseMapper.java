/*
 * Feeds an observed value to one of five HomeFragment observers; the selector fixes both the
 * observer and the type the value is cast to.
 */
package kr.pelnolia.moneypig.ui.home;

import kotlin.jvm.functions.Function1;

import kr.pelnolia.domain.model.api.CashPointPlanResponse;
import kr.pelnolia.domain.model.api.HeartPointResponse;
import kr.pelnolia.domain.model.api.RewardPlanResponse;

/** Passes an observed value to the HomeFragment observer picked by selector. */
public final class HomeFragmentResponseMapper implements Function1 {
    public final int selector;
    public final HomeFragment fragment;

    public HomeFragmentResponseMapper(HomeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Selectors 0 to 2 expect the reward-plan, cash-point and heart-point responses. Selector
        // 3 sends a String to the network-error observer, and any other value sends a String to
        // the API-error observer. A value of the wrong type throws ClassCastException before any
        // observer runs.
        switch (selector) {
            case 0 : return HomeFragment.rewardPlanObserver(fragment, (RewardPlanResponse) p1);
            case 1 : return HomeFragment.cashPointObserver(fragment, (CashPointPlanResponse) p1);
            case 2 : return HomeFragment.heartPointObserver(fragment, (HeartPointResponse) p1);
            case 3 : return HomeFragment.networkErrorObserver(fragment, (String) p1);
            default : return HomeFragment.apiErrorObserver(fragment, (String) p1);
        }
    }
}
