// Replacement of the app's server: the routes of kr.pelnolia.data.service.ApiService and the splash status JSON, answered from AppState.
package kr.pelnolia.moneypig.server

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import javax.imageio.ImageIO

object AppRoutes {
    const val TICKET_PRICE = 5L
    const val CELEBRATION_BONUS = 1000
    const val INVITE_POINT = 300
    const val INVITE_REWARD = 1000
    const val COUPANG_POINT = 10
    const val QUIZ_POINT = 10
    const val DAILY_SPINS = 3
    const val TOUCH_LIMIT = 300
    private val SPIN_PRIZES = listOf(1000, 100, 10, 5, 3)
    private val SPIN_WEIGHTS = listOf(1, 9, 30, 30, 30)
    private val TICKET_PRIZES = listOf(10000, 5000, 1000, 500, 100, 50, 20, 10, 5, 1)
    private val TICKET_WEIGHTS = listOf(1, 2, 5, 10, 30, 100, 300, 1500, 3500, 4552)
    private val PLAN_POINTS = listOf(10, 5, 3, 2, 1, 0)
    private val PLAN_WEIGHTS = listOf(2, 8, 15, 25, 30, 20)
    // The catch game shows these amounts (it starts on 2); weights in percent.
    private val MISSION_REWARDS = listOf(15 to 5, 10 to 10, 5 to 20, 2 to 30, 1 to 35)
    private const val GAMES_PER_MISSION = 3
    private const val DAILY_MISSIONS = 2
    private val codes = SecureRandom()

