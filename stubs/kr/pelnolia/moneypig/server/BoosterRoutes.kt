// Stand-in for the booster SDK's server (a reward service that can't be had): config, campaigns, points, rewards, gifticons, in-app messages, push tokens, usage events and crash reports, answered on the AppServer.
/*
 * Paths sit under /booster/ (the SDK's BASE_URL setting), except the crash reports, which the SDK
 * posts to /api/{project}/store/ of its SENTRY_DSN setting. These routes form their own group
 * (appJwt = false): the SDK sends its own token, not the app's JWT. Every call names the app by
 * app_key (400 without it); user calls name the user by user_id (400 without it).
 * GET    booster/config                          -> the app's config (BoosterServerState.config)
 * GET    booster/campaign?campaign_id=           -> the campaign's page for the user (404 unknown)
 * GET    booster/campaigns?type=                 -> the first campaign of that type (404 none)
 * POST   booster/campaigns/{id}/actions/attend   -> marks today attended (once a day, +ATTEND_POINT)
 *                                                   and answers the new page
 * POST   booster/campaigns/{id}/referral/verify  -> whether the body's code is another user's and
 *                                                   the user may still enter one
 * POST   booster/campaigns/{id}/referral/authorize -> enters the code: both users get
 *                                                   REFERRAL_POINT, the answer carries the reward message
 * GET    booster/banners, list-entry-points, in-app-messages -> the app's campaigns as entries
 * GET    booster/point, point/redemption-histories?page= -> the user's balance and its history,
 *                                                   newest first, PAGE_SIZE a page
 * GET    booster/my-rewards, gifticons           -> the user's counts and gifticons
 * POST   booster/gifticons/publish               -> issues the body's idle gifticon (400 otherwise)
 * POST   booster/fcm-token?vuid=, DELETE booster/fcm-token?vuid= -> keeps or drops the user's token
 * POST   booster/events, events/batch            -> keeps the event (object) or events (array)
 * GET    booster/images/{name}                   -> a small plain PNG (the placeholder art)
 * POST   api/{project}/store                     -> keeps the crash report, answers its event id
 */
package kr.pelnolia.moneypig.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.util.UUID
import javax.imageio.ImageIO

class BoosterServerState {
    class Campaign(val id: String, val type: String, val title: String)

    class User(val id: String) {
        val attended = sortedSetOf<String>()
        val history = mutableListOf<Map<String, Any>>()
        var point = 0
        var enteredCode: String? = null
        val referred = mutableSetOf<String>()
        val gifticons = mutableListOf(
            mutableMapOf<String, Any?>("id" to "gifticon-$id-1", "tag_text" to "커피", "title" to "아메리카노",
                "date" to LocalDate.now().plusDays(30).toString(), "state" to "idle", "image_url" to null),
        )
    }

    /** The config every app key gets; a test may replace it. */
    var config: JsonObject = JsonParser.parseString(
        """{"brand_color_theme":{"main":"#FF5B2E","sub1":"#1E8C7E","sub2":"#FFF4F0"},
           "auto_swipe_interval_millis":3000,"banner_swipe_interval_millis":3000,"point":{"enabled":true},
           "external_point_plugin":null,"ui":{"withdraw_page":"","my_rewards_banner_style":false},"sdk_enable":true,
           "pages":[]}""",
    ).asJsonObject

    val campaigns = linkedMapOf(
        "attendance-1" to Campaign("attendance-1", "attendance", "매일 출석 체크"),
        "referral-1" to Campaign("referral-1", "referral", "친구 초대"),
    )
    val users = mutableMapOf<String, User>()
    val fcmTokens = mutableMapOf<String, String>()
    val events = mutableListOf<JsonObject>()
    val crashReports = mutableListOf<JsonObject>()

    /** The Authorization header of each booster call, in the order they came ("" for none). */
    val authorizations = mutableListOf<String>()
    val paths = mutableListOf<String>()
    var today: LocalDate = LocalDate.now()

    fun user(id: String) = users.getOrPut(id) { User(id) }

    /** The user's referral code: another user enters it to sign up through them. */
    fun codeOf(userId: String) = "R" + userId.uppercase().filter { it.isLetterOrDigit() }
}

object BoosterRoutes {
    const val ATTEND_POINT = 10
    const val REFERRAL_POINT = 100
    const val MAX_REGISTERED = 10
    const val PAGE_SIZE = 20

