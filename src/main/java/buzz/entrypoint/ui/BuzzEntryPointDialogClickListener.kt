/*
 * Click handler for an entry-point dialog. Type 1 handles an item click, and any other type calls
 * the dialog's f.
 */
package buzz.entrypoint.ui

import android.view.View
import com.zenvitec.entrypoint.presentation.BuzzEntryPointDialog
import com.zenvitec.entrypoint.presentation.EntryPointTracker
import com.zenvitec.lib.BuzzLog

class BuzzEntryPointDialogClickListener(
    private val dialog: BuzzEntryPointDialog,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            1 -> {
                BuzzLog.d(tag = "BuzzEntryPointDialog", message = "BuzzEntryPoint click")

                val item = dialog.targetEntryPointItem
                // The same item is tracked first and handled next, and the dialog is dismissed
                // only after both.
                EntryPointTracker.trackExternalEntryClick(item)
                dialog.entryPointController.handleClick(dialog.context, item)
                dialog.dismiss()
            }
            else -> dialog.closeDialog()
        }
    }
}
