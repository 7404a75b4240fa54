/*
 * A loaded interstitial: the app sets its event callback and revenue listener, then shows it in
 * an activity.
 */
package fullscreen

import ad.listener.AdEventListener
import android.app.Activity
import droom.daro.core.model.DaroAd
import revenue.RevenueListener

abstract class FullscreenAd : DaroAd<AdEventListener>() {
    abstract fun setCallback(eventListener: AdEventListener)
    abstract fun setListener(listener: RevenueListener)
    abstract fun show(activity: Activity)

    override fun setAdEventListener(eventListener: AdEventListener?) {
        eventListener?.let { setCallback(it) }
    }

    override fun applyPaidEventListener(paidEventListener: RevenueListener) = setListener(paidEventListener)

    /** show under the name the app was built against. */
    fun e(activity: Activity) = show(activity)
}
