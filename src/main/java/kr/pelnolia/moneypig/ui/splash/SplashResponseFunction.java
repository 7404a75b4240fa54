/*
 * Sends a single argument to one of eight static handlers for login, register, recommendation and
 * tutorial results, chosen by the kind set at construction. No target object is stored, so each
 * handler receives only the cast argument.
 */
package kr.pelnolia.moneypig.ui.splash;

import function.OneArgFunction;

import kr.pelnolia.domain.model.api.UserRegisterResponse;

import okhttp3.Response;

public final class SplashResponseFunction implements OneArgFunction {
    public final int kind;

    @Override
    public final Object invoke(final Object needle) {
        // Kinds 0, 1, 2, 3 and 5 treat the argument as a String message. Kind 4, and every value
        // outside 0 to 6, treat it as a Response. Kind 6 treats it as a UserRegisterResponse. An
        // argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                return LoginFragmentViewModel$userLogin$1.onMessage((String) needle);
            }
            case 1: {
                return LoginFragmentViewModel$userRegister$1.onMessage((String) needle);
            }
            case 2: {
                return RecommendFragmentViewModel$userRecommend$1.onMessage((String) needle);
            }
            case 3: {
                return TutorialFragmentViewModel$oldUserLogin$1.onMessage((String) needle);
            }
            case 4: {
                return TutorialFragmentViewModel$userLogin$1.onResponse((Response) needle);
            }
            case 5: {
                return TutorialFragmentViewModel$userLogin$1.onMessage((String) needle);
            }
            case 6: {
                return LoginFragment.onUserRegisterResponse((UserRegisterResponse) needle);
            }
            default: {
                return LoginFragment.onRawResponse((Response) needle);
            }
        }
    }

    public SplashResponseFunction(final int kind) {
        this.kind = kind;
    }
}