    fun install(server: AppServer, s: AppState = AppState()): AppServer = server.apply {
        fun own(call: Call) = call.me.also { if (call.param("userId") != it.id) throw HttpError(403, "FORBIDDEN", "본인만 할 수 있습니다.") }
        fun comment(text: String) = text.trim().also { if (it.length !in 3..25) throw HttpError(400, "INVALID_COMMENT", "3~25자로 입력해 주세요.") }

        // ---- status JSON (splash) and auth/user
        route("GET", "/status-android.json", auth = false) { s.status }
        route("GET", "/notice-android.json", auth = false) { s.notices }
        // the event board's header picture (event_header_image_url): a plain banner, one solid colour
        route("GET", "/event_header.png", auth = false) {
            val banner = BufferedImage(720, 240, BufferedImage.TYPE_INT_RGB).apply { createGraphics().run { color = Color(0xFFB74D); fillRect(0, 0, 720, 240) } }
            Raw("image/png", ByteArrayOutputStream().also { ImageIO.write(banner, "png", it) }.toByteArray())
        }

        route("POST", "auth/register", auth = false) { call ->
            val key = "${call.str("type")}:${call.str("token")}"
            if (call.str("type").isEmpty() || call.str("token").isEmpty()) throw HttpError(400, "INVALID_REQUEST", "가입 정보가 없습니다.")
            if (accounts.values.any { "${it.type}:${it.socialToken}" == key }) throw HttpError(409, "ALREADY_REGISTERED", "이미 가입된 사용자입니다.")
            var code: String
            do code = List(6) { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[codes.nextInt(32)] }.joinToString("")
            while (accounts.values.any { it.referralCode == code })
            val a = Account(newId(), call.str("type"), call.str("token"), code, iso())
            accounts[a.id] = a
            mapOf("data" to a.id)
        }
        route("POST", "auth/login", auth = false) { call ->
            val a = accounts.values.firstOrNull { it.type == call.str("type") && it.socialToken == call.str("token") }
                ?: throw HttpError(404, "USER_NOT_FOUND", "가입되지 않은 사용자입니다.")
            a.loginCount++
            a.loginDays += today()
            val point = mapOf("_id" to "cash-point", "name" to mapOf("ko" to "캐시 포인트"), "exchangeRates" to emptyList<Any>(),
                "description" to "터치와 미션으로 모으는 포인트", "dailyDepositAttemptLimit" to TOUCH_LIMIT, "dailyDepositAmountLimit" to TOUCH_LIMIT * 10,
                "dailyRandomPointAttemptLimit" to 0, "dailyDoubleRandomPointAttemptLimit" to 0, "createdAt" to a.createdAt, "updatedAt" to a.createdAt, "__v" to 0)
            mapOf("data" to mapOf("user" to user(a), "token" to issueJwt(a),
                "pointBalance" to balance(a) + mapOf("point" to point),
                "totalRequestsToday" to a.history.count { it.day == today() && it.type == "award" }))
        }
        route("PUT", "/auth/user/{userId}") { call ->
            val a = own(call)
            if (call.str("nickname").isBlank()) throw HttpError(400, "INVALID_NICKNAME", "닉네임을 입력해 주세요.")
            a.nickname = call.str("nickname").trim()
            a.message = call.str("message")
            a.updatedAt = iso()
            mapOf("data" to user(a))
        }
        route("POST", "auth/set-fcm") { call -> call.me.fcm = call.str("fcm"); mapOf("data" to call.me.fcm) }
        route("DELETE", "auth/user/{userId}") { call -> mapOf("data" to user(delete(own(call), s))) }
        route("POST", "admin/delete-user") { call ->
            val a = accounts.values.firstOrNull { it.referralCode == call.str("referralCode") } ?: throw HttpError(404, "USER_NOT_FOUND", "사용자를 찾을 수 없습니다.")
            if (!call.me.isAdmin && a != call.me) throw HttpError(403, "FORBIDDEN", "관리자만 할 수 있습니다.")
            delete(a, s)
            mapOf("data" to mapOf("message" to "삭제되었습니다.", "deletedUser" to mapOf("_id" to a.id, "userId" to a.userId, "userName" to a.nickname, "referralCode" to a.referralCode)))
        }
        route("POST", "/auth/set-status-comment") { call -> call.me.statusComment = comment(call.str("statusComment")); mapOf("data" to call.me.statusComment) }

        // ---- invites
        route("POST", "auth/referrer") { call ->
            val me = call.me
            val referrer = accounts.values.firstOrNull { it.referralCode == call.str("referralCode").trim().uppercase() }
                ?: throw HttpError(404, "INVALID_CODE", "없는 초대 코드입니다.")
            if (referrer == me) throw HttpError(400, "OWN_CODE", "본인의 코드는 입력할 수 없습니다.")
            if (me.referrer != null) throw HttpError(409, "ALREADY_RECOMMENDED", "이미 초대 코드를 입력했습니다.")
            me.referrer = referrer
            referrer.invitations += Invitation(newId(), me, System.currentTimeMillis())
            s.award(me, INVITE_POINT.toLong(), "친구 초대 코드 입력")
            s.award(referrer, INVITE_POINT.toLong(), "친구 초대")
            mapOf("data" to mapOf("referrer" to referrer.id, "totalPointForMe" to INVITE_POINT, "totalPointForReferrer" to INVITE_POINT))
        }
        route("GET", "auth/referrer/count") { call ->
            val list = call.me.invitations.map { inv ->
                val progress = inv.invitee.loginDays.size.coerceAtMost(10)
                mapOf("friendInvitationId" to inv.id, "nickname" to inv.invitee.nickname, "inviteeReferralCode" to inv.invitee.referralCode,
                    "timeRemaining" to (inv.createdAt + 14 * 86_400_000L - System.currentTimeMillis()).coerceAtLeast(0),
                    "onboardingProgress" to progress, "isActive" to (inv.invitee.id in accounts), "hasReceivedNudgePush" to inv.nudged,
                    "hasReceivedReward" to inv.rewarded, "canReceiveReward" to (progress >= 10 && !inv.rewarded))
            }
            mapOf("data" to mapOf("count" to list.size, "friendList" to list))
        }
        route("POST", "auth/referrer/nudge") { call ->
            val inv = invitation(call)
            if (inv.nudged) throw HttpError(409, "ALREADY_NUDGED", "이미 재촉 알림을 보냈습니다.")
            inv.nudged = true
            mapOf("verifier" to inv.id)
        }
        route("POST", "auth/referrer/reward") { call ->
            val inv = invitation(call)
            if (inv.rewarded || inv.invitee.loginDays.size < 10) throw HttpError(400, "NOT_REWARDABLE", "아직 보상을 받을 수 없습니다.")
            inv.rewarded = true
            s.award(call.me, INVITE_REWARD.toLong(), "친구 초대 보상")
            mapOf("verifier" to inv.id)
        }

        // ---- points
        route("POST", "/app-tech/reward-plans", verifier = "reward-plan-create") { call ->
            val plan = mapOf("_id" to newId(), "user" to call.me.id, "plan" to List(10) { PLAN_POINTS[s.draw(PLAN_WEIGHTS)] },
                "rewarded" to false, "createdAt" to iso(), "updatedAt" to iso(), "__v" to 0)
            s.plans[plan["_id"] as String] = plan
            mapOf("data" to mapOf("rewardPlan" to plan, "totalCashPoint" to call.me.cash, "totalHeartPoint" to call.me.heart))
        }
        route("PUT", "/app-tech/point-balances/cash-point/award-by-plan", verifier = "cash-point-balance-award-by-plan") { call ->
            val plan = s.plans[call.str("planId")]?.takeIf { it["user"] == call.me.id } ?: throw HttpError(404, "PLAN_NOT_FOUND", "적립 계획이 없습니다.")
            if (plan["rewarded"] == true) throw HttpError(409, "ALREADY_REWARDED", "이미 적립된 계획입니다.")
            s.plans[call.str("planId")] = plan + ("rewarded" to true)
            val amount = (plan["plan"] as List<*>).sumOf { it as Int }
            s.award(call.me, amount.toLong(), "터치", call.str("verifier"))
            mapOf("data" to earned(call.me, balance(call.me), amount))
        }
        route("PUT", "/app-tech/point-balances/heart-point/award", verifier = "heart-point-balance-award-by-touch") { call ->
            if (call.int("amount") < 0) throw HttpError(400, "INVALID_AMOUNT", "금액이 올바르지 않습니다.")
            call.me.heart += call.int("amount")
            mapOf("data" to earned(call.me, balance(call.me, heart = true), call.int("amount")))
        }
        route("PUT", "/app-tech/point-balances/cash-point/award", verifier = "point-balance-award-by-touch") { call ->
            val amount = call.int("amount")
            if (amount !in 1..10) throw HttpError(400, "INVALID_AMOUNT", "금액이 올바르지 않습니다.")
            val memo = call.str("memo").ifEmpty { "터치" }
            if (call.me.history.count { it.day == today() && it.memo == memo } >= TOUCH_LIMIT) throw HttpError(429, "DAILY_LIMIT", "오늘 적립 한도를 넘었습니다.")
            s.award(call.me, amount.toLong(), memo, call.str("verifier"))
            mapOf("data" to earned(call.me, balance(call.me), amount))
        }
        route("GET", "app-tech/point-balances/cash-point-balance") { call -> mapOf("data" to balance(call.me)) }
        route("GET", "/app-tech/point-balance-history/cash-point") { call ->
            val start = call.param("start").toIntOrNull() ?: 0
            val count = call.param("count").toIntOrNull() ?: 20
            val page = call.me.history.asReversed().drop(start.coerceAtLeast(0)).take(count.coerceAtLeast(0)).map { e ->
                mapOf("_id" to e.id, "point" to "cash-point", "pointBalance" to call.me.balanceId,
                    "user" to mapOf("_id" to call.me.id, "userId" to call.me.userId, "userName" to call.me.nickname),
                    "type" to e.type, "amount" to e.amount, "source" to e.memo, "verifier" to e.verifier, "memo" to e.memo,
                    "createdAt" to e.createdAt, "updatedAt" to e.createdAt, "__v" to 0)
            }
            mapOf("data" to mapOf("totalCashPoint" to call.me.cash, "totalAwardedCashPoint" to call.me.awarded, "history" to page))
        }
        route("POST", "app-tech/reward-plans/complete-tutorial", verifier = "tutorial-complete") { call ->
            val me = call.me
            if (me.tutorialPlan != null) throw HttpError(409, "ALREADY_COMPLETED", "이미 튜토리얼을 마쳤습니다.")
            val plan = mapOf("_id" to newId(), "user" to me.id, "plan" to listOf(100, 100, 100), "rewarded" to true,
                "createdAt" to iso(), "updatedAt" to iso())
            me.tutorialPlan = plan
            s.award(me, 300, "튜토리얼", call.str("verifier"))
            mapOf("data" to plan)
        }

        // ---- withdrawals and store
        route("POST", "app-tech/withdrawals/cash-point", verifier = "withdraw-cash-point") { call ->
            val me = call.me
            val amount = call.int("amount")
            s.spend(me, amount.toLong(), "출금", call.str("verifier"))
            val (bonus, celebration) = withdrawn(me, amount, s)
            mapOf("data" to mapOf("point" to "cash-point", "pointBalance" to me.balanceId, "amount" to amount, "memo" to call.str("memo"),
                "bank" to call.str("bank"), "user" to me.id, "accountName" to call.str("accountName"), "accountNo" to call.str("accountNo"),
                "idNo" to call.str("idNo"), "status" to "requested", "_id" to newId(), "createdAt" to iso(), "updatedAt" to iso(), "__v" to 0,
                "isPointDeducted" to true, "isWithdrawalDay" to (bonus > 0), "bonusAmount" to bonus, "celebrationBonus" to celebration))
        }
        route("GET", "app-tech/withdrawals/celebration/status") { call ->
            mapOf("data" to mapOf("isEligible" to (call.me.withdrawals == 1 && !call.me.celebrationClaimed)))
        }
        route("POST", "app-tech/withdrawals/celebration/claim", verifier = "claim-withdrawal-celebration") { call ->
            val me = call.me
            if (me.withdrawals != 1 || me.celebrationClaimed) throw HttpError(400, "NOT_ELIGIBLE", "첫 출금 축하금 대상이 아닙니다.")
            me.celebrationClaimed = true
            val e = s.award(me, CELEBRATION_BONUS.toLong(), "첫 출금 축하금", call.str("verifier"))
            mapOf("data" to mapOf("amount" to CELEBRATION_BONUS, "status" to "claimed", "claimedAt" to e.createdAt))
        }
        route("GET", "/app-tech/store/goods") { call ->
            mapOf("data" to s.goods.filter { (_, g) ->
                (call.param("brand").isEmpty() || g[0] == call.param("brand")) && (call.param("category").isEmpty() || g[1] == call.param("category"))
            }.map { (code, g) -> storeItem(code, g) })
        }
        route("POST", "app-tech/store/coupons/request", verifier = "coupon-request") { call ->
            val me = call.me
            val g = s.goods[call.str("goodsCode")] ?: throw HttpError(404, "GOODS_NOT_FOUND", "없는 상품입니다.")
            if (call.str("phoneNo").filter { it.isDigit() }.length !in 10..11) throw HttpError(400, "INVALID_PHONE", "휴대폰 번호가 올바르지 않습니다.")
            s.spend(me, (g[3] as Int).toLong(), g[2] as String, call.str("verifier"))
            val (bonus, celebration) = withdrawn(me, g[3] as Int, s)
            val coupon = mapOf("user" to me.id, "userId" to me.userId, "userName" to me.nickname, "_id" to newId(), "createdAt" to iso(),
                "updatedAt" to iso(), "__v" to 0, "trId" to newId(), "pinNo" to List(16) { s.random.nextInt(10) }.joinToString(""),
                "orderNo" to newId(), "goodsCd" to call.str("goodsCode"), "pinStatusCd" to "01", "goodsNm" to g[2], "sellPriceAmt" to "${g[3]}",
                "remainAmt" to "${g[3]}", "senderTelNo" to "", "cnsmPriceAmt" to "${g[3]}", "pinStatusNm" to "발행", "mmsBrandThumImg" to "",
                "brandNm" to g[0], "sendRstMsg" to null, "correcDtm" to iso(), "recverTelNo" to call.str("phoneNo"),
                "validPrdEndDt" to LocalDate.now(KST).plusDays(90).toString(), "sendBasicCd" to "", "sendStatusCd" to "",
                "isPointDeducted" to true, "isWithdrawalDay" to (bonus > 0), "bonusAmount" to bonus, "celebrationBonus" to celebration)
            s.coupons += coupon
            mapOf("data" to coupon)
        }

        // ---- money ticket (moneyddo)
        route("POST", "/moneyddo/buy", verifier = "moneyddo-buy") { call ->
            s.spend(call.me, TICKET_PRICE, "머니또 구매", call.str("verifier"))
            val rank = s.draw(TICKET_WEIGHTS) + 1
            val ticket = Draw(newId(), "moneyddo", call.me, rank, TICKET_PRIZES[rank - 1])
            s.draws[ticket.id] = ticket
            mapOf("data" to mapOf("moneyDdoId" to ticket.id, "currentPoints" to call.me.cash, "user" to user(call.me)))
        }
        route("POST", "/moneyddo/complete", verifier = "moneyddo-complete") { call ->
            val t = draw(s, call, "moneyddo", call.str("moneyDdoId"))
            t.completed = true
            s.award(call.me, t.prize.toLong(), "머니또 당첨", call.str("verifier"))
            if (t.rank <= 3) s.ticketWinners.add(0, t)
            mapOf("data" to mapOf("user" to user(call.me), "rank" to t.rank, "prize" to t.prize, "currentPoints" to call.me.cash))
        }
        route("GET", "/moneyddo/winners") { mapOf("data" to s.ticketWinners.take(20).map { ticketWinner(it) }) }
        route("PUT", "/moneyddo/{moneyDdoId}/message") { call ->
            val t = s.draws[call.param("moneyDdoId")]?.takeIf { it.owner == call.me } ?: throw HttpError(404, "NOT_FOUND", "없는 티켓입니다.")
            if (t !in s.ticketWinners) throw HttpError(403, "NOT_WINNER", "당첨자만 메시지를 남길 수 있습니다.")
            t.message = comment(call.str("message"))
            t.updatedAt = iso()
            mapOf("data" to mapOf("_id" to t.id, "user" to user(t.owner), "rank" to t.rank, "prize" to t.prize, "isCompleted" to t.completed,
                "message" to t.message, "createdAt" to t.createdAt, "updatedAt" to t.updatedAt, "__v" to 0,
                "winners" to s.ticketWinners.take(20).map { ticketWinner(it) }))
        }

        // ---- roulette
        route("GET", "/roulette/v2/status") { call ->
            val me = call.me
            mapOf("data" to mapOf("remainingAttempts" to DAILY_SPINS - spinsToday(s, me), "todayAttemptCount" to spinsToday(s, me),
                "nextResetTime" to nextReset(), "lastAttemptTime" to me.lastSpin, "totalAttendanceDays" to me.rouletteDays.size,
                "rewardAmounts" to SPIN_PRIZES))
        }
        route("POST", "/roulette/v2/try", verifier = "roulette-try") { call ->
            val me = call.me
            if (spinsToday(s, me) >= DAILY_SPINS) throw HttpError(400, "NO_ATTEMPTS", "오늘 룰렛 기회를 모두 사용했습니다.")
            val rank = s.draw(SPIN_WEIGHTS) + 1
            val spin = Draw(newId(), "roulette", me, rank, SPIN_PRIZES[rank - 1])
            s.draws[spin.id] = spin
            me.rouletteDays += today()
            me.lastSpin = spin.createdAt
            mapOf("data" to mapOf("message" to "${spin.prize}원 당첨", "rewardAmount" to spin.prize, "rank" to rank, "rouletteId" to spin.id,
                "todayAttemptCount" to spinsToday(s, me), "remainingAttempts" to DAILY_SPINS - spinsToday(s, me), "nextResetTime" to nextReset()))
        }
        route("POST", "/roulette/complete", verifier = "roulette-complete") { call ->
            val spin = draw(s, call, "roulette", call.str("rouletteId"))
            spin.completed = true
            s.award(call.me, spin.prize.toLong(), "룰렛", call.str("verifier"))
            if (spin.rank <= 2) s.rouletteWinners.add(0, spin)
            mapOf("data" to mapOf("message" to "${spin.prize}원 적립", "rewardAmount" to spin.prize, "rank" to spin.rank))
        }
        route("POST", "/roulette/comment") { call ->
            val spin = s.draws[call.str("rouletteId")]?.takeIf { it.owner == call.me } ?: throw HttpError(404, "NOT_FOUND", "없는 룰렛 기록입니다.")
            if (spin !in s.rouletteWinners) throw HttpError(403, "NOT_WINNER", "당첨자만 한마디를 남길 수 있습니다.")
            spin.message = comment(call.str("comment"))
            spin.updatedAt = iso()
            mapOf("data" to mapOf("_id" to spin.id, "user" to user(spin.owner), "rank" to spin.rank, "prize" to spin.prize,
                "isCompleted" to spin.completed, "message" to spin.message, "createdAt" to spin.createdAt, "updatedAt" to spin.updatedAt,
                "__v" to 0, "winners" to s.rouletteWinners.take(20).map { rouletteWinner(it) }))
        }
        route("GET", "/roulette/winners") { mapOf("data" to mapOf("winners" to s.rouletteWinners.take(20).map { rouletteWinner(it) })) }

        // ---- quiz
        route("GET", "quiz-mission/today") { call ->
            val m = s.quizMission()
            val answers = call.me.quizAnswers[m.id].orEmpty()
            val all = accounts.values.flatMap { it.quizAnswers[m.id].orEmpty() }
            val claim = call.me.surpriseClaims[m.id]
            val eligible = answers.size == m.quizzes.size
            mapOf("data" to mapOf("date" to m.date, "_id" to m.id, "createdAt" to m.createdAt, "updatedAt" to m.createdAt, "__v" to 0,
                "quizzes" to m.quizzes.map { q ->
                    val a = answers.firstOrNull { it.quiz == q.id }
                    mapOf("_id" to q.id, "question" to q.question, "answer" to q.answer, "explanation" to q.explanation,
                        "userResult" to a?.let { mapOf("isCorrect" to it.isCorrect, "answeredAt" to it.answeredAt) })
                },
                "userParticipation" to mapOf("hasParticipated" to answers.isNotEmpty(), "totalAttempts" to answers.size,
                    "correctAttempts" to answers.count { it.isCorrect }, "wrongAttempts" to answers.count { !it.isCorrect },
                    "score" to score(answers, m), "totalReward" to answers.sumOf { it.reward },
                    "surpriseReward" to mapOf("isEligible" to eligible, "hasClaimed" to (claim != null), "canClaim" to (eligible && claim == null),
                        "claimedAmount" to (claim?.first ?: 0), "claimedAt" to (claim?.second ?: ""))),
                "overallStats" to mapOf("totalAttempts" to all.size, "correctAttempts" to all.count { it.isCorrect },
                    "wrongAttempts" to all.count { !it.isCorrect }, "totalScore" to all.count { it.isCorrect } * 100.0 / m.quizzes.size,
                    "totalReward" to all.sumOf { it.reward },
                    "completedMissions" to accounts.values.count { it.quizAnswers[m.id].orEmpty().size == m.quizzes.size },
                    "averageScore" to accounts.values.filter { it.quizAnswers[m.id] != null }.map { score(it.quizAnswers[m.id]!!, m) }.average().let { if (it.isNaN()) 0.0 else it })))
        }
        route("POST", "quiz-mission-result/record", verifier = "quiz-mission-result-record") { call ->
            val me = call.me
            val m = s.quizMission()
            if (call.str("mission") != m.id) throw HttpError(400, "INVALID_MISSION", "오늘의 퀴즈가 아닙니다.")
            val q = m.quizzes.firstOrNull { it.id == call.str("quiz") } ?: throw HttpError(404, "QUIZ_NOT_FOUND", "없는 퀴즈입니다.")
            val answers = me.quizAnswers.getOrPut(m.id) { mutableListOf() }
            if (answers.any { it.quiz == q.id }) throw HttpError(409, "ALREADY_ANSWERED", "이미 푼 퀴즈입니다.")
            val correct = call.bool("userAnswer") == q.answer
            answers += QuizAnswer(newId(), q.id, call.bool("userAnswer"), correct, if (correct) QUIZ_POINT else 0, iso())
            if (correct) s.award(me, QUIZ_POINT.toLong(), "퀴즈", call.str("verifier"))
            val id = me.quizRecordIds.getOrPut(m.id) { newId() }
            mapOf("data" to mapOf("user" to me.id, "mission" to m.id, "date" to m.date,
                "results" to answers.map { mapOf("quiz" to it.quiz, "userAnswer" to it.userAnswer, "isCorrect" to it.isCorrect,
                    "reward" to it.reward, "rewardPaid" to true, "answeredAt" to it.answeredAt, "_id" to it.id) },
                "score" to score(answers, m), "totalReward" to answers.sumOf { it.reward }, "_id" to id, "createdAt" to answers.first().answeredAt,
                "updatedAt" to answers.last().answeredAt, "__v" to 0,
                "formattedCompletedAt" to if (answers.size == m.quizzes.size) LocalDateTime.now(KST).toString().take(16).replace('T', ' ') else ""))
        }
        route("POST", "/quiz-mission-result/surprise-reward", verifier = "quiz-surprise-reward") { call ->
            val me = call.me
            val m = s.quizMission()
            if (call.str("missionId") != m.id) throw HttpError(400, "INVALID_MISSION", "오늘의 퀴즈가 아닙니다.")
            val answers = me.quizAnswers[m.id].orEmpty()
            if (answers.size != m.quizzes.size) throw HttpError(400, "NOT_ELIGIBLE", "모든 퀴즈를 풀어야 받을 수 있습니다.")
            if (m.id in me.surpriseClaims) throw HttpError(409, "ALREADY_CLAIMED", "이미 받은 보상입니다.")
            val winner = s.draw(listOf(5, 95)) == 0
            val amount = if (winner) 1000 else 10 + s.random.nextInt(41)
            val e = s.award(me, amount.toLong(), "퀴즈 깜짝 보상", call.str("verifier"))
            me.surpriseClaims[m.id] = amount to e.createdAt
            if (winner) s.quizWinners += QuizWinner(me, m.id, amount, e.createdAt)
            mapOf("data" to mapOf("amount" to amount, "isWinner" to winner, "description" to if (winner) "깜짝 보상 당첨!" else "깜짝 보상"))
        }
        route("GET", "/quiz-mission-result/winners") { mapOf("data" to quizWinners(s)) }
        route("POST", "/quiz-mission-result/winner-comment") { call ->
            val w = s.quizWinners.lastOrNull { it.account == call.me && it.missionId == call.str("missionId") }
                ?: throw HttpError(403, "NOT_WINNER", "당첨자만 한마디를 남길 수 있습니다.")
            w.comment = comment(call.str("comment"))
            mapOf("data" to mapOf("mission" to w.missionId, "comment" to w.comment))
        }

        // ---- sudden (hidden) mission
        route("GET", "/sudden-mission/status") { call -> mapOf("data" to missions(call.me)) }
        route("POST", "/sudden-mission/award", verifier = "sudden-mission-award") { call ->
            val me = call.me
            val m = me.missions.firstOrNull { it.id == call.str("missionId") } ?: throw HttpError(404, "MISSION_NOT_FOUND", "없는 미션입니다.")
            if (m.games.size >= GAMES_PER_MISSION) throw HttpError(409, "MISSION_COMPLETED", "이미 끝난 미션입니다.")
            val point = call.int("point")
            if (MISSION_REWARDS.none { it.first == point }) throw HttpError(400, "INVALID_POINT", "보상 금액이 올바르지 않습니다.")
            m.games += Game(newId(), m.games.size + 1, point, iso())
            s.award(me, point.toLong(), "돌발미션", call.str("verifier"))
            mapOf("data" to mapOf("message" to "${point}원 적립", "awardedPoint" to point) + missions(me))
        }

        // ---- ranking
        route("GET", "/app-tech/ranking/today-earned") { call -> mapOf("data" to ranking(call.me) { it.earnedOn(today()) }) }
        route("GET", "/app-tech/ranking/current-balance") { call -> mapOf("data" to ranking(call.me) { it.cash }) }

        // ---- Coupang (visit reward and the product recommendations of api.daro.so)
        route("PUT", "/app-tech/point-balances/coupang-visit/award", verifier = "coupang-visit-award") { call ->
            val me = call.me
            val hour = LocalDateTime.now(KST).hour
            val slot = if (hour in 9..20) "주간" else "야간"
            val key = "${if (hour < 9) LocalDate.now(KST).minusDays(1) else LocalDate.now(KST)}:$slot"
            if (!me.coupangSlots.add(key)) throw HttpError(400, "ALREADY_REWARDED", "이미 $slot 쿠팡 방문 보상을 받았습니다.")
            s.award(me, COUPANG_POINT.toLong(), "쿠팡 방문", call.str("verifier"))
            val next = if (slot == "주간") LocalDate.now(KST).atTime(21, 0) else LocalDate.now(KST).plusDays(if (hour < 9) 0 else 1).atTime(9, 0)
            mapOf("data" to mapOf("pointBalance" to balance(me), "awardAmount" to COUPANG_POINT, "timeSlot" to slot,
                "remainingCount" to listOf("주간", "야간").count { "${key.substringBefore(':')}:$it" !in me.coupangSlots },
                "nextTimeSlot" to (if (slot == "주간") "야간" else "주간"), "nextTimeSlotAvailable" to iso(next.atZone(KST).toInstant()),
                "totalCashPoint" to me.cash, "time" to System.currentTimeMillis()))
        }
        route("GET", "/cps/v1/cp/products/reco", auth = false) {
            mapOf("products" to s.products.map { (id, p) ->
                mapOf("productId" to id, "productName" to p.first, "productPrice" to p.second, "isRocket" to p.third, "productImage" to "")
            })
        }

        // ---- event posts and the eCPM table (the functions.example endpoints)
        route("POST", "/list_event_post", auth = false) { call ->
            val visible = s.posts.sortedByDescending { it.createdAt }
            val from = visible.indexOfFirst { it.id == call.str("lastPostId") } + 1
            val page = visible.drop(from).take(call.int("limit").takeIf { it > 0 } ?: 20)
            mapOf("success" to true,
                "eventInfo" to s.eventInfo,
                "posts" to page.map { post(it) }, "lastPostId" to (page.lastOrNull()?.id ?: ""),
                "myPostId" to s.posts.firstOrNull { it.inviteCode == call.str("inviteCode") }?.id)
        }
        route("POST", "/upload_event_post", auth = false) { call ->
            if (call.str("inviteCode").isEmpty() || call.str("content").isBlank()) throw HttpError(400, "INVALID_POST", "내용을 입력해 주세요.")
            if (s.posts.any { it.inviteCode == call.str("inviteCode") && it.eventId == call.str("eventId") })
                throw HttpError(409, "ALREADY_POSTED", "이미 참여한 이벤트입니다.")
            // the app tells its own post by the invite code in the id
            val p = Post("${call.str("inviteCode")}_${newId()}", call.str("eventId"), call.str("inviteCode"), call.str("nickname"), call.str("content").trim(), call.str("imageUrl"))
            s.posts += p
            mapOf("success" to true, "postId" to p.id, "postData" to post(p))
        }
        route("POST", "/report_event_post", auth = false) { call ->
            val p = s.posts.firstOrNull { it.id == call.str("postId") } ?: throw HttpError(404, "POST_NOT_FOUND", "없는 글입니다.")
            if (!p.reports.add(call.str("inviteCode"))) throw HttpError(409, "ALREADY_REPORTED", "이미 신고한 글입니다.")
            mapOf("success" to true, "postId" to p.id, "reporter" to call.str("inviteCode"))
        }
        route("POST", "/delete_event_post") { call ->
            val p = s.posts.firstOrNull { it.id == call.str("postId") } ?: throw HttpError(404, "POST_NOT_FOUND", "없는 글입니다.")
            if (p.inviteCode != call.me.referralCode) throw HttpError(403, "FORBIDDEN", "본인 글만 지울 수 있습니다.")
            s.posts -= p
            mapOf("success" to true, "deletedPostId" to p.id)
        }
        route("GET", "/moneypig_ecpm_android", auth = false) {
            mapOf("date" to today(), "platform" to "android", "data" to s.ecpm.map { (unit, value) ->
                mapOf("unit" to unit, "date" to today(), "id" to unit, "ecpm" to value,
                    "type" to listOf("RV" to "reward", "interstitial" to "interstitial", "banner" to "banner", "light_popup" to "light_popup",
                        "mrec" to "mrec", "native" to "native").first { unit.contains("_${it.first}_") }.second)
            })
        }
    }

