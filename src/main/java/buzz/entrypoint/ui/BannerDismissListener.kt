/*
 * One dismiss listener shared by two owner kinds, chosen by type: 0 for a bottom sheet, 1 for a
 * popup.
 */
package buzz.entrypoint.ui

import android.content.DialogInterface
import com.zenvitec.entrypoint.presentation.BuzzEntryPointBottomSheet
import com.zenvitec.entrypoint.presentation.BuzzEntryPointPopup
import com.zenvitec.lib.BuzzLog

class BannerDismissListener(
    private val owner: Any,
    private val type: Int,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // type selects the kind of owner this dismissal is routed to
        when (type) {
            0 -> {
                // The cast throws ClassCastException if owner is not a bottom sheet, so type and
                // owner must agree.
                val sheet = owner as BuzzEntryPointBottomSheet
                sheet.dialog = null
                sheet.entryPointController.prepareNextItem()
                BuzzLog.d(tag = "BuzzEntryPointBottomSheet", message = "Dialog dismissed and reference cleared")
            }
            // Type 1 mirrors type 0 for a popup.
            1 -> {
                val popup = owner as BuzzEntryPointPopup
                popup.dialog = null
                popup.entryPointController.prepareNextItem()
                BuzzLog.d(tag = "BuzzEntryPointPopup", message = "Dialog dismissed and reference cleared")
            }
        }
    }
}
