/*
 * The call-to-action view of a native ad. The SDK renders it in one of four states, and a
 * subclass (set through BuzzTheme.customBuzzCtaView or bound in BuzzNativeViewBinder) decides
 * how each state looks: participated, participating, reward available (with its amount) and no
 * reward.
 */
package com.zenvitec.buzzbenefit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class BuzzCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    abstract fun renderViewParticipatedState(callToAction: String)

    abstract fun renderViewParticipatingState(callToAction: String)

    abstract fun renderViewRewardAvailableState(callToAction: String, reward: Int)

    abstract fun renderViewRewardNotAvailableState(callToAction: String)

    /**
     * Picks the state: participated first, then participating, then whether a reward is left.
     */
    internal fun render(callToAction: String, reward: Int, isParticipated: Boolean, isParticipating: Boolean) {
        when {
            isParticipated -> renderViewParticipatedState(callToAction)
            isParticipating -> renderViewParticipatingState(callToAction)
            reward > 0 -> renderViewRewardAvailableState(callToAction, reward)
            else -> renderViewRewardNotAvailableState(callToAction)
        }
    }
}
