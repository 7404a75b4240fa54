/*
 * Shows a message in a Snackbar attached to a parent view, replacing the bar's own content with
 * an inflated toast layout centred in the parent. The parent is held weakly, so once it has been
 * collected every show call quietly does nothing. Three entry points feed one private path: a
 * ToastComponent with its tinted color and text, a raw string, or a string resource.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.StringRes

import com.zenvitec.booster.databinding.BstToastBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent

import java.lang.ref.WeakReference

import com.google.android.material.snackbar.Snackbar

class CustomToast(parent: ViewGroup) {
    private val parentRef: WeakReference<ViewGroup?> = WeakReference(parent)

    companion object {
        // ANDed with a parsed color, this mask keeps the RGB bits; an opaque color ends up with
        // alpha 0x8C, which is 140/255 or about 55%.
        const val OPACITY_55: Long = 0x8CFFFFFF
    }

    private fun showToast(@ColorInt backgroundColor: Int?, message: String) {
        parentRef.get()?.let {
            val flipperBinding = BstToastBinding.inflate(LayoutInflater.from(it.context), null, false)
            flipperBinding.snackBarText.text = message
            backgroundColor?.let { color ->
                flipperBinding.snackBarParent.setBackgroundColor(color)
            }
            // The text passed here is empty, and it does not matter, because every child view of
            // the bar is removed below.
            val messageBar = Snackbar.make(it, "", Snackbar.LENGTH_SHORT)
            val barLayout = messageBar.view as ViewGroup
            // A transparent bar lets only the inflated layout's own background show.
            barLayout.setBackgroundColor(Color.TRANSPARENT)
            barLayout.removeAllViews()
            barLayout.addView(
                flipperBinding.root,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
            )
            val layoutParams = barLayout.layoutParams
            // Centring applies only when the bar's layout params are FrameLayout params; otherwise
            // the bar keeps its default position.
            if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams.gravity = Gravity.CENTER
                barLayout.layoutParams = layoutParams
            }
            messageBar.show()
        }
    }

    fun show(toastComponent: ToastComponent) {
        // For example, #3366FF parses to 0xFF3366FF, and its sign-extended long masked with
        // OPACITY_55 gives 0x8C3366FF; an unparseable color string makes Color.parseColor throw.
        showToast(
            backgroundColor = (Color.parseColor(toastComponent.color).toLong() and OPACITY_55).toInt(),
            message = toastComponent.text,
        )
    }

    fun show(message: String) {
        showToast(
            backgroundColor = null,
            message = message,
        )
    }

    fun show(@StringRes messageRes: Int) {
        // If the parent has been collected this yields an empty string, but showToast then skips
        // drawing anyway.
        val message = parentRef.get()?.context?.getString(messageRes).orEmpty()
        showToast(
            backgroundColor = null,
            message = message,
        )
    }
}
