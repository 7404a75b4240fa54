/*
 * Returns the noOp result of one of four HomeFragmentViewModel inner classes chosen by selector.
 * It holds only the selector, with no view model or fragment reference, and any value above 2 or
 * below 0 reaches the user-profile class.
 */
package kr.pelnolia.moneypig.ui.home;

import functions.NoArgFunction;

public final class HomeFragmentViewModelSupplier implements NoArgFunction {
    public final int selector;

    public HomeFragmentViewModelSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0 : return HomeFragmentViewModel$getRewardPlan$1.noOp();
            case 1 : return HomeFragmentViewModel$getTotalCashPoint$1.noOp();
            case 2 : return HomeFragmentViewModel$getTotalHeartPoint$1.noOp();
            default : return HomeFragmentViewModel$setUserProfile$1.noOp();
        }
    }
}
