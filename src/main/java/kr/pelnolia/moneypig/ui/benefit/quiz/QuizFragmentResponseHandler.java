/*
 * Adapts one-argument Function1 callbacks to static QuizFragment handlers. Each instance is bound to one
 * fragment and to a kind number that is fixed at construction. invoke casts its argument to the
 * type that kind expects, then returns whatever the chosen handler returns.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

import kotlin.jvm.functions.Function1;

import kr.pelnolia.domain.model.api.QuizCompleteRewardResponse;
import kr.pelnolia.domain.model.api.QuizWinnerResponse;
import kr.pelnolia.domain.model.api.RecordTodayQuizResponse;
import kr.pelnolia.domain.model.api.TodayQuizResponse;

public final class QuizFragmentResponseHandler implements Function1 {
    // Selects which QuizFragment callback this instance forwards to.
    public final int kind;
    public final QuizFragment fragment;

    public QuizFragmentResponseHandler(QuizFragment quizFragment, int i) {
        this.kind = i;
        this.fragment = quizFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast depends on kind. A handler given an argument of the wrong type throws
        // ClassCastException; for example, kind 1 given a String throws. A null argument passes
        // every cast and is forwarded unchanged. Any kind outside 0 to 4, such as 5 or -1, reaches
        // showErrorMessage.
        switch (this.kind) {
            case 0:
                return QuizFragment.handleQuizWinner(fragment, (QuizWinnerResponse) obj);
            case 1:
                return QuizFragment.handleTodayQuiz(fragment, (TodayQuizResponse) obj);
            case 2:
                return QuizFragment.handleRecordTodayQuiz(fragment, (RecordTodayQuizResponse) obj);
            case 3:
                return QuizFragment.handleQuizCompleteReward(fragment, (QuizCompleteRewardResponse) obj);
            case 4:
                return QuizFragment.showMessage(fragment, (String) obj);
            default:
                return QuizFragment.showErrorMessage(fragment, (String) obj);
        }
    }
}
