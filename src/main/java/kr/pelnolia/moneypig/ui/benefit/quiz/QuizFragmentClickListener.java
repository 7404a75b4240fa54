/*
 * Routes view clicks on the quiz screens to static handlers on QuizFragment or QuizWinnerFragment,
 * choosing the handler by a kind number fixed at construction. The fragment is held as
 * BaseFragment and narrowed on each click, so one listener class serves both fragment types. Kinds
 * 0 to 9 require a QuizFragment, and every other value requires a QuizWinnerFragment.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

import android.view.View;

import kr.pelnolia.moneypig.base.BaseFragment;

public final class QuizFragmentClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int kind;
    /**
     * Stored as the shared base type. The cast in onClick decides which subclass it must actually
     * be, so a wrong pairing is not detected when the listener is built.
     */
    public final BaseFragment fragment;

    public QuizFragmentClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QuizFragment.onBackClick((QuizFragment) fragment, view);
                break;
            case 1:
                QuizFragment.onInfoClick((QuizFragment) fragment, view);
                break;
            case 2:
                QuizFragment.onWinnerClick((QuizFragment) fragment, view);
                break;
            case 3:
                QuizFragment.onFirstAnswerClick((QuizFragment) fragment, view);
                break;
            case 4:
                QuizFragment.onSecondAnswerClick((QuizFragment) fragment, view);
                break;
            case 5:
                QuizFragment.onSubmitClick((QuizFragment) fragment, view);
                break;
            case 6:
                QuizFragment.onRetryClick((QuizFragment) fragment, view);
                break;
            case 7:
                QuizFragment.onRewardClick((QuizFragment) fragment, view);
                break;
            case 8:
                QuizFragment.onShareClick((QuizFragment) fragment, view);
                break;
            case 9:
                QuizFragment.onConfirmClick((QuizFragment) fragment, view);
                break;
            // The default covers every kind outside 0 to 9, such as 10 or -1. A QuizFragment
            // paired with such a kind throws ClassCastException when the view is clicked, not at
            // construction.
            default:
                QuizWinnerFragment.onCloseClick((QuizWinnerFragment) fragment, view);
                break;
        }
    }
}
