/*
 * Forwards the error callbacks of QuizWinnerDialogViewModel's winner message request to that
 * request's handlers, passing the bound view model along.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.dialog;

import I9.l_2;

import okhttp3.Response;

public final class QuizWinnerDialogViewModelHandler implements l_2 {
    // Selects which view model callback this instance forwards to.
    public final int kind;
    public final QuizWinnerDialogViewModel viewModel;

    public QuizWinnerDialogViewModelHandler(QuizWinnerDialogViewModel quizWinnerDialogViewModel, int i) {
        this.kind = i;
        this.viewModel = quizWinnerDialogViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects an okhttp3 Response for onResponseError, and every other kind expects a
        // String for onFailure.
        switch (this.kind) {
            case 0:
                return QuizWinnerDialogViewModel$putWinnerMessage$1.onResponseError(viewModel, (Response) obj);
            default:
                return QuizWinnerDialogViewModel$putWinnerMessage$1.onFailure(viewModel, (String) obj);
        }
    }
}
