/*
 * Runs one action that takes no arguments on a stored target. Depending on kind, the action is the
 * recommendation finish callback, a LoginFragment action or a SplashFragment action.
 */
package kr.pelnolia.moneypig.ui.splash;

import function.NoArgFunction;

public final class SplashNoArgSupplier implements NoArgFunction {
    public final Object target;
    public final int kind;

    @Override
    public final Object invoke() {
        // The target is cast separately in each case. Kind 0 needs a RecommendFragmentViewModel,
        // kind 1 needs a LoginFragment, and any other value needs a SplashFragment.
        switch (this.kind) {
            case 0: {
                return RecommendFragmentViewModel$userRecommend$1.onFinished((RecommendFragmentViewModel) this.target);
            }
            case 1: {
                return LoginFragment.onLoginAction((LoginFragment) this.target);
            }
            default: {
                return SplashFragment.onSplashAction((SplashFragment) this.target);
            }
        }
    }

    public SplashNoArgSupplier(final Object targetMethod, final int kind) {
        this.kind = kind;
        this.target = targetMethod;
    }
}
