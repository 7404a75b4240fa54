/*
 * A native ad view: loads its unit through an AdBinderView, which renders the ad into the layout
 * of the binder the app set (setAdBinder before the first load).
 */
package droom.daro.view

import ad.BannerAdBase
import ad.popup.AdBinder
import ad.popup.AdBinderView
import ad.popup.DaroAdLoader
import android.content.Context
import app.cynetia.DaroNativeAdUnit

class DaroNativeAdView(context: Context, adUnit: DaroNativeAdUnit) :
    DaroAdView<DaroNativeAdUnit, BannerAdBase>(context, adUnit) {

    private var adBinder: AdBinder? = null

    fun setAdBinder(adBinder: AdBinder) {
        this.adBinder = adBinder
    }

    override fun createAdLoader(context: Context, adUnit: DaroNativeAdUnit): DaroAdLoader =
        AdBinderView(context, adUnit, adBinder!!, true).apply { listener = this@DaroNativeAdView }
}
