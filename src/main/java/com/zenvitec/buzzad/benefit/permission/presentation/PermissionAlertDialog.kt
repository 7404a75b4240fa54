/*
 * Builds and shows a permission prompt as an AlertDialog with a custom view, filled from this data
 * class's texts and tinted with its primary color. A button click reports to DialogEventListener
 * and then dismisses the dialog. Back press or an outside touch goes to onCancel instead.
 */
package com.zenvitec.buzzad.benefit.permission.presentation

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BuzzBaseViewPermissionDialogBinding

internal data class PermissionAlertDialog(
    val textTitle: String,
    val textMessage: String,
    val textMessageAllowPermission: String,
    @ColorInt val colorPrimary: Int,
) {
    interface DialogEventListener {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
        fun onCancel()
    }

    fun show(context: Context, dialogEventListener: DialogEventListener) {
        val layoutInflater = LayoutInflater.from(context)
        val binding: BuzzBaseViewPermissionDialogBinding =
            BuzzBaseViewPermissionDialogBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(context, R.style.BuzzBase_Theme_Zenvitec_PermissionDialog)
        // Because the dialog is cancelable, back and outside touches fire onCancel. The buttons
        // call dismiss(), which does not trigger the cancel listener, so each path reports exactly
        // one event.
        builder.setView(binding.root).setCancelable(true)
            .setOnCancelListener { dialogEventListener.onCancel() }
        // The dialog is created before the bindings are filled so the click handlers below can
        // capture it and dismiss it.
        val dialog: AlertDialog = builder.create()

        binding.run {
            // Inside run, textTitle names the binding's view, so the qualified this is needed to
            // read the data class field of the same name.
            textTitle.text = this@PermissionAlertDialog.textTitle
            textMessage.text = this@PermissionAlertDialog.textMessage

            textMessageAllowPermission.text = this@PermissionAlertDialog.textMessageAllowPermission
            allowPermissionSwitch.imageTintList = ColorStateList.valueOf(colorPrimary)
            positiveButton.setTextColor(colorPrimary)
            positiveButton.setOnClickListener {
                // The listener is called before dismiss, while the dialog is still showing.
                dialogEventListener.onPositiveButtonClick()
                dialog.dismiss()
            }
            negativeButton.setTextColor(colorPrimary)
            negativeButton.setOnClickListener {
                dialogEventListener.onNegativeButtonClick()
                dialog.dismiss()
            }
        }

        dialog.show()
    }
}
