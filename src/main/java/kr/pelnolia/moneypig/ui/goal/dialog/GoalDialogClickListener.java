/*
 * One OnClickListener type serves two GoalDialog views. Each click goes to a static handler on the
 * stored dialog, and the action code fixed at construction decides which handler runs.
 */
package kr.pelnolia.moneypig.ui.goal.dialog;

import android.view.View;

public final class GoalDialogClickListener implements View.OnClickListener {
    // Selects which of the dialog's click handlers this listener runs.
    public final int action;
    public final GoalDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched exactly, so any other value, such as 1 or -1, runs
        // onViewCreated$lambda$1.
        switch (action) {
            case 0:

                GoalDialog.onViewCreated$lambda$2(this.dialog, view);
                return;
            default:
                GoalDialog.onViewCreated$lambda$1(this.dialog, view);
                return;
        }
    }

    public GoalDialogClickListener(GoalDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
