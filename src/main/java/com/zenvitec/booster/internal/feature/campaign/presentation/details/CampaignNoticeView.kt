/*
 * Renders a Notice as a vertical list of bullet-prefixed text lines inside noticeBodyLayout. The
 * generic ComponentView entry point type-checks the component and applies the layout params before
 * calling the one-argument renderView. CampaignResultView also calls that method directly. Each
 * render rebuilds the list from scratch, so repeated calls replace the items rather than append to
 * them.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.ResourceIds
import com.zenvitec.booster.databinding.BstCampaignNoticeBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class CampaignNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ComponentView {
    private val binding = BstCampaignNoticeBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // A component that is not a Notice throws, so only Notice data reaches the list builder.
        if (component is Notice) {
            this.setLayoutParams(layoutParams)
            renderView(component)
        } else {
            throw Exception("CampaignNoticeView needs Notice")
        }
    }

    fun renderView(notice: Notice) {
        // Cleared first so that re-rendering the same view does not stack the previous notice's
        // lines under the new ones.
        binding.noticeBodyLayout.removeAllViews()
        // Resolved once outside the loop and shared by every line.
        val textColor = ContextCompat.getColor(context, ResourceIds.color.bst_text_supportive)

        for (item in notice.item) {
            val itemTextView = TextView(context)
            itemTextView.setTextColor(textColor)
            itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // An empty string still adds a TextView with no text, which takes up a row plus its
            // bottom margin; a non-empty item such as "Limited time" is shown as "• Limited time".
            if (item != "") {
                val s = SpannableString(item)
                s.setSpan(BulletSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                itemTextView.text = "\u2022 $item"
            }
            binding.noticeBodyLayout.addView(
                itemTextView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // A value of 3 converted through toPxInt sets the gap after every line,
                    // including the last one.
                    this.bottomMargin = 3.toPxInt(context)
                }
            )
        }
    }

    companion object
}
