/*
 * Hands a request outcome back to the view model. Selectors 0 and 2 pass an okhttp Response to
 * postError, and 1 and every other value pass a String to postException. Selectors 0 and 1 go to
 * the reward-plan class; 2 and any other value go to the cash-point class.
 */
package kr.pelnolia.moneypig.ui.home;

import functions.OneArgFunction;

import okhttp3.Response;

public final class HomeFragmentViewModelCallback implements OneArgFunction {
    public final int selector;
    public final HomeFragmentViewModel model;

    public HomeFragmentViewModelCallback(HomeFragmentViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            case 0 : return HomeFragmentViewModel$getRewardPlan$1.postError(model, (Response) p1);
            case 1 : return HomeFragmentViewModel$getRewardPlan$1.postException(model, (String) p1);
            case 2 : return HomeFragmentViewModel$getTotalCashPoint$1.postError(model, (Response) p1);
            default : return HomeFragmentViewModel$getTotalCashPoint$1.postException(model, (String) p1);
        }
    }
}
