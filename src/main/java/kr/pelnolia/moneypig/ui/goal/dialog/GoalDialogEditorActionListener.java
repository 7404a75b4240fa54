/*
 * One editor-action listener serves both GoalDialog and RankCommentDialog, holding either dialog
 * through their common BaseDialogFragment type. It returns the boolean that the chosen dialog's
 * handler gives back, which tells the TextView whether the action was consumed.
 */
package kr.pelnolia.moneypig.ui.goal.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

import kr.pelnolia.moneypig.base.BaseDialogFragment;

public final class GoalDialogEditorActionListener implements TextView.OnEditorActionListener {
    // 0 handles a GoalDialog, any other value a RankCommentDialog.
    public final int action;
    public final BaseDialogFragment fragment;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The cast depends on the action code. Passing a RankCommentDialog with action 0, or a
        // GoalDialog with any other code, throws ClassCastException when the key is pressed.
        switch (action) {
            case 0:

                return GoalDialog.onBindingCreated$lambda$6((GoalDialog) this.fragment, textView, actionId, keyEvent);
            default:
                return RankCommentDialog.onBindingCreated$lambda$5((RankCommentDialog) this.fragment, textView, actionId, keyEvent);
        }
    }

    public GoalDialogEditorActionListener(BaseDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
