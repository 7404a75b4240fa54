/*
 * Defers a stored a_2 callback through one of four helper methods on QuizFragment's ad-showing
 * inner classes, chosen by kind. Each helper receives the wrapped callback itself. invoke only
 * adds the routing and returns the helper's result.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

import I9.a_2;

public final class InterstitialAdSupplier implements a_2 {
    // Selects which interstitial ad callback this instance forwards to.
    public final int kind;
    public final a_2 function;

    public InterstitialAdSupplier(a_2 function0, int i) {
        this.kind = i;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return QuizFragment$showInterstitialAdQuiz$1.invokeCallback(function);
            case 1:
                return QuizFragment$showInterstitialAdQuizComplete$1.invokeCallback(function);
            case 2:
                return QuizFragment$showInterstitialAdQuiz$1$2$1.invokeCallback(function);
            // Every kind other than 0, 1 and 2 uses the nested quiz-complete helper.
            default:
                return QuizFragment$showInterstitialAdQuizComplete$1$2$1.invokeCallback(function);
        }
    }
}
