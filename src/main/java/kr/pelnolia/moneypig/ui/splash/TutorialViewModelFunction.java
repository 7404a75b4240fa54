/*
 * Passes one argument, together with the stored TutorialFragmentViewModel, to a response handler
 * or message handler of the tutorial-completion, old-user login or register request.
 */
package kr.pelnolia.moneypig.ui.splash;

import function.OneArgFunction;

import okhttp3.Response;

public final class TutorialViewModelFunction implements OneArgFunction {
    public final TutorialFragmentViewModel viewModel;
    public final int kind;

    @Override
    public final Object invoke(final Object parser) {
        // Kinds 0 and 2 expect a Response. Kind 1, and every value from 3 up or below 0, expects a
        // String. Because the register message handler is the default branch, an unknown kind is
        // treated as a register message.
        switch (this.kind) {
            case 0: {
                return TutorialFragmentViewModel$completeTutorial$1.onResponse(this.viewModel, (Response)parser);
            }
            case 1: {
                return TutorialFragmentViewModel$completeTutorial$1.onMessage(this.viewModel, (String)parser);
            }
            case 2: {
                return TutorialFragmentViewModel$oldUserLogin$1.onResponse(this.viewModel, (Response)parser);
            }
            default: {
                return TutorialFragmentViewModel$userRegister$1.onMessage(this.viewModel, (String)parser);
            }
        }
    }

    public TutorialViewModelFunction(final TutorialFragmentViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
