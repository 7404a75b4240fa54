/*
 * Custom call-to-action view for a BuzzBenefit ad that swaps the default look for an inflated
 * layout with a reward icon and a reward label. The SDK's render callbacks decide what the view
 * shows. In the participated, participating and reward-not-available states the icon is hidden and
 * a fixed string resource fills the label. The reward-available state shows a coin drawable and
 * the formatted reward amount.
 */
package kr.pelnolia.moneypig.ui.zenvitec

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.zenvitec.buzzbenefit.BuzzCtaView
import java.util.Locale
import kr.pelnolia.moneypig.R

class BuzzCustomCtaView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    BuzzCtaView(context, attrs, defStyleAttr) {
    private val rewardImageView: ImageView
    private val rewardTextView: TextView

    /**
     * Both secondary constructors pass through to the three-argument one with null attrs and a
     * zero default style, so the init block runs whichever constructor is used.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The layout must be inflated before the findViewById calls, because both views live in it and
     * the non-null vals are assigned only here.
     */
    init {
        View.inflate(getContext(), R.layout.buzz_custom_cta_view, this)

        rewardImageView = findViewById<ImageView>(R.id.imageReward)!!
        rewardTextView = findViewById<TextView>(R.id.textReward)!!
    }

    private fun hideRewardIcon() {
        rewardImageView.visibility = GONE
    }

    private fun setCtaText(ctaText: String) {

    }

    /**
     * Visibility is turned back on here because every other render state sets the icon to GONE.
     */
    private fun setRewardIcon(@DrawableRes iconResId: Int) {
        rewardImageView.setImageResource(iconResId)
        rewardImageView.visibility = VISIBLE
    }

    private fun setRewardText(rewardText: String) {
        rewardTextView.text = rewardText
    }

    override fun renderViewParticipatedState(callToAction: String) {
        hideRewardIcon()
        setRewardText(context.getString(R.string.buzz_native_progress_cta))
    }

    override fun renderViewParticipatingState(callToAction: String) {
        hideRewardIcon()
        setRewardText(context.getString(R.string.buzz_native_progress_cta))
    }

    override fun renderViewRewardAvailableState(callToAction: String, reward: Int) {
        setRewardIcon(R.drawable.ic_small_money_light)
        // Adds grouping separators under Locale.US, so a reward of 1500 shows as 1,500 whatever
        // the device locale is.
        setRewardText(String.format(Locale.US, "%,d", reward))
    }

    override fun renderViewRewardNotAvailableState(callToAction: String) {
        hideRewardIcon()
        setRewardText(context.getString(R.string.buzz_native_false_cta))
    }
}
