/*
 * Shows one entry point item full screen as either a bottom-sheet or a popup layout, chosen once
 * by dialogType, with the item's image loaded from its URL. onCreate sets up the window, inflates
 * the layout and finds the image, close button, root and checkbox. It then routes their clicks to
 * BuzzEntryPointDialogClickListener, passing this dialog and a different index per view.
 * closeDialog is the closing path: it records the opt-out through the shared EntryPointController
 * before dismissing, so the record exists before a caller's dismiss listener runs.
 */
package com.zenvitec.entrypoint.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import buzz.entrypoint.ui.BuzzEntryPointDialogClickListener
import com.zenvitec.buzzad.benefit.R
import com.zenvitec.buzzbenefit.ImageOrLottieView
import com.zenvitec.entrypoint.domain.model.EntryPointItem
import com.zenvitec.lib.BuzzLog

/**
 * A dialog component that can be either a bottom sheet or a popup dialog for the entry point.
 *
 * @param context Android context
 * @param targetEntryPointItem The entry point item to display
 * @param entryPointController The controller managing entry points
 * @param dialogType The type of dialog (bottom sheet or popup)
 */
class BuzzEntryPointDialog(
    context: Context,
    internal val targetEntryPointItem: EntryPointItem,
    internal val entryPointController: EntryPointController,
    private val dialogType: DialogType,
) : AlertDialog(context, 0) {

    companion object {
        private const val TAG = "BuzzEntryPointDialog"
    }

    /**
     * Defines the available types of dialogs that can be shown.
     */
    enum class DialogType {
        BOTTOM_SHEET,
        POPUP
    }

    /**
     * Nullable because findViewById returns null when the inflated layout lacks the id; every
     * later use goes through a safe call, so a missing view is skipped instead of crashing.
     */
    private var rootLayout: ViewGroup? = null
    private var imageView: ImageOrLottieView? = null
    private var closeButton: View? = null
    private var doNotShowCheckBox: AppCompatCheckBox? = null

    /**
     * Closes the dialog and handles the "Do not show today" setting if checked.
     * If the "Don't show today" checkbox is checked, it will prevent the entry point
     * from being shown again for the rest of the day.
     */
    fun closeDialog() {
        // A missing checkbox reads as null, which is not true, so nothing is recorded and the
        // dialog only closes.
        if (doNotShowCheckBox?.isChecked == true) {
            BuzzLog.d(TAG, "BuzzEntryPoint doNotShowToday")
            // Called before dismiss so the opt-out for this item's id is stored even if a dismiss
            // listener reacts to the close straight away.
            entryPointController.doNotShowToday(targetEntryPointItem.id)
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window can be null before the dialog is attached; the safe call then keeps the
        // default size and background.
        window?.apply {
            // Filling the screen with a transparent window background leaves all visible framing
            // to the inflated layout.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        }
        // Back press can close the dialog without going through closeDialog, so the checkbox is
        // not read on that path.
        setCancelable(true)

        // Set the appropriate layout based on dialog type
        val layoutId = when (dialogType) {
            DialogType.BOTTOM_SHEET -> R.layout.buzz_entry_point_bottom_sheet_default
            DialogType.POPUP -> R.layout.buzz_entry_point_popup_dialog_default
        }
        setContentView(layoutId)

        BuzzLog.d(TAG, "BuzzEntryPoint show targetEntryPoint = $targetEntryPointItem")

        // Initialize views
        rootLayout = findViewById(R.id.layoutRoot)

        // Get views based on dialog type
        imageView = when (dialogType) {
            DialogType.BOTTOM_SHEET -> findViewById(R.id.imageBottomSheet)
            DialogType.POPUP -> findViewById(R.id.imagePopupDialog)
        }

        closeButton = when (dialogType) {
            DialogType.BOTTOM_SHEET -> findViewById(R.id.buttonBottomSheetClose)
            DialogType.POPUP -> findViewById(R.id.buttonPopupDialogClose)
        }

        doNotShowCheckBox = findViewById(R.id.checkDoNotShowToday)

        // Set up click listeners
        closeButton?.setOnClickListener(BuzzEntryPointDialogClickListener(this, 0))
        // Each view gets its own listener carrying this dialog and a distinct index: close button
        // 0, image 1, root 2.
        imageView?.setOnClickListener(BuzzEntryPointDialogClickListener(this, 1))
        rootLayout?.setOnClickListener(BuzzEntryPointDialogClickListener(this, 2))

        // Load image
        try {
            BuzzLog.d(TAG, "BuzzEntryPoint show imageUrl = ${targetEntryPointItem.imageUrl}")
            imageView?.apply {
                // The placeholder drawable matches the chosen layout and is passed to setUrl as
                // the fallback image.
                val defaultImage = when (dialogType) {
                    DialogType.BOTTOM_SHEET -> R.drawable.buzz_entry_point_bottom_sheet_empty
                    DialogType.POPUP -> R.drawable.buzz_entry_point_popup_empty
                }
                setUrl(targetEntryPointItem.imageUrl, defaultImage)
            }
            // Tracked only after setUrl returns; if either call throws, the catch logs the
            // message, the view is not tracked and the dialog keeps its default content.
            EntryPointTracker.trackExternalEntryView(targetEntryPointItem)
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Error loading image: ${e.message}")
        }
    }
}
