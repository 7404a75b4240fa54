/*
 * A loaded ad shown inside a view (banner, MREC, native): the view that shows it.
 */
package ad

import ad.listener.AdEventListener
import android.view.View
import droom.daro.core.model.DaroAd

abstract class BannerAdBase : DaroAd<AdEventListener>() {
    abstract fun getView(): View
}
