/*
 * Forwards a dialog's cancel event to PermissionAlertDialog.DialogEventListener.onCancel, without
 * regard to which dialog was cancelled.
 */
package app.permission.dialog

import android.content.DialogInterface
import com.zenvitec.buzzad.benefit.permission.presentation.PermissionAlertDialog

internal class DialogCancelListener(val dialogEventListener: PermissionAlertDialog.DialogEventListener) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        // dialog cancelled callback
        dialogEventListener.onCancel()
    }
}
