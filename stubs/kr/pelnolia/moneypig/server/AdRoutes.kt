// Stand-in for the ad-mediation server (an ad service that can't be had): the SDK init and the ad-event upload, answered on the AppServer.
/*
 * GET  api/v1/sdk/init            -> the ad units configured for the app key the request carries
 *                                    (X-App-Key), its mediation platform and fee rate; 401 without a key.
 * POST api/v1/analytics/events    -> keeps the events of the batch under the app key and answers how
 *                                    many it holds; 400 for a batch without events.
 * The unit table is the publisher's configuration: every Daro unit key the app names, each served by
 * the mediation unit of its placement, with no refresh (AdServerState.units; a test may set its own).
 */
package kr.pelnolia.moneypig.server

import com.google.gson.JsonObject

class AdServerState(
    val units: MutableList<AdServerState.Unit> = APP_UNITS.map { (key, placement) -> Unit(key, placement, 0) }.toMutableList(),
    var mediationPlatform: String = "applovin",
    var feeRate: Float = 0f,
) {
    data class Unit(val daroAdUnitId: String, val mediationAdUnitId: String, val refreshInterval: Int)

    /** The events received, per app key, in the order they came. */
    val events = mutableMapOf<String, MutableList<JsonObject>>()

    companion object {
        val APP_UNITS = listOf(
            "DARO_BANNER_UNIT_ID" to "moneypig_android_banner_lottery",
            "YOUR_BANNER_AD_UNIT_ID" to "moneypig_android_banner_lottery",
            "YOUR_DARO_AD_UNIT_ID" to "moneypig_android_banner_lottery",
            "YOUR_DARO_BANNER_AD_UNIT_ID" to "moneypig_android_banner_lottery",
            "YOUR_MREC_AD_UNIT_ID" to "moneypig_android_mrec_home",
            "YOUR_DARO_MREC_AD_UNIT_ID" to "moneypig_android_mrec_home",
            "YOUR_MREC_EXIT_AD_KEY" to "moneypig_android_mrec_exit",
            "YOUR_NATIVE_BOTTOM_AD_KEY" to "moneypig_android_native_bottom",
            "YOUR_INTERSTITIAL_MAIN_1_AD_KEY" to "moneypig_android_interstitial_main_1",
            "YOUR_INTERSTITIAL_MAIN_2_AD_KEY" to "moneypig_android_interstitial_main_2",
            "YOUR_QUIZ_INTERSTITIAL_AD_UNIT_ID" to "moneypig_android_interstitial_quiz",
            "YOUR_QUIZ_LOTTERY_INTERSTITIAL_AD_UNIT_ID" to "moneypig_android_interstitial_quiz_lottery",
            "YOUR_DARO_INTERSTITIAL_AD_UNIT_ID" to "moneypig_android_interstitial_roulette",
            "YOUR_RV_MAIN_1_AD_KEY" to "moneypig_android_RV_main_1",
            "YOUR_RV_MAIN_2_AD_KEY" to "moneypig_android_RV_main_2",
            "YOUR_RV_MAIN_3_AD_KEY" to "moneypig_android_RV_main_3",
            "YOUR_REWARDED_AD_UNIT_ID" to "moneypig_android_RV_surprise_mission",
            "YOUR_LIGHT_POPUP_ENTRY_AD_KEY" to "moneypig_android_light_popup_entry",
            "YOUR_LIGHT_POPUP_MAIN_AD_KEY" to "moneypig_android_light_popup_main",
        )
    }
}

object AdRoutes {
    const val APP_KEY_HEADER = "x-app-key"

    fun install(server: AppServer, s: AdServerState = AdServerState()): AppServer = server.apply {
        fun appKey(call: Call) = call.headers[APP_KEY_HEADER]?.takeIf { it.isNotBlank() }
            ?: throw HttpError(401, "NO_APP_KEY", "app key missing")

        route("GET", "api/v1/sdk/init", auth = false) { call ->
            appKey(call)
            mapOf(
                "adUnits" to s.units.map {
                    mapOf("daroAdUnitId" to it.daroAdUnitId, "mediationAdUnitId" to it.mediationAdUnitId, "refreshInterval" to it.refreshInterval)
                },
                "mediationPlatform" to s.mediationPlatform,
                "feeRate" to s.feeRate,
            )
        }

        route("POST", "api/v1/analytics/events", auth = false) { call ->
            val key = appKey(call)
            val batch = call.body.getAsJsonArray("events")?.takeIf { it.size() > 0 }
                ?: throw HttpError(400, "NO_EVENTS", "no events")
            val kept = s.events.getOrPut(key) { mutableListOf() }
            batch.forEach { kept += it.asJsonObject }
            mapOf("received" to kept.size)
        }
    }
}
