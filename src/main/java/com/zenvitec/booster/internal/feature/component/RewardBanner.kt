/*
 * A full-width row on the rewards list: the component's title or icon on the left and its
 * description beside it. The screen that adds it sets what a tap does.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.ui.toPxInt

class RewardBanner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    private val descriptionView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(16.toPxInt(context), 0, 16.toPxInt(context), 0)
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.setTextColor(ContextCompat.getColor(context, R.color.bst_text_default))
        descriptionView.setTextColor(ContextCompat.getColor(context, R.color.bst_text_subtle))
        addView(iconView)
        addView(titleView)
        addView(descriptionView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { leftMargin = 8.toPxInt(context) })
    }

    fun renderView(component: RewardBannerComponent) {
        titleView.text = component.title
        titleView.visibility = if (component.title.isEmpty()) GONE else VISIBLE
        val icon = component.icon
        if (icon == null) {
            iconView.visibility = GONE
        } else {
            iconView.visibility = VISIBLE
            iconView.setImageResource(icon)
        }
        descriptionView.text = component.description
    }
}
