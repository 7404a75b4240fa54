/*
 * Wraps an AppLovin MAX interstitial as a FullscreenAd. Construction registers ad and revenue
 * listeners built around this wrapper. Callers then set a show callback and a listener, and show
 * displays the ad in an activity. destroy releases the SDK ad and removes the wrapper from the
 * shared activeAds list. Equality and hashing use only the SDK ad and the event-log listener.
 */
package lorvidor

import ad.popup.MultiRoleListener
import android.app.Activity
import app.benefit.DelegatingListener
import com.applovin.mediation.ads.MaxInterstitialAd
import I9.q_2
import events.AdEventListener
import events.AdShowCallback
import fullscreen.FullscreenAd

class DaroMInterstitialAd(
    val ad: MaxInterstitialAd,
    val adListenerForEventLog: AdEventListener
) : FullscreenAd() {
    
    var showCallback: AdShowCallback? = null
    var adListener: q_2? = null

    /**
     * Registration happens at construction, so SDK events may arrive before showCallback or
     * adListener is set.
     */
    init {
        ad.setListener(MultiRoleListener(this, 17))
        ad.setRevenueListener(DelegatingListener(this, 29))
    }

    override fun destroy() {
        ad.destroy()
        activeAds.remove(this)
    }

    override fun setCallback(eventListener: AdEventListener) {
        // The cast throws ClassCastException unless the given listener also implements
        // AdShowCallback.
        this.showCallback = eventListener as AdShowCallback
    }

    override fun setListener(listener: q_2) {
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
