/*
 * Forwards a view click to one of two static handlers on IdInfoDialog, choosing by the integer
 * fixed at construction, so one listener class can serve two different buttons of the same dialog.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

import android.view.View;

public final class IdInfoDialogClickListener implements View.OnClickListener {
    /**
     * Only zero reaches onExchangeClicked; every other value, negative ones included, falls
     * through to onSecondaryClicked.
     */
    public final int id;
    public final IdInfoDialog dialog;

    public IdInfoDialogClickListener(IdInfoDialog idInfoDialog, int id) {
        this.id = id;
        this.dialog = idInfoDialog;
    }

    @Override
    public final void onClick(View view) {
        // The id picks which of the dialog's click handlers runs
        switch (this.id) {
            case 0:
                IdInfoDialog.onExchangeClicked(this.dialog, view);
                return;
            default:
                IdInfoDialog.onSecondaryClicked(this.dialog, view);
                return;
        }
    }
}
