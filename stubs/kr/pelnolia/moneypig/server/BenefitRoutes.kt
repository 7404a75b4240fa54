// Stand-in for the benefit SDK's servers (ad services that can't be had): sessions, privacy consent, remote configs, BI events, entry points, ads and the hub page, answered on the AppServer.
/*
 * Paths sit under /benefit/ (the SDK's SERVER_URL setting), except the BI upload, which the SDK
 * posts to the absolute path /buzzbenefit/events/{app_id}. The device is the session the request
 * names in its Buzz-Session-Key header.
 * POST benefit/v3/sessions                      -> a new session for the publisher user of the app
 *                                                  (400 without a user id)
 * GET  benefit/devices/me/consent               -> whether the session's device consented (401 with
 *                                                  no known session)
 * PUT  benefit/devices/me/consent               -> records the device's consent
 * DELETE benefit/apps/{app_id}/devices/{user}   -> withdraws the consent of that user's devices
 * GET  benefit/v4/configs?app_id=               -> the remote configs set for the app
 * POST /buzzbenefit/events/{app_id}             -> keeps the batch's events for the app, answers
 *                                                  the event types to filter
 * GET  benefit/v1/entry-points                  -> the entry points set for the session's app
 * GET  benefit/v3/ads?unit_id=&count=           -> up to count ads of the unit for a known session
 *                                                  (none for a unit with no ads; 401 with no known
 *                                                  session)
 * POST benefit/v1/native-ads/{ad_id}/reward?unit_id= -> gives the ad's reward once to the session's
 *                                                  device (404 for an ad the unit doesn't have,
 *                                                  409 when already given)
 * GET  benefit/v1/priority-contents?cursor=     -> the priority content after the cursor (the first
 *                                                  one without a cursor, wrapping round) and its cursor
 * POST benefit/v1/video-ads/{ad_id}/click?unit_id= -> a click session of the ad's video for the
 *                                                  session's device and the url of its reward
 *                                                  postback (404 for an ad the unit doesn't have,
 *                                                  409 when its reward was already given)
 * POST benefit/v1/video-ads/{ad_id}/postback?unit_id=&session_id= -> gives the ad's reward once for a
 *                                                  click session of that ad (400 for another session,
 *                                                  409 when already given)
 * GET  benefit/covi/vast/config.covi?pcode=     -> the covi video ad set for the publisher code, with
 *                                                  its player's tracking urls, or the covi no-fill
 *                                                  error E100
 * GET  benefit/covi/track/{ad_id}/{event}       -> records the player's tracking report
 * GET  benefit/pointhub[/...]                   -> the hub's page for the query's app and user
 * GET  benefit/offerwall/inquiry                -> the inquiry page for the query's app and user
 */
package kr.pelnolia.moneypig.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

class BenefitServerState(
    /** Ads per unit id; the app's units each have one placeholder ad. */
    val ads: MutableMap<String, MutableList<Map<String, Any?>>> = APP_UNITS.associateWith { unit ->
        mutableListOf(placeholderAd(unit))
    }.toMutableMap(),
) {
    class Session(val appId: String, val userId: String, val deviceId: Long, val adId: String?)

    val sessions = mutableMapOf<String, Session>()
    val consents = mutableMapOf<Long, Boolean>()
    val configs = mutableMapOf<String, MutableMap<String, String>>()
    val events = mutableMapOf<String, MutableList<JsonObject>>()
    val eventTypeFilter = mutableListOf<String>()
    val entryPoints = mutableMapOf<String, JsonObject>()
    /** Covi video ads per publisher code. */
    val coviAds = mutableMapOf<String, Map<String, Any?>>()
    /** The covi player's tracking reports, as "event:adId", in the order they came. */
    val coviTrackings = mutableListOf<String>()
    /** Rewards given, as "unitId:adId:deviceId". */
    val rewards = mutableSetOf<String>()
    /** Video click sessions by id, as "unitId:adId:deviceId". */
    val videoClicks = mutableMapOf<String, String>()
    /** How many times priority content was asked for. */
    @Volatile var priorityContentRequests = 0
    /** The priority contents the native overlay leads to, in order. */
    val priorityContents = mutableListOf<Map<String, Any?>>(
        mapOf("description" to "오늘의 혜택을 확인해보세요", "image_url" to "", "deeplink" to "feed", "content_type" to "article"),
    )
    /** Native-ad events as "event:adId:unitId", in the order they were posted. */
    val nativeAdEvents = mutableListOf<String>()
    private val devices = mutableMapOf<Pair<String, String>, Long>()

    fun deviceOf(appId: String, userId: String): Long = devices.getOrPut(appId to userId) { devices.size + 1L }

    companion object {
        val APP_UNITS = listOf("YOUR_BUZZ_UNIT_ID", "YOUR_ZENVITEC_UNIT_ID", "26957571437473")

        fun placeholderAd(unit: String): Map<String, Any?> = mapOf(
            "id" to (unit.hashCode().toLong() and 0xffffff), "title" to "광고 $unit", "image_url" to "",
            "call_to_action" to "참여하기", "landing_url" to "", "reward" to 10,
        )
    }
}

