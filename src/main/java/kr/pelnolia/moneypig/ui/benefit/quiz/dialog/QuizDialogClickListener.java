/*
 * Routes clicks from the quiz dialogs to static close and send handlers. The dialog is held as
 * BaseDialogFragment and narrowed on each click, so one listener class serves both dialog types.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.dialog;

import android.view.View;

import kr.pelnolia.moneypig.base.BaseDialogFragment;

public final class QuizDialogClickListener implements View.OnClickListener {
    // Selects which dialog click handler this instance forwards to.
    public final int kind;
    public final BaseDialogFragment dialog;

    public QuizDialogClickListener(BaseDialogFragment baseDialogFragment, int i) {
        this.kind = i;
        this.dialog = baseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QuizWinnerDialog.onCloseClick((QuizWinnerDialog) dialog, view);
                break;
            case 1:
                QuizWinnerDialog.onSendClick((QuizWinnerDialog) dialog, view);
                break;
            // Kinds 0 and 1 need a QuizWinnerDialog, and every other kind needs a QuizInfoDialog.
            // A mismatched pair throws ClassCastException only when the view is clicked.
            default:
                QuizInfoDialog.onCloseClick((QuizInfoDialog) dialog, view);
                break;
        }
    }
}
