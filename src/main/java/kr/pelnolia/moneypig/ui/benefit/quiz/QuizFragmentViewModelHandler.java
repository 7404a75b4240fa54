/*
 * Routes the error callbacks of the same three QuizFragmentViewModel requests to their handlers,
 * passing along the bound view model. Kinds come in pairs per request. Even kinds expect an
 * okhttp3 Response for onResponseError, and odd kinds expect a String for onFailure.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

import I9.l_2;

import okhttp3.Response;

public final class QuizFragmentViewModelHandler implements l_2 {
    // Selects which view model callback this instance forwards to.
    public final int kind;
    public final QuizFragmentViewModel viewModel;

    public QuizFragmentViewModelHandler(QuizFragmentViewModel quizFragmentViewModel, int i) {
        this.kind = i;
        this.viewModel = quizFragmentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 serve getTodayQuiz, 2 and 3 serve quizCompleteReward, and 4 and 5 serve
        // recordTodayQuiz. Any kind not in 0 to 4, such as 9, lands on the recordTodayQuiz failure
        // handler and must be given a String.
        switch (this.kind) {
            case 0:
                return QuizFragmentViewModel$getTodayQuiz$1.onResponseError(viewModel, (Response) obj);
            case 1:
                return QuizFragmentViewModel$getTodayQuiz$1.onFailure(viewModel, (String) obj);
            case 2:
                return QuizFragmentViewModel$quizCompleteReward$1.onResponseError(viewModel, (Response) obj);
            case 3:
                return QuizFragmentViewModel$quizCompleteReward$1.onFailure(viewModel, (String) obj);
            case 4:
                return QuizFragmentViewModel$recordTodayQuiz$1.onResponseError(viewModel, (Response) obj);
            default:
                return QuizFragmentViewModel$recordTodayQuiz$1.onFailure(viewModel, (String) obj);
        }
    }
}
