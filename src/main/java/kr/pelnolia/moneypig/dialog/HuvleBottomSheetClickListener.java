/*
 * Forwards a view click to one of two static HuvleBottomSheet handlers. The handler is chosen by
 * the action code fixed at construction, and the listener passes along its sheet and the clicked
 * view.
 */
package kr.pelnolia.moneypig.dialog;

import android.view.View;

public final class HuvleBottomSheetClickListener implements View.OnClickListener {
    // Selects which sheet handler this listener forwards to
    public final int action;
    public final HuvleBottomSheet sheet;

    public HuvleBottomSheetClickListener(HuvleBottomSheet huvleBottomSheet, int action) {
        this.action = action;
        this.sheet = huvleBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects onOkClicked$lambda$1; any other value, such as 1 or -1, falls through to
        // onOffClicked$lambda$2.
        switch (this.action) {
            case 0:
                HuvleBottomSheet.onOkClicked$lambda$1(this.sheet, view);
                return;
            default:
                HuvleBottomSheet.onOffClicked$lambda$2(this.sheet, view);
                return;
        }
    }
}
