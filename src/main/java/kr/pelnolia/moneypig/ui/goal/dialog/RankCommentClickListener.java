/*
 * Routes clicks on RankCommentDialog's views to the dialog's static handlers. The action code
 * given at construction picks the handler, so one listener class covers both views.
 */
package kr.pelnolia.moneypig.ui.goal.dialog;

import android.view.View;

public final class RankCommentClickListener implements View.OnClickListener {
    // Selects which of the dialog's click handlers this listener runs.
    public final int action;
    public final RankCommentDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The numbering here is the reverse of GoalDialogClickListener: 0 runs lambda$1, and every
        // other value runs lambda$2.
        switch (action) {
            case 0:

                RankCommentDialog.onViewCreated$lambda$1(this.dialog, view);
                return;
            default:
                RankCommentDialog.onViewCreated$lambda$2(this.dialog, view);
                return;
        }
    }

    public RankCommentClickListener(RankCommentDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
