/*
 * A loaded rewarded ad: the app sets its listener (shown, reward, dismissed) and shows it in an
 * activity.
 */
package ad.base

import ad.listener.AdEventListener
import android.app.Activity
import droom.daro.core.model.DaroAd
import revenue.RevenueListener

abstract class RewardedAdBase : DaroAd<AdEventListener>() {
    abstract fun setAdListener(adListener: AdEventListener?)
    abstract fun setCallback(listener: RevenueListener)
    abstract fun show(activity: Activity)

    override fun setAdEventListener(eventListener: AdEventListener?) = setAdListener(eventListener)

    override fun applyPaidEventListener(paidEventListener: RevenueListener) = setCallback(paidEventListener)

    /** show under the name the app was built against. */
    fun e(activity: Activity) = show(activity)
}
