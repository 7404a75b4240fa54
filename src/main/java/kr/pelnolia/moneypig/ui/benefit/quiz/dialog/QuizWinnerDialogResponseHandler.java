/*
 * Adapts one-argument l_2 callbacks to static QuizWinnerDialog handlers, picked by a kind fixed at
 * construction. The handlers deal with a comment response, a changed text length and an error
 * message.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.dialog;

import I9.l_2;

import kr.pelnolia.domain.model.api.QuizCommentResponse;

public final class QuizWinnerDialogResponseHandler implements l_2 {
    // Selects which QuizWinnerDialog callback this instance forwards to.
    public final int kind;
    public final QuizWinnerDialog dialog;

    public QuizWinnerDialogResponseHandler(QuizWinnerDialog quizWinnerDialog, int i) {
        this.kind = i;
        this.dialog = quizWinnerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 1 casts to Integer, so the caller must pass a boxed int. Any kind other than 0 and
        // 1 expects a String.
        switch (this.kind) {
            case 0:
                return QuizWinnerDialog.handleQuizComment(dialog, (QuizCommentResponse) obj);
            case 1:
                return QuizWinnerDialog.onTextLengthChanged(dialog, (Integer) obj);
            default:
                return QuizWinnerDialog.showErrorMessage(dialog, (String) obj);
        }
    }
}
