/*
 * Routes clicks from UserDeleteDialog's views to one of two static handlers by the case index
 * fixed at construction, passing the dialog and the clicked view. Index 0 calls
 * onFirstButtonClick. Any other index calls onSecondButtonClick.
 */
package kr.pelnolia.moneypig.ui.setting.dialog;

import android.view.View;

public final class UserDeleteDialogClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final UserDeleteDialog dialog;

    public UserDeleteDialogClickListener(UserDeleteDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        UserDeleteDialog dialogRef = this.dialog;
        int index = this.caseIndex;
        switch (index) {
            case 0:
                UserDeleteDialog.onFirstButtonClick(dialogRef, view);
                return;
            default:
                UserDeleteDialog.onSecondButtonClick(dialogRef, view);
                return;
        }
    }
}