    private fun AppServer.delete(a: Account, s: AppState): Account {
        accounts.remove(a.id)
        revokeJwts(a)
        s.posts.removeAll { it.inviteCode == a.referralCode }
        return a
    }

    private fun AppServer.invitation(call: Call) = call.me.invitations.firstOrNull { it.id == call.str("friendInvitationId") }
        ?: throw HttpError(404, "INVITATION_NOT_FOUND", "초대 기록이 없습니다.")

    private fun draw(s: AppState, call: Call, kind: String, id: String): Draw {
        val d = s.draws[id]?.takeIf { it.owner == call.me && it.kind == kind } ?: throw HttpError(404, "NOT_FOUND", "없는 기록입니다.")
        if (d.completed) throw HttpError(409, "ALREADY_COMPLETED", "이미 완료된 기록입니다.")
        return d
    }

    /** A withdrawal or coupon was paid: counts it, pays the withdrawal-day bonus (1st of the month) and reports the first-withdrawal celebration. */
    private fun withdrawn(me: Account, amount: Int, s: AppState): Pair<Int, Map<String, Any?>?> {
        me.withdrawals++
        val bonus = if (LocalDate.now(KST).dayOfMonth == 1) amount / 10 else 0
        if (bonus > 0) s.award(me, bonus.toLong(), "출금데이 보너스")
        val celebration = if (me.withdrawals == 1) mapOf("isEligible" to true, "amount" to CELEBRATION_BONUS,
            "balanceAfterWithdrawal" to me.cash, "totalHistoryCount" to me.history.size) else null
        return bonus to celebration
    }

