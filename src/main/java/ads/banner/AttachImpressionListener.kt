/*
 * Runs a one-shot action the first time the watched view is attached to a window, and kind chooses
 * the action. Kind 0 reports a banner impression to both listeners of the BannerAdWrapper in
 * target, then passes the MaxAd in payload and the wrapper's revenue listener to
 * ImpressionTracker2. Any other kind hands target and payload to an external static call.
 */
package ads.banner

import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import ad.converter.toAdInfo
import tracking.ImpressionTracker2

class AttachImpressionListener(
    val view: View,
    val target: Any,
    val payload: Any,
    val kind: Int,
) : View.OnAttachStateChangeListener {

    private fun onDetached(view: View) = Unit

    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            0 -> {
                val thisView = view
                // The listener removes itself before reporting, so a later re-attach cannot count
                // a second impression.
                thisView.removeOnAttachStateChangeListener(this)
                // These casts throw ClassCastException if kind does not match the types stored in
                // target and payload.
                val owner = target as BannerAdWrapper
                val ad = payload as MaxAd
                owner.adListenerForEventLog.onAdImpression(ad.toAdInfo())
                owner.adListener?.onAdImpression(ad.toAdInfo())
                ImpressionTracker2.trackImpression(ad, owner.revenueListener)
            }

            else -> {
                (view as FrameLayout).removeOnAttachStateChangeListener(this)
                com.moloco.sdk.internal.d_2.a(
                    target as com.moloco.sdk.internal.d_2,
                    payload as FrameLayout
                )
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
