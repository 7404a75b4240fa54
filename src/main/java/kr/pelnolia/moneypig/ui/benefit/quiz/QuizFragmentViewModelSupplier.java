/*
 * Supplies the completion callbacks for three QuizFragmentViewModel requests: today's quiz, the
 * quiz completion reward, and recording today's quiz. Each instance binds the view model and a
 * kind, and invoke passes the view model to the matching onComplete.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

import I9.a_2;

public final class QuizFragmentViewModelSupplier implements a_2 {
    // Selects which view model callback this instance forwards to.
    public final int kind;
    public final QuizFragmentViewModel viewModel;

    public QuizFragmentViewModelSupplier(QuizFragmentViewModel quizFragmentViewModel, int i) {
        this.kind = i;
        this.viewModel = quizFragmentViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return QuizFragmentViewModel$getTodayQuiz$1.onComplete(viewModel);
            case 1:
                return QuizFragmentViewModel$quizCompleteReward$1.onComplete(viewModel);
            // Every kind other than 0 and 1 maps to the recordTodayQuiz completion.
            default:
                return QuizFragmentViewModel$recordTodayQuiz$1.onComplete(viewModel);
        }
    }
}
