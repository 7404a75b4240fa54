/*
 * Forwards one argument, together with a stored target, to a login or recommendation response
 * handler chosen by kind. Both the target and the argument are cast to the types that handler
 * needs, so the caller must pair each kind with a matching target and argument.
 */
package kr.pelnolia.moneypig.ui.splash;

import function.OneArgFunction;

import kr.pelnolia.domain.model.api.UserLoginResponse;

import okhttp3.Response;

public final class SplashLoginResponseFunction implements OneArgFunction {
    public final Object target;
    public final int kind;

    @Override
    public final Object invoke(final Object needle) {
        // Kind 0 needs a LoginFragmentViewModel and a Response, and kind 1 needs a
        // RecommendFragmentViewModel and a Response. Any other kind needs a LoginFragment and a
        // UserLoginResponse; a mismatched type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                return LoginFragmentViewModel$userLogin$1.onResponse((LoginFragmentViewModel) this.target, (Response) needle);
            }
            case 1: {
                return RecommendFragmentViewModel$userRecommend$1.onResponse((RecommendFragmentViewModel) this.target, (Response) needle);
            }
            default: {
                return LoginFragment.onUserLoginResponse((LoginFragment) this.target, (UserLoginResponse) needle);
            }
        }
    }

    public SplashLoginResponseFunction(final Object targetMethod, final int kind) {
        this.kind = kind;
        this.target = targetMethod;
    }
}
