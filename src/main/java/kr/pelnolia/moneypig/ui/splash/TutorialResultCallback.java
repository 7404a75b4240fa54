/*
 * Receives a result, casts it to CallbackResult and routes it to a TutorialFragment callback. The
 * callback is either the cycle-zero step callback or one of two reward callbacks.
 */
package kr.pelnolia.moneypig.ui.splash;

import callback.CallbackResult;
import callback.ResultCallback;

public final class TutorialResultCallback implements ResultCallback {
    public final TutorialFragment fragment;
    public final int kind;

    @Override
    public final void onResult(final Object result) {
        // Kind 0 picks the step callback, kind 1 the first reward callback, and every other value
        // the second. A result that is not a CallbackResult throws ClassCastException, but null
        // passes the cast.
        switch (this.kind) {
            case 0: {
                TutorialFragment$initCycle0Step1$1.onResult(this.fragment, (CallbackResult)result);
                return;
            }
            case 1: {
                TutorialFragment$initReward$1.onFirstResult(this.fragment, (CallbackResult)result);
                return;
            }
            default: {
                TutorialFragment$initReward$1.onSecondResult(this.fragment, (CallbackResult)result);
            }
        }
    }

    public TutorialResultCallback(final TutorialFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
