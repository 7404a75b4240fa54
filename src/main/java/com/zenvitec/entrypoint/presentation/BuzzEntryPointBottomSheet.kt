/*
 * Shows one target entry point item in a bottom-sheet dialog. init() must run before show(),
 * because show() reads the lateinit controller outside its try block; calling show() first throws.
 * The shown dialog stays referenced until it is dismissed, so a second show() while it is visible
 * is ignored. Errors while building or showing the dialog are logged and swallowed.
 */
package com.zenvitec.entrypoint.presentation

import android.content.Context
import android.content.DialogInterface
import com.zenvitec.entrypoint.domain.model.EntryPointGroup
import com.zenvitec.lib.BuzzLog

class BuzzEntryPointBottomSheet {
    internal var dialog: BuzzEntryPointDialog? = null
    internal lateinit var entryPointController: EntryPointController
    
    companion object {
        private const val TAG = "BuzzEntryPointBottomSheet"
    }
    
    fun init(
        entryPointGroup: EntryPointGroup,
        entryPointPreferences: EntryPointPreferences?
    ) {
        entryPointController = EntryPointController(entryPointGroup, entryPointPreferences)
    }
    
    fun show(context: Context) {
        BuzzLog.d(TAG, "show")
        
        if (dialog?.isShowing == true) {
            BuzzLog.d(TAG, "Unable to show: dialog is already showing")
            return
        }
        
        // The controller chooses the item, and a null result means nothing is shown.
        val targetEntryPointItem = entryPointController.targetEntryPointItem
        if (targetEntryPointItem == null) {
            BuzzLog.d(TAG, "Unable to show: BuzzEntryPointBottomSheet targetEntryPointItem is null")
            return
        }
        
        try {
            val newDialog = BuzzEntryPointDialog(
                context,
                targetEntryPointItem,
                entryPointController,
                BuzzEntryPointDialog.DialogType.BOTTOM_SHEET,
            ).apply {
                // Clearing the reference on dismiss lets the next show() build a new dialog.
                setOnDismissListener(DialogInterface.OnDismissListener {
                    this@BuzzEntryPointBottomSheet.dialog = null
                })
            }
            
            // Assigned before show(). If show() throws, isShowing stays false, so a later call can
            // retry.
            dialog = newDialog
            newDialog.show()
            
            BuzzLog.d(TAG, "Dialog shown successfully")
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Error showing dialog: ${e.message}")
        }
    }
}
