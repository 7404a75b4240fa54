/*
 * Returns the result of one of four static calls that take no arguments: the login or register
 * finish callback of LoginFragmentViewModel, or one of two TutorialFragment defaults.
 */
package kr.pelnolia.moneypig.ui.splash;

import function.NoArgFunction;

public final class SplashNoArgFunction implements NoArgFunction {
    public final int kind;

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 each select their own case; 3 and every other value fall through to the
        // second default.
        switch (this.kind) {
            case 0: {
                return LoginFragmentViewModel$userLogin$1.onFinished();
            }
            case 1: {
                return LoginFragmentViewModel$userRegister$1.onFinished();
            }
            case 2: {
                return TutorialFragment.createFirstDefault();
            }
            default: {
                return TutorialFragment.createSecondDefault();
            }
        }
    }

    public SplashNoArgFunction(final int kind) {
        this.kind = kind;
    }
}
