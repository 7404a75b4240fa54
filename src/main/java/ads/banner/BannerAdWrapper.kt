/*
 * Wraps a loaded MaxAdView as a BannerAdBase. The event-log listener is fixed at construction and
 * the app listeners are set later, and construction wires the view's event and revenue callbacks
 * back to this wrapper's fields.
 */
package ads.banner

import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import ad.BannerAdBase
import ad.listener.AdEventListener
import revenue.RevenueListener

class BannerAdWrapper(
    @JvmField val view: MaxAdView,
    @JvmField val adListenerForEventLog: AdEventListener,
) : BannerAdBase() {
    init {
        view.run {
            setListener(BannerAdListener(this@BannerAdWrapper))
            // revenueListener is read with !! only when revenue arrives, so it must be set before
            // then; the callback passes on the ad's toString, its revenue and USD.
            // MAX reports revenue at the impression; it counts once the banner is on screen, where
            // AttachImpressionListener reports the impression and the revenue.
            setRevenueListener { ad: MaxAd ->
                val impression = AttachImpressionListener(this, this@BannerAdWrapper, ad, 0)
                if (isAttachedToWindow) impression.onViewAttachedToWindow(this) else addOnAttachStateChangeListener(impression)
            }
        }
    }

    @JvmField
    var adListener: AdEventListener? = null
    @JvmField
    var revenueListener: RevenueListener? = null

    override fun setAdEventListener(listener: AdEventListener?) {
        adListener = listener
    }
    override fun applyPaidEventListener(listener: RevenueListener) {
        revenueListener = listener
    }

    override fun destroy() {
        view.destroy()
    }

    override fun getView(): View {
        return view
    }

    override fun toString(): String {
        return "DaroMBannerAd(view=$view, adListenerForEventLog=$adListenerForEventLog)"
    }

    /**
     * Only the constructor values feed equals and hashCode, so setting the listeners never changes
     * the hash.
     */
    override fun hashCode(): Int {
        return view.hashCode() * 31 + adListenerForEventLog.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerAdWrapper) return false

        return view == other.view &&
            adListenerForEventLog == other.adListenerForEventLog
    }
}