    fun install(server: AppServer, s: BoosterServerState = BoosterServerState()): AppServer = server.apply {
        fun open(method: String, pattern: String, handler: (Call) -> Any?) =
            route(method, pattern, auth = false, appJwt = false) { call ->
                s.authorizations += call.headers["authorization"].orEmpty()
                s.paths += call.path
                handler(call)
            }
        fun appKey(call: Call) = call.params["app_key"]?.takeIf { it.isNotBlank() }
            ?: throw HttpError(400, "NO_APP_KEY", "app_key is required")
        fun userOf(call: Call): BoosterServerState.User {
            appKey(call)
            return s.user(call.params["user_id"]?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "NO_USER", "user_id is required"))
        }
        fun campaignOf(call: Call) = s.campaigns[call.param("id")] ?: throw HttpError(404, "NO_CAMPAIGN", "unknown campaign")
        fun image(name: String) = "${baseUrl}booster/images/$name.png"
        fun earn(user: BoosterServerState.User, amount: Int, title: String) {
            user.point += amount
            user.history.add(0, mapOf("id" to user.history.size + 1, "point_amount" to amount, "date" to "${s.today}T00:00:00",
                "title" to title, "description" to "+$amount P"))
        }

        fun page(c: BoosterServerState.Campaign, u: BoosterServerState.User, key: String, rewardMessage: Map<String, String>? = null): Map<String, Any?> {
            val query = "app_key=$key&user_id=${u.id}"
            val info = mapOf("first_title" to c.title, "second_title" to "", "guide_message" to "")
            val component: Map<String, Any?> = when (c.type) {
                "attendance" -> {
                    val done = s.today.toString() in u.attended
                    mapOf(
                        "campaign_info" to info + ("guide_message" to "하루 한 번 출석하면 ${ATTEND_POINT}P를 드립니다."),
                        "center_image_url" to image(c.id),
                        "calendar" to mapOf(
                            "today" to s.today.toString(), "start_date" to s.today.withDayOfMonth(1).toString(),
                            "leading_text" to "이번 달 출석", "trailing_text" to "${u.attended.size}일",
                            "first_highlighted_dates" to u.attended.toList(), "second_highlighted_dates" to listOf(s.today.toString()),
                            "month" to s.today.monthValue, "year" to s.today.year,
                        ),
                        "action" to mapOf(
                            "text" to if (done) "출석 완료" else "출석하기", "enable" to !done,
                            "action_url" to "campaigns/${c.id}/actions/attend?app_key=$key",
                            "status_message" to if (done) "내일 다시 출석해 주세요" else "", "visibility" to true,
                        ),
                        "notice" to mapOf("items" to listOf("출석은 하루 한 번 할 수 있습니다.")),
                    )
                }
                "referral" -> mapOf(
                    "campaign_info" to info,
                    "referral" to mapOf(
                        "code" to s.codeOf(u.id), "code_description" to "내 초대 코드",
                        "copy_button_guide_text" to "코드를 공유해 친구를 초대하세요",
                        "referral_message" to "초대 코드 ${s.codeOf(u.id)}를 입력하고 ${REFERRAL_POINT}P를 받으세요",
                        "effective_registrations" to u.referred.size, "max_registered" to MAX_REGISTERED,
                        "navigate_enable" to (u.enteredCode == null),
                        "verification_url" to "campaigns/${c.id}/referral/verify?$query",
                        "authorization_url" to "campaigns/${c.id}/referral/authorize?$query",
                    ),
                    "notice" to mapOf("items" to listOf("친구 한 명당 ${REFERRAL_POINT}P, 최대 ${MAX_REGISTERED}명까지")),
                    "reward_message" to rewardMessage,
                )
                else -> emptyMap()
            }
            return mapOf("id" to c.id, "type" to c.type, "toolbar" to mapOf("text" to c.title), "component" to component)
        }

        fun referralCheck(call: Call, u: BoosterServerState.User): String? {
            val code = call.str("code")
            val owner = s.users.values.firstOrNull { s.codeOf(it.id) == code }
            return when {
                u.enteredCode != null -> "이미 초대 코드를 입력했습니다."
                owner == null -> "없는 초대 코드입니다."
                owner.id == u.id -> "내 초대 코드는 입력할 수 없습니다."
                owner.referred.size >= MAX_REGISTERED -> "초대 인원이 가득 찼습니다."
                else -> null
            }
        }

