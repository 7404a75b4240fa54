/*
 * A plain view filled with the subtle border color from resources, so its layout size alone sets
 * the line's length and thickness.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zenvitec.booster.R

class DividerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attributeSet, defStyleAttr) {
    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.bst_border_subtle))
    }
}
