/*
 * A stateless zero-argument a_2 callback that forwards to
 * QuizFragmentViewModel$getQuizWinner$1.onComplete and returns its result.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

import I9.a_2;

public final class QuizWinnerSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return QuizFragmentViewModel$getQuizWinner$1.onComplete();
    }
}
