/*
 * A tooltip bubble: text on a coloured background with a tail on one side. Built once with
 * Builder, it is shown as a pop-up under an anchor view with show and closed with hide.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

/**
 * Instances come only from Builder because the constructor is private, and both colours arrive
 * already resolved to colour ints rather than resource ids.
 */
class TooltipView private constructor(
    context: Context,
    backgroundColor: Int,
    textColor: Int,
    private val tailPosition: TailPosition,
    private val horizontalBias: Float,
) {
    enum class TailPosition { TOP, BOTTOM }

    /**
     * The bubble's only content view: a padding of 12 and a corner radius of 8 go through toPxInt
     * and toPxFloat with this context, and the rounded background is filled with the builder's
     * background colour.
     */
    private val textView = TextView(context).apply {
        setTextColor(textColor)
        val padding = 12.toPxInt(context)
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            cornerRadius = 8.toPxFloat(context)
            setColor(backgroundColor)
        }
    }
    /**
     * Setting isOutsideTouchable lets the popup receive touches that land outside its bounds, and
     * PopupWindow dismisses itself on those.
     */
    private val popupWindow = PopupWindow(
        textView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    ).apply { isOutsideTouchable = true }

    fun show(anchor: View, text: String) {
        textView.text = text
        // The horizontal offset is a fraction of the anchor's width, measured from its left edge;
        // for example, an anchor 200 px wide with bias 0.5 gives x = 100.
        val x = (anchor.width * horizontalBias).toInt()
        // TOP drops the bubble straight below the anchor. BOTTOM lifts it by two anchor heights
        // from the anchor's bottom edge, so its top sits one anchor height above the anchor: a 48
        // px anchor gives y = -96.
        val y = if (tailPosition == TailPosition.TOP) 0 else -(anchor.height * 2)
        popupWindow.showAsDropDown(anchor, x, y)
    }

    fun hide() {
        // The isShowing check makes hide harmless when the popup was never shown or is already
        // closed.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    class Builder(private val context: Context) {
        /**
         * Until backgroundColorRes or textColorRes is called, the colour stays at int 0, which is
         * fully transparent.
         */
        private var backgroundColor = 0
        private var textColor = 0
        private var tailPosition = TailPosition.TOP
        private var horizontalBias = 0.5f

        /**
         * The resource is resolved to a colour immediately, through the builder's context.
         */
        fun backgroundColorRes(@ColorRes colorRes: Int) = apply {
            backgroundColor = ContextCompat.getColor(context, colorRes)
        }

        fun textColorRes(@ColorRes colorRes: Int) = apply {
            textColor = ContextCompat.getColor(context, colorRes)
        }

        fun tailPosition(tailPosition: TailPosition) = apply { this.tailPosition = tailPosition }

        fun horizontalBias(horizontalBias: Float) = apply { this.horizontalBias = horizontalBias }

        /**
         * Every call creates a new TextView and PopupWindow, so each built tooltip is independent
         * of the others.
         */
        fun build() = TooltipView(context, backgroundColor, textColor, tailPosition, horizontalBias)
    }

    companion object
}