    private fun spinsToday(s: AppState, me: Account) = s.draws.values.count { it.owner == me && it.kind == "roulette" && it.day == today() }

    private fun nextReset(): String = iso(LocalDate.now(KST).plusDays(1).atStartOfDay(KST).toInstant())

    private fun score(answers: List<QuizAnswer>, m: QuizMission) = answers.count { it.isCorrect } * 100.0 / m.quizzes.size

    private fun user(a: Account) = mapOf("_id" to a.id, "birth" to "", "createdAt" to a.createdAt, "email" to "", "fcm" to a.fcm,
        "fcmTester" to false, "gender" to "", "isAdmin" to a.isAdmin, "isMarketing" to true, "isRecommend" to (a.referrer != null),
        "loginCount" to a.loginCount, "message" to a.message, "notificationFatigue" to 0, "permissionLevel" to 0, "platform" to "android",
        "profileImage" to "", "referralCode" to a.referralCode, "type" to a.type, "updatedAt" to a.updatedAt, "userId" to a.userId,
        "userName" to a.nickname, "version" to 0, "nickname" to a.nickname, "ageRange" to "", "phoneNumber" to "",
        "referrer" to (a.referrer?.id ?: ""), "__v" to 0, "v" to 0)

    private fun balance(a: Account, heart: Boolean = false) = mapOf("_id" to if (heart) a.heartBalanceId else a.balanceId,
        "point" to if (heart) "heart-point" else "cash-point", "user" to a.id, "amount" to if (heart) a.heart else a.cash,
        "exchangeRates" to emptyList<Any>(), "awardedAmount" to a.awarded, "spentAmount" to a.spent, "createdAt" to a.createdAt,
        "updatedAt" to a.updatedAt, "__v" to 0)

