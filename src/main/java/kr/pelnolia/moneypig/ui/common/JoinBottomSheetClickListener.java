/*
 * Sends a view click to one of two static handlers on JoinBottomSheet, picked by the integer given
 * at construction, so one listener class can be attached to two different views of the sheet.
 */
package kr.pelnolia.moneypig.ui.common;

import android.view.View;

public final class JoinBottomSheetClickListener implements View.OnClickListener {
    /**
     * Only zero reaches onImageClicked; any other value, negatives included, falls through to
     * onSecondaryClicked.
     */
    public final int id;
    public final JoinBottomSheet sheet;

    public JoinBottomSheetClickListener(JoinBottomSheet joinBottomSheet, int id) {
        this.id = id;
        this.sheet = joinBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // The id picks which of the sheet's click handlers runs
        switch (this.id) {
            case 0:
                JoinBottomSheet.onImageClicked(this.sheet, view);
                return;
            default:
                JoinBottomSheet.onSecondaryClicked(this.sheet, view);
                return;
        }
    }
}
