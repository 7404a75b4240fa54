/*
 * Calls the finish callback of one of four TutorialFragmentViewModel requests on the stored view
 * model: complete tutorial, old-user login, login or register.
 */
package kr.pelnolia.moneypig.ui.splash;

import function.NoArgFunction;

public final class TutorialViewModelSupplier implements NoArgFunction {
    public final TutorialFragmentViewModel viewModel;
    public final int kind;

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 select complete tutorial, old-user login and login. Kind 3, and any
        // other value, selects register. The method returns whatever that callback returns.
        switch (this.kind) {
            case 0: {
                return TutorialFragmentViewModel$completeTutorial$1.onFinished(this.viewModel);
            }
            case 1: {
                return TutorialFragmentViewModel$oldUserLogin$1.onFinished(this.viewModel);
            }
            case 2: {
                return TutorialFragmentViewModel$userLogin$1.onFinished(this.viewModel);
            }
            default: {
                return TutorialFragmentViewModel$userRegister$1.onFinished(this.viewModel);
            }
        }
    }

    public TutorialViewModelSupplier(final TutorialFragmentViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
