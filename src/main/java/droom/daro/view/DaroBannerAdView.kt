/*
 * A banner or MREC ad view: loads its unit through a RetryAdLoader and refreshes at the interval
 * the ad server configured for the unit (none when it sets none).
 */
package droom.daro.view

import ad.BannerAdBase
import ad.popup.DaroAdLoader
import ad.popup.RetryAdLoader
import android.content.Context
import app.cynetia.DaroBannerAdUnit
import config.AdConfigStore

class DaroBannerAdView(context: Context, adUnit: DaroBannerAdUnit) :
    DaroAdView<DaroBannerAdUnit, BannerAdBase>(context, adUnit) {

    override fun createAdLoader(context: Context, adUnit: DaroBannerAdUnit): DaroAdLoader =
        RetryAdLoader(context, adUnit).apply { listener = this@DaroBannerAdView }

    override fun onAdUnitChanged(adUnit: DaroBannerAdUnit) {
        refreshSeconds = AdConfigStore.getConfig(adUnit.key)?.refreshInterval ?: DEFAULT_INT
    }
}
