/*
 * Wraps a loaded MaxRewardedAd as a RewardedAdBase and routes its MAX callbacks through
 * RewardedAdEventForwarder to adListener and the event-log listener. Instances sit in the
 * companion's activeAds list while shown, and destroy releases the MAX ad and drops it from that
 * list.
 */
package app.rewarded

import ad.base.RewardedAdBase
import ad.listener.AdEventListener
import revenue.RevenueListener
import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd
import java.util.ArrayList

class DaroMRewardedAd(private val ad : MaxRewardedAd, val adListenerForEventLog : AdEventListener): RewardedAdBase() {
    init {
        // Building the wrapper replaces any listener already set on the MAX ad, so later show,
        // hide and reward events reach this instance.
        ad.setListener(RewardedAdEventForwarder(this))
        ad.setRevenueListener {
            callback?.onCostImpression(it.toString(), it.revenue, "USD")
        }
    }

    var adListener : AdEventListener? = null
        @JvmName("setAdListenerValue") set
    private var callback : RevenueListener? = null

    /** adListener under the name the app was built against. */
    var c: AdEventListener? by this::adListener

    override fun destroy() {
        ad.destroy()
        activeAds.remove(this)
    }

    override fun setAdListener(adListener: AdEventListener?) {
        // null clears it.
        this.adListener = adListener
    }

    override fun setCallback(listener: RevenueListener) {
        this.callback = listener
    }

    override fun show(activity: Activity) {
        ad.showAd("", "", activity)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DaroMRewardedAd) return false

        if (ad != other.ad) return false
        if (adListenerForEventLog != other.adListenerForEventLog) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ad.hashCode()
        result = 31 * result + adListenerForEventLog.hashCode()
        return result
    }

    override fun toString(): String {
        return "DaroMRewardedAd(ad=$ad, adListenerForEventLog=$adListenerForEventLog)"
    }

    companion object
    {
        val activeAds = ArrayList<DaroMRewardedAd>()
    }
}
