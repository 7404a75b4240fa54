/*
 * Sends a view click to one of two static handlers on AppOpenDialog, picked by the integer stored
 * at construction, so a single listener class covers two buttons of the dialog.
 */
package kr.pelnolia.moneypig.ui.common;

import android.view.View;

public final class AppOpenDialogClickListener implements View.OnClickListener {
    /**
     * Only zero leads to onImageClick; every other value, including negative ones, ends up in
     * onSecondaryClick.
     */
    public final int id;
    public final AppOpenDialog dialog;

    public AppOpenDialogClickListener(AppOpenDialog appOpenDialog, int id) {
        this.id = id;
        this.dialog = appOpenDialog;
    }

    @Override
    public final void onClick(View view) {
        // The id picks which of the dialog's click handlers runs
        switch (this.id) {
            case 0:
                AppOpenDialog.onImageClick(this.dialog, view);
                return;
            default:
                AppOpenDialog.onSecondaryClick(this.dialog, view);
                return;
        }
    }
}
