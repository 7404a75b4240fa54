/*
 * Maps error results of the quiz winner request to static handlers on
 * QuizFragmentViewModel$getQuizWinner$1; no view model reference is held. Kind 0 takes an okhttp3
 * Response, and any other kind takes a String message.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

import I9.l_2;

import okhttp3.Response;

public final class QuizWinnerResponseMapper implements l_2 {
    // Selects which quiz winner callback this instance forwards to.
    public final int kind;

    public QuizWinnerResponseMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return QuizFragmentViewModel$getQuizWinner$1.onResponseError((Response) obj);
            default:
                return QuizFragmentViewModel$getQuizWinner$1.onFailure((String) obj);
        }
    }
}
