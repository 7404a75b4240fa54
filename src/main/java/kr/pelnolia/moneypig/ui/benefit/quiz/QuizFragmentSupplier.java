/*
 * Wraps zero-argument a_2 callbacks around static QuizFragment methods. These methods react to
 * interstitial ads being dismissed or failing, and to a dialog being confirmed or dismissed. The
 * kind chosen at construction picks the method, and invoke returns that method's result.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

import I9.a_2;

public final class QuizFragmentSupplier implements a_2 {
    // Selects which QuizFragment callback this instance forwards to.
    public final int kind;
    public final QuizFragment fragment;

    public QuizFragmentSupplier(QuizFragment quizFragment, int i) {
        this.kind = i;
        this.fragment = quizFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return QuizFragment.onQuizAdDismissed(fragment);
            case 1:
                return QuizFragment.onQuizAdFailed(fragment);
            case 2:
                return QuizFragment.onCompleteAdDismissed(fragment);
            case 3:
                return QuizFragment.onCompleteAdFailed(fragment);
            case 4:
                return QuizFragment.onRewardAdDismissed(fragment);
            case 5:
                return QuizFragment.onRewardAdFailed(fragment);
            case 6:
                return QuizFragment.onDialogConfirmed(fragment);
            // Any kind from 7 upward, or any negative kind, ends here as a dialog dismissal.
            default:
                return QuizFragment.onDialogDismissed(fragment);
        }
    }
}
