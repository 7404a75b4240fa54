/*
 * Hands a single result, together with the stored fragment, to one of eight TutorialFragment
 * callbacks. The argument type depends on kind: a login response, a tutorial-completion response,
 * an integer, a raw Response or a String message.
 */
package kr.pelnolia.moneypig.ui.splash;

import kotlin.jvm.functions.Function1;

import kr.pelnolia.domain.model.api.CompleteTutorialResponse;
import kr.pelnolia.domain.model.api.UserLoginResponse;

import okhttp3.Response;

public final class TutorialResultFunction implements Function1 {
    public final TutorialFragment fragment;
    public final int kind;

    @Override
    public final Object invoke(final Object parser) {
        // Each case casts the argument for its own callback, so kind and argument must agree. For
        // example, kind 1 needs a CompleteTutorialResponse, and passing a UserLoginResponse there
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                return TutorialFragment.onFirstLoginResponse(this.fragment, (UserLoginResponse) parser);
            }
            case 1: {
                return TutorialFragment.onCompleteTutorialResponse(this.fragment, (CompleteTutorialResponse) parser);
            }
            case 2: {
                // This is an unboxing cast, so the argument must be a non-null Integer.
                return TutorialFragment.onIntResult(this.fragment, (int)parser);
            }
            case 3: {
                return TutorialFragment.onSecondLoginResponse(this.fragment, (UserLoginResponse) parser);
            }
            case 4: {
                return TutorialFragment.onFirstRawResponse(this.fragment, (Response) parser);
            }
            case 5: {
                return TutorialFragment.onSecondRawResponse(this.fragment, (Response) parser);
            }
            case 6: {
                // Kind 6 and the default branch both take String messages. Any kind above 6 or
                // below 0 reaches the second message callback.
                return TutorialFragment.onFirstMessage(this.fragment, (String) parser);
            }
            default: {
                return TutorialFragment.onSecondMessage(this.fragment, (String) parser);
            }
        }
    }

    public TutorialResultFunction(final TutorialFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
