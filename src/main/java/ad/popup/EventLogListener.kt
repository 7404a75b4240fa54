/*
 * The event listener a loader hands to the mediation adapter: each impression and click of the ad
 * it loaded is logged as an ad event of its unit (when the loader tracks events).
 */
package ad.popup

import ad.AdInfo
import ad.listener.AdEventListener
import analytics.events.AdEventRepository
import analytics.events.ClickEvent
import analytics.events.ImpressionEvent
import app.cynetia.AdUnit
import java.util.UUID

class EventLogListener(private val adUnit: AdUnit, private val trackingEnabled: Boolean) : AdEventListener {
    override fun onAdImpression(adInfo: AdInfo) {
        if (trackingEnabled) {
            AdEventRepository.record(ImpressionEvent(adUnit, UUID.randomUUID().toString(), adInfo, System.currentTimeMillis()))
        }
    }

    override fun onAdClicked(adInfo: AdInfo) {
        if (trackingEnabled) {
            AdEventRepository.record(ClickEvent(adUnit, UUID.randomUUID().toString(), adInfo, System.currentTimeMillis()))
        }
    }
}
