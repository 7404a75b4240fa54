/*
 * A loaded light pop-up ad, shown over an activity.
 */
package app.ad

import ad.listener.AdEventListener
import android.app.Activity
import droom.daro.core.model.DaroAd

abstract class PopupAd : DaroAd<AdEventListener>() {
    abstract fun show(activity: Activity)

    /** show under the name the app was built against. */
    fun e(activity: Activity) = show(activity)
}
