/*
 * Holds the call-to-action view of a native ad page: the app's own CTA view class when its theme
 * names one (BuzzTheme.customBuzzCtaView), else the SDK's plain one, which says the call to action
 * and the reward left to earn.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.R
import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzbenefit.BuzzCtaView

class CtaViewFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    val ctaView: BuzzCtaView =
        (BuzzThemeInternal.getGlobalTheme().ctaViewClass?.getConstructor(Context::class.java)?.newInstance(context)
            ?: DefaultCtaView(context))
            .also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    private class DefaultCtaView(context: Context) : BuzzCtaView(context) {
        private val text = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(context.getColor(R.color.zenvitec_color_theme_base_content))
        }.also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

        override fun renderViewParticipatedState(callToAction: String) = text.setText(R.string.zenvitec_cta_participated)

        override fun renderViewParticipatingState(callToAction: String) = text.setText(R.string.zenvitec_cta_participating)

        override fun renderViewRewardAvailableState(callToAction: String, reward: Int) {
            text.text = context.getString(R.string.zenvitec_cta_reward, callToAction, reward)
        }

        override fun renderViewRewardNotAvailableState(callToAction: String) {
            text.text = callToAction
        }
    }
}
