/*
 * Custom view that displays an error message, used either directly through its setMessage
 * overloads or as a campaign component. As a component, renderView ignores the component data,
 * theme and listener and always shows the suggest-update text.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstErrorViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView

internal class ErrorView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    private val binding: BstErrorViewBinding

    init {
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout as a child of this ConstraintLayout, so no
        // further add call is needed.
        binding = BstErrorViewBinding.inflate(layoutInflater, this, true)
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // The caller decides size and placement; this view only supplies the message.
        setLayoutParams(layoutParams)
        setMessage(R.string.bst_suggest_update_message)
    }

    fun setMessage(resId: Int) {
        binding.errorMessageTextView.setText(resId)
    }

    fun setMessage(message: String) {
        binding.errorMessageTextView.text = message
    }
}
