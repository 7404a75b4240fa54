/*
 * Logs app events to both Firebase Analytics and Airbridge under the same snake_case names. init
 * must run first with a Context. Until then analytics is null, so the safe calls skip the Firebase
 * half while Airbridge still receives each event. Most methods send a bare name, but ad_impression
 * also carries ad revenue data, shaped differently for each service.
 */
package kr.pelnolia.moneypig.manager

import android.content.Context
import android.os.Bundle
import co.ab180.airbridge.Airbridge
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsManager {
    /**
     * Set only by init. Calling init again fetches the shared FirebaseAnalytics instance again.
     */
    private var analytics: FirebaseAnalytics? = null


    fun init(context: Context) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    fun onboarding_invitecode_success() {
        analytics?.logEvent("onboarding_invitecode_success", null)
        Airbridge.trackEvent("onboarding_invitecode_success")
    }

    fun tap_friend_invite() {
        analytics?.logEvent("tap_friend_invite", null)
        Airbridge.trackEvent("tap_friend_invite")
    }

    fun ad_impression(
        incentive: Boolean,
        ad_format: String,
        ad_unit_name: String,
        value: Double,
        currency: String
    ) {
        var bundle = Bundle()
        // Stored as a number rather than a boolean: incentive true becomes 1 and false becomes 0.
        bundle.putInt("incentive", if (incentive) 1 else 0)
        bundle.putString("ad_format", ad_format)
        bundle.putString("ad_unit_name", ad_unit_name)
        bundle.putDouble("value", value)
        bundle.putString("currency", currency)
        analytics?.logEvent("ad_impression", bundle)
        // Airbridge gets camelCase keys and the boolean itself, unlike the Firebase bundle.
        val attributes = mapOf(
                "incentive" to incentive,
                "adFormat" to ad_format,
                "adUnitName" to ad_unit_name
        )

        // Nests the attributes under the partner key daro. This map then sits beside value and
        // currency in the airbridge.adImpression event.
        val adPartners = mapOf("daro" to attributes)

        Airbridge.trackEvent(
                "airbridge.adImpression",
                mapOf("value" to value, "currency" to currency, "adPartners" to adPartners)
        )
    }

    fun tap_open_chat() {
    }

    fun achieved_money_2000() {
        analytics?.logEvent("achieved_money_2000", null)
        Airbridge.trackEvent("achieved_money_2000")
    }

    fun finished_gift_card() {
        analytics?.logEvent("finished_gift_card", null)
        Airbridge.trackEvent("finished_gift_card")
    }

    fun finished_quiz() {
        analytics?.logEvent("finished_quiz", null)
        Airbridge.trackEvent("finished_quiz")
    }

    fun finished_surprise_mission() {
        analytics?.logEvent("finished_surprise_mission", null)
        Airbridge.trackEvent("finished_surprise_mission")
    }

    fun finished_roulette() {
        analytics?.logEvent("finished_roulette", null)
        Airbridge.trackEvent("finished_roulette")
    }

    fun finished_pang_booster() {
        analytics?.logEvent("finished_pang_booster", null)
        Airbridge.trackEvent("finished_pang_booster")
    }

    fun finished_withdraw() {
        analytics?.logEvent("finished_withdraw", null)
        Airbridge.trackEvent("finished_withdraw")
    }

    /**
     * Follows the same order as the other events: a null-safe Firebase log first, then the
     * Airbridge event.
     */
    fun tap_app_review() {
        analytics?.logEvent("tap_app_review", null)
        Airbridge.trackEvent("tap_app_review")
    }
}