    private fun earned(a: Account, balance: Map<String, Any?>, amount: Int) = mapOf("pointBalance" to balance, "amount" to amount,
        "totalCashPoint" to a.cash, "totalHeartPoint" to a.heart, "time" to System.currentTimeMillis())

    private fun storeItem(code: String, g: List<Any>) = mapOf("goodsCode" to code, "goodsName" to g[2], "brandName" to g[0],
        "category" to g[1], "goodsTypeNm" to g[1], "pointPrice" to g[3], "goodsImgS" to "", "goodsImgB" to "", "content" to "${g[2]} 교환권",
        "primaryText" to g[0], "type" to "goods")

    private fun ticketWinner(t: Draw) = mapOf("user" to user(t.owner), "rank" to t.rank, "prize" to t.prize, "message" to t.message, "createdAt" to t.createdAt)

    private fun rouletteWinner(d: Draw) = mapOf("user" to mapOf("_id" to d.owner.id, "referralCode" to d.owner.referralCode,
        "userId" to d.owner.userId, "nickname" to d.owner.nickname), "rank" to d.rank, "rewardAmount" to d.prize, "comment" to d.message,
        "type" to "roulette", "createdAt" to d.createdAt)

    private fun quizWinners(s: AppState) = s.quizWinners.filter { it.missionId == s.quizMission().id }.mapIndexed { i, w ->
        mapOf("rank" to i + 1, "amount" to w.amount, "nickname" to w.account.nickname, "inviteCode" to w.account.referralCode,
            "comment" to w.comment, "rewardedAt" to w.rewardedAt)
    }

