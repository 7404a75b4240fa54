/*
 * A text view styled as a centered, clickable button on a rounded drawable. It fades briefly when
 * released, and it tints that drawable rather than replacing it when given a background color.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.animation.AlphaAnimation

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.zenvitec.booster.R

class Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Fades to 80% opacity over 200 ms; fillAfter is not set, so the view returns to full opacity
     * when the animation ends.
     */
    private val clickAnimation = AlphaAnimation(1f, 0.8f).apply {
        duration = 200
    }

    init {
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
        background = ContextCompat.getDrawable(context, R.drawable.bst_shape_rounded_rectangle_8dp)
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The fade plays only on finger release and only while clickable; the event still goes to
        // the default handling afterwards, so click listeners fire as usual.
        if (event?.action == MotionEvent.ACTION_UP && isClickable) {
            startAnimation(clickAnimation)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Unlike the default View behaviour, the rounded drawable set in init is kept and its color is
     * replaced through a SRC color filter; BlendModeColorFilter needs API 29, which is why older
     * devices take the PorterDuff branch.
     */
    override fun setBackgroundColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            background.colorFilter = BlendModeColorFilter(color, BlendMode.SRC)
        } else {
            background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC)
        }
    }
}
