/*
 * Recolors a view's background in place, either by replacing the fill color of known drawable
 * types or by tinting any background through a color filter.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

internal object ViewUtil {
    fun View.changeBackgroundColor(@ColorRes colorRes: Int) {
        // Any other background type, including none, is left unchanged.
        when (val drawable = background) {
            is ShapeDrawable -> {
                drawable.paint.setColor(ContextCompat.getColor(context, colorRes))
            }
            is GradientDrawable -> {
                // Mutating first keeps the new color from reaching other drawables that share this
                // one's state.
                val colorDrawable = drawable.mutate() as GradientDrawable
                colorDrawable.setColor(ContextCompat.getColor(context, colorRes))
                background = colorDrawable
            }
            is ColorDrawable -> {
                drawable.color = ContextCompat.getColor(context, colorRes)
            }
        }
    }

    fun changeBackgroundTint(view: View, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // SRC mode replaces the colors the background draws with the given color; the
            // background must be non-null here.
            view.background.colorFilter = BlendModeColorFilter(color, BlendMode.SRC)
        } else {
            @Suppress("DEPRECATION")
            view.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC)
        }
    }
}
