// Replacement of the app's server: the in-memory state (accounts, points, games, store, posts, eCPM, status) that AppRoutes answers from.
package kr.pelnolia.moneypig.server

import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Random
import java.util.concurrent.atomic.AtomicLong

val KST: ZoneId = ZoneId.of("Asia/Seoul")
private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
private val seq = AtomicLong()

/** A Mongo-like 24-hex id. */
fun newId(): String = "%08x%016x".format(System.currentTimeMillis() / 1000, seq.incrementAndGet())
fun iso(instant: Instant = Instant.now()): String = ISO.format(instant)
fun today(): String = LocalDate.now(KST).toString()

class Entry(val id: String, val type: String, val amount: Long, val memo: String, val verifier: String, val createdAt: String, val day: String)

class Game(val id: String, val number: Int, val point: Int, val createdAt: String)

class Mission(val id: String, val number: Int, val day: String, val createdAt: String) {
    val games = mutableListOf<Game>()
}

/** A roulette spin or a money ticket: drawn when made, paid when completed. */
class Draw(val id: String, val kind: String, val owner: Account, val rank: Int, val prize: Int) {
    val createdAt = iso()
    val day = today()
    var completed = false
    var message = ""
    var updatedAt = createdAt
}

class QuizAnswer(val id: String, val quiz: String, val userAnswer: Boolean, val isCorrect: Boolean, val reward: Int, val answeredAt: String)

class Invitation(val id: String, val invitee: Account, val createdAt: Long) {
    var nudged = false
    var rewarded = false
}

class Account(val id: String, val type: String, val socialToken: String, val referralCode: String, val createdAt: String) {
    val userId = "${type}_$referralCode"
    val balanceId = newId()
    val heartBalanceId = newId()
    var nickname = ""
    var message = ""
    var statusComment: String? = null
    var fcm = ""
    var isAdmin = false
    var loginCount = 0L
    val loginDays = mutableSetOf<String>()
    var referrer: Account? = null
    val invitations = mutableListOf<Invitation>()
    var cash = 0L
    var heart = 0L
    var awarded = 0L
    var spent = 0L
    var updatedAt = createdAt
    val history = mutableListOf<Entry>()
    var tutorialPlan: Map<String, Any?>? = null
    var withdrawals = 0
    var celebrationClaimed = false
    val coupangSlots = mutableSetOf<String>()
    val rouletteDays = sortedSetOf<String>()
    var lastSpin: String? = null
    val quizAnswers = mutableMapOf<String, MutableList<QuizAnswer>>()
    val quizRecordIds = mutableMapOf<String, String>()
    val surpriseClaims = mutableMapOf<String, Pair<Int, String>>()
    val missions = mutableListOf<Mission>()

    fun earnedOn(day: String) = history.filter { it.type == "award" && it.day == day }.sumOf { it.amount }
}

class QuizItem(val id: String, val question: String, val answer: Boolean, val explanation: String)

class QuizMission(val id: String, val date: String, val quizzes: List<QuizItem>, val createdAt: String)

class QuizWinner(val account: Account, val missionId: String, val amount: Int, val rewardedAt: String) {
    var comment = ""
}

class Post(val id: String, val eventId: String, val inviteCode: String, val nickname: String, val content: String, val imageUrl: String) {
    val createdAt = System.currentTimeMillis()
    val reports = mutableSetOf<String>()
}

/**
 * The tables below are the server's data; tests and the start command may change them (status,
 * eCPM, store, random) before or while the app runs.
 */
class AppState(var random: Random = SecureRandom()) {
    /** The splash status JSON; a type other than normal/block/force_update/recommend_update lets the app start. */
    var status = mutableMapOf(
        "type" to "none", "title" to "", "message" to "", "ctaText" to "", "forceUpdateVersion" to "",
        "recommendUpdateVersion" to "", "blockStartTime" to "", "blockEndTime" to "",
    )

    /** The app-open notices MainActivity reads (the notice_url setting), newest first: _id, imageUrl, event, utcLiveStart, utcLiveUntil, minVersion, maxVersion. */
    val notices = mutableListOf<Map<String, String>>()

    val ecpm = linkedMapOf(
        "moneypig_android_RV_main_1" to 18.5, "moneypig_android_RV_main_2" to 17.2, "moneypig_android_RV_main_3" to 16.8,
        "moneypig_android_RV_surprise_mission" to 15.9, "moneypig_android_interstitial_main_1" to 9.4,
        "moneypig_android_interstitial_main_2" to 8.7, "moneypig_android_interstitial_quiz" to 8.1,
        "moneypig_android_interstitial_quiz_lottery" to 7.9, "moneypig_android_interstitial_roulette" to 8.3,
        "moneypig_android_interstitial_fortune" to 7.5, "moneypig_android_light_popup_entry" to 4.2,
        "moneypig_android_light_popup_lottery" to 3.9, "moneypig_android_light_popup_main" to 4.4,
        "moneypig_android_mrec_exit" to 2.6, "moneypig_android_mrec_home" to 2.8,
        "moneypig_android_native_bottom" to 2.1, "moneypig_android_banner_lottery" to 0.9,
    )