object BenefitRoutes {
    fun install(server: AppServer, s: BenefitServerState = BenefitServerState()): AppServer = server.apply {
        fun session(call: Call): BenefitServerState.Session =
            call.headers["buzz-session-key"]?.let { s.sessions[it] }
                ?: throw HttpError(401, "NO_SESSION", "session is required")

        route("POST", "benefit/v3/sessions", auth = false) { call ->
            val appId = call.str("app_id")
            val userId = call.str("publisher_user_id")
            if (appId.isEmpty() || userId.isEmpty()) throw HttpError(400, "INVALID_USER", "app_id and publisher_user_id are required")
            val key = UUID.randomUUID().toString()
            val session = BenefitServerState.Session(appId, userId, s.deviceOf(appId, userId), call.str("ifa").ifEmpty { null })
            s.sessions[key] = session
            mapOf("session_key" to key, "device_id" to session.deviceId)
        }
        route("GET", "benefit/devices/me/consent", auth = false) { call ->
            mapOf("consented" to (s.consents[session(call).deviceId] ?: false))
        }
        route("PUT", "benefit/devices/me/consent", auth = false) { call ->
            s.consents[session(call).deviceId] = true
            emptyMap<String, Any>()
        }
        route("DELETE", "benefit/apps/{app_id}/devices/{user}", auth = false) { call ->
            s.consents[s.deviceOf(call.param("app_id"), call.param("user"))] = false
            emptyMap<String, Any>()
        }
        route("GET", "benefit/v4/configs", auth = false) { call ->
            val configs = s.configs[call.param("app_id")].orEmpty()
            mapOf("configs" to configs.map { (key, value) -> mapOf("key" to key, "value" to value) })
        }
        route("POST", "buzzbenefit/events/{app_id}", auth = false) { call ->
            val batch = call.body.getAsJsonArray("events") ?: JsonArray()
            if (batch.size() == 0) throw HttpError(400, "NO_EVENTS", "events are required")
            val kept = s.events.getOrPut(call.param("app_id")) { mutableListOf() }
            batch.forEach { kept += it.asJsonObject }
            mapOf("event_type_filter" to s.eventTypeFilter)
        }
        route("GET", "benefit/v1/entry-points", auth = false) { call ->
            s.entryPoints[session(call).appId] ?: mapOf("external" to emptyMap<String, Any>())
        }
        /** Up to count ads of the call's unit, with the urls of their impression and video click. */
        fun adsOf(call: Call): Map<String, Any> {
            val unit = call.param("unit_id")
            val count = call.param("count").toIntOrNull() ?: 1
            val ads = s.ads[unit].orEmpty().take(count).map { ad ->
                val id = ad["id"]
                val creative = (ad["creative"] as? Map<*, *>)?.let { it + mapOf("click_url" to "v1/video-ads/$id/click?unit_id=$unit") }
                ad + mapOf("impression_urls" to listOf("v1/native-ads/$id/impression?unit_id=$unit"), "creative" to creative)
            }
            return mapOf("ads" to ads)
        }
        route("GET", "benefit/v3/ads", auth = false) { call ->
            session(call)
            adsOf(call)
        }
        route("GET", "benefit/v1/native-ads", auth = false) { call -> adsOf(call) }
        /** The reward of the call's ad for the session's device, as "unitId:adId:deviceId", and the ad. */
        fun rewardKey(call: Call): Pair<String, Map<String, Any?>> {
            val unit = call.param("unit_id")
            val ad = s.ads[unit].orEmpty().firstOrNull { it["id"].toString() == call.param("ad_id") }
                ?: throw HttpError(404, "NO_REWARD", "the unit has no such ad")
            val device = call.headers["buzz-session-key"]?.let { s.sessions[it]?.deviceId } ?: 0L
            return "$unit:${call.param("ad_id")}:$device" to ad
        }
        route("POST", "benefit/v1/native-ads/{ad_id}/reward", auth = false) { call ->
            val (key, ad) = rewardKey(call)
            if (!s.rewards.add(key)) throw HttpError(409, "ALREADY_PARTICIPATED", "reward already given")
            mapOf("reward" to ad["reward"])
        }
        route("POST", "benefit/v1/video-ads/{ad_id}/click", auth = false) { call ->
            val (key, _) = rewardKey(call)
            if (key in s.rewards) throw HttpError(409, "ALREADY_PARTICIPATED", "reward already given")
            val sessionId = UUID.randomUUID().toString()
            s.videoClicks[sessionId] = key
            mapOf("postback_url" to "v1/video-ads/${call.param("ad_id")}/postback?unit_id=${call.param("unit_id")}", "session_id" to sessionId)
        }
        route("POST", "benefit/v1/video-ads/{ad_id}/postback", auth = false) { call ->
            val (key, ad) = rewardKey(call)
            if (s.videoClicks[call.param("session_id")] != key) throw HttpError(400, "INVALID_SESSION", "no click session of this ad")
            if (!s.rewards.add(key)) throw HttpError(409, "ALREADY_PARTICIPATED", "reward already given")
            mapOf("reward" to ad["reward"])
        }
        route("GET", "benefit/v1/priority-contents", auth = false) { call ->
            s.priorityContentRequests++
            if (s.priorityContents.isEmpty()) throw HttpError(404, "NO_CONTENT", "no priority content")
            val index = ((call.param("cursor").toIntOrNull() ?: -1) + 1) % s.priorityContents.size
            s.priorityContents[index] + mapOf("cursor" to index.toString())
        }
        route("POST", "benefit/v1/native-ads/{ad_id}/{event}", auth = false) { call ->
            s.nativeAdEvents += "${call.param("event")}:${call.param("ad_id")}:${call.param("unit_id")}"
            emptyMap<String, Any>()
        }
        route("GET", "benefit/covi/vast/config.covi", auth = false) { call ->
            s.coviAds[call.param("pcode")]?.let { ad ->
                // the impression and start report at once, each quartile at its share of the video (30 s unless the ad says)
                val seconds = (ad["duration"] as? Number)?.toDouble() ?: 30.0
                val trackings = listOf("imp" to 0.0, "start" to 0.0, "qtr1" to seconds / 4, "qtr2" to seconds / 2, "qtr3" to seconds * 3 / 4, "qtr4" to seconds)
                    .associate { (event, offset) -> event to listOf(mapOf("offset" to offset, "url" to "${baseUrl}benefit/covi/track/${ad["id"]}/$event")) }
                mapOf("ad" to ad + ("trackings" to trackings))
            }
                ?: mapOf("error_code" to "E100", "error_message" to "no ad for pcode ${call.param("pcode")}")
        }
        route("GET", "benefit/covi/track/{ad_id}/{event}", auth = false) { call ->
            s.coviTrackings += "${call.param("event")}:${call.param("ad_id")}"
            emptyMap<String, Any>()
        }
        val hubPage = { call: Call ->
            val html = "<html><body><h1>혜택</h1><p>${call.param("app_id")} ${call.param("publisher_user_id")}</p></body></html>"
            Raw("text/html; charset=utf-8", html.toByteArray())
        }
        route("GET", "benefit/pointhub", auth = false, handler = hubPage)
        route("GET", "benefit/pointhub/{page}", auth = false, handler = hubPage)
        route("GET", "benefit/offerwall/inquiry", auth = false) { call ->
            val html = "<html><body><h1>문의하기</h1><p>${call.param("app_id")} ${call.param("publisher_user_id")}</p></body></html>"
            Raw("text/html; charset=utf-8", html.toByteArray())
        }
    }
}
