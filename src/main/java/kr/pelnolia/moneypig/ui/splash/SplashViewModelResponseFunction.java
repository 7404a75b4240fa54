/*
 * Passes a Response, together with a stored view model and text, to the register response handler
 * of either the login view model or the tutorial view model.
 */
package kr.pelnolia.moneypig.ui.splash;

import function.OneArgFunction;

import androidx.lifecycle.ViewModel;

import okhttp3.Response;

public final class SplashViewModelResponseFunction implements OneArgFunction {
    public final String text;
    public final ViewModel viewModel;
    public final int kind;

    @Override
    public final Object invoke(final Object needle) {
        // The argument is cast before the switch, so an argument that is not a Response fails for
        // every kind.
        final Response response = (Response) needle;
        switch (this.kind) {
            case 0: {
                // Kind 0 requires the stored view model to be a LoginFragmentViewModel; every
                // other kind casts it to TutorialFragmentViewModel.
                return LoginFragmentViewModel$userRegister$1.onResponse((LoginFragmentViewModel)this.viewModel, this.text, response);
            }
            default: {
                return TutorialFragmentViewModel$userRegister$1.onResponse((TutorialFragmentViewModel)this.viewModel, this.text, response);
            }
        }
    }

    public SplashViewModelResponseFunction(final ViewModel targetMethod, final String text, final int kind) {
        this.kind = kind;
        this.viewModel = targetMethod;
        this.text = text;
    }
}
