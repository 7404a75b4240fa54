/*
 * Handles a permission dialog's button click: it tells the listener which button was pressed, then
 * closes the dialog.
 */
package app.permission.dialog

import android.app.AlertDialog
import android.view.View
import com.zenvitec.buzzad.benefit.permission.presentation.PermissionAlertDialog

internal class DialogButtonListener(
    val dialogEventListener: PermissionAlertDialog.DialogEventListener,
    val dialog: AlertDialog,
    val buttonType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only 0 takes the positive path; every other buttonType value, negative or larger, is
        // handled as the negative button.
        when (buttonType) {
            0 -> {
                // positive button type
                dialogEventListener.onPositiveButtonClick()
                // The listener is notified before dismiss, so the dialog is still showing while
                // its callback runs.
                dialog.dismiss()
            }

            else -> {
                // negative button type
                dialogEventListener.onNegativeButtonClick()
                dialog.dismiss()
            }
        }
    }
}