    /** Store goods: code to (brand, category, name, point price). */
    val goods = linkedMapOf(
        "NP1000" to listOf("네이버페이", "포인트", "네이버페이 포인트 1,000원", 1000),
        "NP3000" to listOf("네이버페이", "포인트", "네이버페이 포인트 3,000원", 3000),
        "NP5000" to listOf("네이버페이", "포인트", "네이버페이 포인트 5,000원", 5000),
        "NP10000" to listOf("네이버페이", "포인트", "네이버페이 포인트 10,000원", 10000),
    )
    val coupons = mutableListOf<Map<String, Any?>>()

    /** Coupang recommendations: id to (name, price, rocket delivery). */
    val products = linkedMapOf(
        "1001" to Triple("무선 충전 거치대", 19900, true), "1002" to Triple("스테인리스 텀블러 500ml", 12800, true),
        "1003" to Triple("생수 2L x 12병", 8990, true), "1004" to Triple("휴대용 미니 선풍기", 15900, false),
        "1005" to Triple("메모리폼 목베개", 11500, false), "1006" to Triple("캡슐 세제 60입", 16900, true),
    )

    val quizBank = listOf(
        QuizItem(newId(), "돼지는 땀샘이 거의 없어서 진흙에 뒹굴며 체온을 낮춘다.", true, "돼지는 땀샘이 적어 진흙 목욕으로 몸을 식힙니다."),
        QuizItem(newId(), "우리나라 1,000원권 지폐의 인물은 세종대왕이다.", false, "1,000원권의 인물은 퇴계 이황입니다."),
        QuizItem(newId(), "복리는 원금뿐 아니라 이자에도 이자가 붙는 방식이다.", true, "이자에 다시 이자가 붙는 것이 복리입니다."),
        QuizItem(newId(), "한국은행은 시중은행처럼 개인 예금 계좌를 만들어 준다.", false, "한국은행은 개인과 거래하지 않는 중앙은행입니다."),
        QuizItem(newId(), "저금통을 뜻하는 영어 'piggy bank'에는 돼지(pig)가 들어 있다.", true, "돼지 모양 저금통에서 나온 말입니다."),
        QuizItem(newId(), "500원 동전에 그려진 새는 학이다.", true, "500원 동전에는 학이 새겨져 있습니다."),
    )
    val quizMissions = mutableMapOf<String, QuizMission>()
    val quizWinners = mutableListOf<QuizWinner>()

    val plans = mutableMapOf<String, Map<String, Any?>>()
    val draws = mutableMapOf<String, Draw>()
    val rouletteWinners = mutableListOf<Draw>()
    val ticketWinners = mutableListOf<Draw>()

    val eventInfo = mutableMapOf<String, Any?>(
        "backgroundColor" to "#FFF4E5", "active" to true, "ctaColor" to "#FF7A00", "ctaText" to "참여하기",
        "ctaTextColor" to "#FFFFFF", "finishCtaColor" to "#BDBDBD", "finishCtaText" to "참여 완료",
        "finishCtaTextColor" to "#FFFFFF", "imageUrl" to "", "textColor" to "#333333", "title" to "나의 저금 인증 이벤트",
        "topPosts" to mutableListOf<String>(),
    )
    val posts = mutableListOf<Post>()

    /** Index drawn with the given weights (the first index is the top prize). */
    fun draw(weights: List<Int>): Int {
        var r = random.nextInt(weights.sum())
        weights.forEachIndexed { i, w -> if (r < w) return i; r -= w }
        return weights.lastIndex
    }

    fun award(a: Account, amount: Long, memo: String, verifier: String = ""): Entry =
        entry(a, "award", amount, memo, verifier).also { a.cash += amount; a.awarded += amount }

    fun spend(a: Account, amount: Long, memo: String, verifier: String = ""): Entry {
        if (amount <= 0) throw HttpError(400, "INVALID_AMOUNT", "금액이 올바르지 않습니다.")
        if (a.cash < amount) throw HttpError(400, "INSUFFICIENT_POINTS", "포인트가 부족합니다.")
        return entry(a, "spend", amount, memo, verifier).also { a.cash -= amount; a.spent += amount }
    }

    private fun entry(a: Account, type: String, amount: Long, memo: String, verifier: String): Entry {
        val e = Entry(newId(), type, amount, memo, verifier, iso(), today())
        a.history += e
        a.updatedAt = e.createdAt
        return e
    }

    fun quizMission(): QuizMission = quizMissions.getOrPut(today()) {
        val day = LocalDate.now(KST).toEpochDay().toInt()
        QuizMission(newId(), today(), List(5) { quizBank[(day * 5 + it) % quizBank.size] }, iso())
    }
}
