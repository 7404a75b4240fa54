/*
 * Forwards clicks on TestLoginDialog's buttons to its static cancel or OK handler, passing the
 * stored dialog and the clicked view.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

import android.view.View;

// Click listener for TestLoginDialog; the action index selects the handler.
public final class TestLoginDialogClickListener implements View.OnClickListener {
    public final int action;
    public final TestLoginDialog dialog;

    /**
     * The argument order is dialog first, then index, the same as in DialogClickListener.
     */
    public TestLoginDialogClickListener(TestLoginDialog testLoginDialog, int i) {
        this.action = i;
        this.dialog = testLoginDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TestLoginDialog.onCancelClick(this.dialog, view);
                return;
            // Only index 0 cancels; every other value, including negatives, runs the OK handler.
            default:
                TestLoginDialog.onOkClick(this.dialog, view);
                return;
        }
    }
}
