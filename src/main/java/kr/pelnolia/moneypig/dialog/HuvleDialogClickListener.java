/*
 * Forwards a view click to one of two static HuvleDialog handlers. The handler is picked by the
 * action code given at construction, and the listener passes along its dialog and the clicked
 * view.
 */
package kr.pelnolia.moneypig.dialog;

import android.view.View;

public final class HuvleDialogClickListener implements View.OnClickListener {
    // Selects which dialog handler this listener forwards to
    public final int action;
    public final HuvleDialog dialog;

    public HuvleDialogClickListener(HuvleDialog huvleDialog, int action) {
        this.action = action;
        this.dialog = huvleDialog;
    }

    @Override
    public final void onClick(View view) {
        // Here 0 selects the cancel handler, and every other value, such as 1, goes to
        // onOkClick$lambda$0.
        switch (this.action) {
            case 0:
                HuvleDialog.onCancelClick$lambda$1(this.dialog, view);
                return;
            default:
                HuvleDialog.onOkClick$lambda$0(this.dialog, view);
                return;
        }
    }
}
