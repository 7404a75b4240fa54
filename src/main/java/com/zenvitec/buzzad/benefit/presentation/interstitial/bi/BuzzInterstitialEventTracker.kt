/*
 * BI events of one interstitial unit: an ad page's impression, clicks (the ad, or the way to the
 * benefit hub) and rewards. Each goes to BenefitBI under the unit, with the lowercase keys as type
 * and name.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.bi

import com.zenvitec.buzzad.benefit.BenefitBI

class BuzzInterstitialEventTracker(private val unitId: String) {
    enum class EventType(private val key: String) {
        INTERSTITIAL_IMPRESSION("interstitial_impression"),
        INTERSTITIAL_CLICK("interstitial_click"),
        INTERSTITIAL_REWARD("interstitial_reward"),
        ;

        override fun toString(): String = key
    }

    enum class EventName(private val key: String) {
        AD("ad"),
        FEED_ENTRY("feed_entry"),
        ;

        override fun toString(): String = key
    }

    fun trackEvent(type: EventType, name: EventName) {
        BenefitBI.trackEvent(unitId.toLongOrNull(), type.toString(), name.toString(), null)
    }
}
