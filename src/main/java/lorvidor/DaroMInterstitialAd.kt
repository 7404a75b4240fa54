/*
 * Wraps an AppLovin MAX interstitial as a FullscreenAd. Construction registers ad and revenue
 * listeners built around this wrapper. Callers then set a show callback and a listener, and show
 * displays the ad in an activity. destroy releases the SDK ad and removes the wrapper from the
 * shared activeAds list. Equality and hashing use only the SDK ad and the event-log listener.
 */
package lorvidor

import ad.listener.AdEventListener
import android.app.Activity
import com.applovin.mediation.ads.MaxInterstitialAd
import fullscreen.FullscreenAd
import revenue.RevenueListener

class DaroMInterstitialAd(
    val ad: MaxInterstitialAd,
    val adListenerForEventLog: AdEventListener
) : FullscreenAd() {
    
    var showCallback: AdEventListener? = null
    var adListener: RevenueListener? = null

    /** showCallback under the name the app was built against. */
    var c: AdEventListener? by this::showCallback

    /**
     * Registration happens at construction, so SDK events may arrive before showCallback or
     * adListener is set.
     */
    init {
        ad.setListener(InterstitialAdEventForwarder(this))
        ad.setRevenueListener { adListener?.onCostImpression(it.toString(), it.revenue, "USD") }
    }

    override fun destroy() {
        ad.destroy()
        activeAds.remove(this)
    }

    override fun setCallback(eventListener: AdEventListener) {
        this.showCallback = eventListener
    }

    override fun setListener(listener: RevenueListener) {
        this.adListener = listener
    }

    override fun show(activity: Activity) {
        ad.showAd(activity)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DaroMInterstitialAd) return false
        if (this.ad != other.ad) return false
        if (this.adListenerForEventLog != other.adListenerForEventLog) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ad.hashCode()
        result = 31 * result + adListenerForEventLog.hashCode()
        return result
    }

    override fun toString(): String {
        return "DaroMInterstitialAd(ad=$ad, adListenerForEventLog=$adListenerForEventLog)"
    }

    companion object {
        val activeAds: ArrayList<DaroMInterstitialAd> = ArrayList()
    }
}
