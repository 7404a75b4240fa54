/*
 * Holds one EntryPointController and shows its target item in a popup-type BuzzEntryPointDialog,
 * with at most one visible at a time. init must run before show, because show reads the lateinit
 * controller. The same controller is handed to the dialog, so an opt-out made in closeDialog goes
 * through the controller this popup reads its target from.
 */
package com.zenvitec.entrypoint.presentation

import android.content.Context
import buzz.entrypoint.ui.BannerDismissListener
import com.zenvitec.entrypoint.domain.model.EntryPointGroup
import com.zenvitec.lib.BuzzLog

class BuzzEntryPointPopup {
    internal lateinit var entryPointController: EntryPointController
    internal var dialog: BuzzEntryPointDialog? = null

    companion object {
        private const val TAG = "BuzzEntryPointPopup"
    }

    fun init(entryPointGroup: EntryPointGroup, entryPointPreferences: EntryPointPreferences?) {
        entryPointController = EntryPointController(entryPointGroup, entryPointPreferences)
    }

    fun show(context: Context) {
        BuzzLog.d(TAG, "show")

        // A dismissed dialog reports isShowing as false, so a new one is built in its place.
        if (dialog?.isShowing == true) {
            BuzzLog.d(TAG, "Unable to show: dialog is already showing")
            return
        }
        val targetEntryPointItem = entryPointController.targetEntryPointItem
        if (targetEntryPointItem == null) {
            BuzzLog.d(TAG, "Unable to show: BuzzEntryPointPopup targetEntryPointItem is null")
            return
        }

        try {
            val newDialog = BuzzEntryPointDialog(
                context = context,
                targetEntryPointItem = targetEntryPointItem,
                entryPointController = entryPointController,
                dialogType = BuzzEntryPointDialog.DialogType.POPUP,
            )
            // The dismiss listener is given this popup and the index 1.
            newDialog.setOnDismissListener(BannerDismissListener(this, 1))
            // Stored before show, so if show throws, the field holds a dialog that is not showing
            // and the next call builds a fresh one.
            dialog = newDialog
            newDialog.show()
            BuzzLog.d(TAG, "Dialog shown successfully")
        } catch (e: Exception) {
            // Errors from building or showing, such as a context that cannot host a dialog window,
            // are logged, and show returns with no dialog on screen.
            BuzzLog.e(TAG, "Error showing dialog: ${e.message}")
        }
    }
}