        open("GET", "booster/config") { call -> appKey(call); s.config }
        open("GET", "booster/campaign") { call ->
            val c = s.campaigns[call.param("campaign_id")] ?: throw HttpError(404, "NO_CAMPAIGN", "unknown campaign")
            mapOf("id" to c.id, "page" to page(c, userOf(call), appKey(call)))
        }
        open("GET", "booster/campaigns") { call ->
            val c = s.campaigns.values.firstOrNull { it.type == call.param("type") } ?: throw HttpError(404, "NO_CAMPAIGN", "no campaign of that type")
            mapOf("id" to c.id, "page" to page(c, userOf(call), appKey(call)))
        }
        open("POST", "booster/campaigns/{id}/actions/attend") { call ->
            val c = campaignOf(call)
            val u = userOf(call)
            if (c.type != "attendance") throw HttpError(400, "NOT_ATTENDANCE", "not an attendance campaign")
            if (u.attended.add(s.today.toString())) earn(u, ATTEND_POINT, "${c.title} 보상")
            page(c, u, appKey(call))
        }
        open("POST", "booster/campaigns/{id}/referral/verify") { call ->
            val error = referralCheck(call, userOf(call).also { campaignOf(call) })
            mapOf("verified" to (error == null), "message" to error)
        }
        open("POST", "booster/campaigns/{id}/referral/authorize") { call ->
            val u = userOf(call).also { campaignOf(call) }
            val error = referralCheck(call, u)
            if (error != null) return@open mapOf("authorized" to false, "reward_message" to null, "error_message" to error)
            val owner = s.users.values.first { s.codeOf(it.id) == call.str("code") }
            u.enteredCode = call.str("code")
            owner.referred += u.id
            earn(u, REFERRAL_POINT, "친구 초대 보상")
            earn(owner, REFERRAL_POINT, "친구 초대 보상")
            mapOf("authorized" to true, "error_message" to null, "reward_message" to mapOf(
                "title" to "${REFERRAL_POINT}P 지급", "description" to "초대 코드가 확인되었습니다.", "button_text" to "확인"))
        }
        open("GET", "booster/banners") { call ->
            userOf(call)
            s.campaigns.values.map {
                mapOf("campaign_id" to it.id, "deeplink" to "", "destination" to "", "sub_title" to "", "first_title" to it.title,
                    "second_title" to "", "image_url" to image(it.id), "background_color" to "#FFF4F0")
            }
        }
        open("GET", "booster/list-entry-points") { call ->
            userOf(call)
            s.campaigns.values.map { mapOf("label" to "캠페인", "name" to it.title, "icon" to image(it.id), "campaign_id" to it.id, "deeplink" to "", "destination" to "") }
        }
        open("GET", "booster/in-app-messages") { call ->
            userOf(call)
            s.campaigns.values.take(1).map { mapOf("campaign_id" to it.id, "deeplink" to "", "destination" to "", "image_url" to image(it.id)) }
        }
        open("GET", "booster/point") { call ->
            val u = userOf(call)
            mapOf("amount" to u.point, "point_unit" to "P", "description" to "출석과 초대로 모은 포인트", "icon_url" to image("point"))
        }
        open("GET", "booster/point/redemption-histories") { call ->
            val page = call.param("page").toIntOrNull() ?: 0
            userOf(call).history.drop(page * PAGE_SIZE).take(PAGE_SIZE)
        }
        open("GET", "booster/my-rewards") { call ->
            val u = userOf(call)
            mapOf("point" to u.point, "ticket" to 0, "gifticon" to u.gifticons.size, "coupon" to 0)
        }
        open("GET", "booster/gifticons") { call -> userOf(call).gifticons }
        open("POST", "booster/gifticons/publish") { call ->
            val u = userOf(call)
            val g = u.gifticons.firstOrNull { it["id"] == call.str("gifticon_id") && it["state"] == "idle" }
                ?: throw HttpError(400, "NOT_PUBLISHABLE", "no idle gifticon with that id")
            g["state"] = "downloaded"
            g["image_url"] = image(g["id"] as String)
            u.gifticons
        }
        open("POST", "booster/fcm-token") { call ->
            appKey(call)
            val vuid = call.param("vuid").ifBlank { throw HttpError(400, "NO_USER", "vuid is required") }
            s.fcmTokens[vuid] = call.str("token").ifBlank { throw HttpError(400, "NO_TOKEN", "token is required") }
            mapOf("vuid" to vuid)
        }
        open("DELETE", "booster/fcm-token") { call ->
            appKey(call)
            mapOf("deleted" to (s.fcmTokens.remove(call.param("vuid")) != null))
        }
        open("POST", "booster/events") { call ->
            appKey(call)
            s.events += call.body
            mapOf("received" to 1)
        }
        open("POST", "booster/events/batch") { call ->
            appKey(call)
            val batch = call.json.takeIf { it.isJsonArray }?.asJsonArray ?: throw HttpError(400, "NOT_A_BATCH", "a JSON array is required")
            batch.forEach { s.events += it.asJsonObject }
            mapOf("received" to batch.size())
        }
        open("GET", "booster/images/{name}") { _ ->
            val png = ByteArrayOutputStream()
            ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply {
                for (x in 0 until 8) for (y in 0 until 8) setRGB(x, y, 0xFF5B2E)
            }, "png", png)
            Raw("image/png", png.toByteArray())
        }
        open("POST", "api/{project}/store") { call ->
            if (call.body.size() == 0) throw HttpError(400, "NO_EVENT", "a crash report is required")
            s.crashReports += call.body
            mapOf("id" to (call.body.get("event_id")?.asString ?: UUID.randomUUID().toString().replace("-", "")))
        }
    }
}