    /** Today's missions, newest first; a new one is opened while today's count allows it and none is open. */
    private fun missions(me: Account): Map<String, Any?> {
        val todays = me.missions.filter { it.day == today() }
        if (todays.size < DAILY_MISSIONS && todays.all { it.games.size >= GAMES_PER_MISSION }) {
            me.missions += Mission(newId(), todays.size + 1, today(), iso())
        }
        val list = me.missions.filter { it.day == today() }.asReversed()
        return mapOf("missions" to list.map { m ->
            mapOf("_id" to m.id, "missionNumber" to m.number, "status" to if (m.games.size >= GAMES_PER_MISSION) "completed" else "in_progress",
                "gamesPlayed" to m.games.size, "totalPointsEarned" to m.games.sumOf { it.point }, "createdAt" to m.createdAt,
                "games" to m.games.map { g -> mapOf("_id" to g.id, "gameNumber" to g.number, "point" to g.point, "completed" to true, "createdAt" to g.createdAt) },
                "remainingGames" to GAMES_PER_MISSION - m.games.size)
        }, "remainingMissions" to DAILY_MISSIONS - list.count { it.games.size >= GAMES_PER_MISSION },
            "maxDailyMissions" to DAILY_MISSIONS, "gamesPerMission" to GAMES_PER_MISSION,
            "probabilities" to mapOf("rewards" to MISSION_REWARDS.map { (amount, p) ->
                mapOf("amount" to amount, "probability" to p, "exposureTimes" to listOf(800L, 1200L, 1600L))
            }))
    }

