/*
 * Dialog key listener that forwards the dialog, key code and event unchanged to a handler chosen
 * by the index. The returned boolean tells the dialog whether the key was consumed.
 */
package kr.pelnolia.moneypig.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BaseDialogKeyListener implements DialogInterface.OnKeyListener {
    public final int dispatchIndex;

    public BaseDialogKeyListener(int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // 0 uses the bottom sheet handler; every other value uses
        // BaseDialogFragment.isBackKeyReleased.
        switch (dispatchIndex) {
            case 0:
                return BaseBottomSheetFragment.onDialogKeyDown(dialogInterface, i, keyEvent);
        }
        return BaseDialogFragment.isBackKeyReleased(dialogInterface, i, keyEvent);
    }
}