    private fun AppServer.ranking(me: Account, value: (Account) -> Long): Map<String, Any?> {
        val sorted = accounts.values.sortedByDescending(value)
        val items = sorted.mapIndexed { i, a ->
            val top = a.history.filter { it.type == "award" && it.day == today() }.groupBy { it.memo }.mapValues { e -> e.value.sumOf { it.amount } }
                .maxByOrNull { it.value }
            mapOf("rank" to i + 1, "userId" to a.id, "nickname" to a.nickname, "referralCode" to a.referralCode,
                "statusComment" to a.statusComment, "amount" to value(a), "topSource" to top?.let { mapOf("memo" to it.key, "amount" to it.value) },
                "isMine" to (a == me))
        }
        val mine = sorted.indexOf(me)
        return mapOf("topRankings" to items.take(50), "snapshotDate" to iso(),
            "myRanking" to mapOf("myRank" to mine + 1, "myAmount" to value(me),
                "nearbyRankings" to items.subList((mine - 2).coerceAtLeast(0), (mine + 3).coerceAtMost(items.size)), "totalCount" to items.size))
    }

    private fun post(p: Post) = mapOf("postId" to p.id, "nickname" to p.nickname, "inviteCode" to p.inviteCode, "content" to p.content,
        "imageUrl" to p.imageUrl, "createdAt" to p.createdAt, "comments" to 0, "likes" to 0, "reports" to p.reports)
}
