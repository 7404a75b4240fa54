/*
 * Keeps the app's persistent key-value state in one private SharedPreferences file and exposes
 * each entry as a typed property of a singleton. init must run once with a Context before any
 * property is read or written, because every accessor goes through the lateinit prefs field.
 * Simple values map straight to getString, getInt, getLong or getBoolean, and each returns its own
 * default when the key is absent. Model objects and lists are stored as Gson JSON strings and
 * rebuilt on every read. Every setter writes through apply, and removeAll wipes every key, so all
 * getters go back to their defaults.
 */
package kr.pelnolia.moneypig.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kakao.sdk.user.model.Account
import com.zenvitec.sdk.ZenvitecSdk
import com.zenvitec.sdk.ZenvitecSdkUser

import kr.pelnolia.domain.model.api.CelebrationBonus
import kr.pelnolia.domain.model.api.EcpmResponse
import kr.pelnolia.domain.model.api.HistoryItem
import kr.pelnolia.domain.model.api.UserLoginData

/**
 * The suppression silences the lint warning about a Context held in a static field, which this
 * object does through its context property.
 */
@SuppressLint("StaticFieldLeak")
object PrefManager {
    /**
     * Used as the file name passed to getSharedPreferences, not as a key inside it. Changing it
     * points every property at a different, empty file, so all stored values would read as their
     * defaults.
     */
    private const val KEY_INIT_PREF_MANAGER = "KEY_INIT_PREF_MANAGER"
    private lateinit var context: Context
    /**
     * Every property below reads and writes through this one instance. Touching any property
     * before init has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences
    /**
     * Calling it again replaces the stored context and reopens the same file by name, so values
     * written earlier stay readable.
     */
    fun init(mContext: Context) {
        context = mContext
        prefs = mContext.getSharedPreferences(KEY_INIT_PREF_MANAGER, Context.MODE_PRIVATE)
    }

    /**
     * The getter returns null until a value has been set. Writes use apply, so a later read in the
     * same process sees the new value at once while the disk write completes in the background.
     */
    var fcmToken
        get() = prefs.getString("fcmToken", null)
        set(value) = prefs.edit().putString("fcmToken", value).apply()


    var jwtToken
        get() = prefs.getString("jwtToken", null)
        set(value) = prefs.edit().putString("jwtToken", value).apply()

    var friendCode
        get() = prefs.getString("friendCode", null)
        set(value) = prefs.edit().putString("friendCode", value).apply()

    /**
     * The getter parses the JSON text under "userInfo" with Gson and returns null when the key is
     * absent. Each read builds a new object, so changing a field on the result is not saved until
     * the whole object is assigned back.
     */
    var userInfo: UserLoginData?
        get() = Gson().fromJson<UserLoginData>(
            prefs.getString("userInfo", null),
            object : TypeToken<UserLoginData>() {}.type
        )
        set(value) {
            // The benefit SDK follows the app's user: signed in as a new one, out with none.
            if (value?.user?._id != userInfo?.user?._id) signInBenefitSdk(value)
            // Assigning null stores the JSON text "null", which the getter parses back to null.
            // That makes assigning null behave like clearing the value.
            val dataStr = Gson().toJson(value)
            prefs.edit().putString("userInfo", dataStr).apply()
        }

    /** Signs the benefit SDK in as [user] (the stored one by default), or out when there is none. */
    fun signInBenefitSdk(user: UserLoginData? = userInfo) =
        user?.user?._id?.takeIf { it.isNotEmpty() }?.let { ZenvitecSdk.login(ZenvitecSdkUser(it)) } ?: ZenvitecSdk.logout()

    /**
     * This works the same way as userInfo, with the SDK's Account model serialized by Gson under
     * "kakaoAccount". It reads as null until first set.
     */
    var kakaoAccount: Account?
        get() = Gson().fromJson<Account>(
            prefs.getString("kakaoAccount", null),
            object : TypeToken<Account>() {}.type
        )
        set(value) {
            val dataStr = Gson().toJson(value)
            prefs.edit().putString("kakaoAccount", dataStr).apply()
        }

    /**
     * This defaults to true, so the flag counts as on for a fresh install and after removeAll,
     * until something stores false.
     */
    var isAnimationEnable
        get() = prefs.getBoolean("isAnimationEnable", true)
        set(value) = prefs.edit { putBoolean("isAnimationEnable", value) }

    var isHapticEnable
        get() = prefs.getBoolean("isHapticEnable", true)
        set(value) = prefs.edit { putBoolean("isHapticEnable", value) }

    /**
     * This is one of several Int date values that all default to 0 when absent. The stored number
     * is whatever callers pass in, and nothing here checks its format or range.
     */
    var currentDate
        get() = prefs.getInt("currentDate", 0)
        set(value) = prefs.edit { putInt("currentDate", value) }

    var currentDateEvent
        get() = prefs.getInt("currentDateEvent", 0)
        set(value) = prefs.edit { putInt("currentDateEvent", value) }

    var currentDateCoupang
        get() = prefs.getInt("currentDateCoupang", 0)
        set(value) = prefs.edit { putInt("currentDateCoupang", value) }

    var appOpenDate
        get() = prefs.getInt("appOpenDate", 0)
        set(value) = prefs.edit { putInt("appOpenDate", value) }

    var ecpmDate
        get() = prefs.getInt("ecpmDate", 0)
        set(value) = prefs.edit { putInt("ecpmDate", value) }

    /**
     * Like the isFirstAdOpen flags below, this starts true and stays true until a caller writes
     * false. removeAll sets it back to true.
     */
    var isFirstAppOpen
        get() = prefs.getBoolean("isFirstAppOpen", true)
        set(value) = prefs.edit {
            putBoolean("isFirstAppOpen", value)
        }

    var isFirstAdOpenMain
        get() = prefs.getBoolean("isFirstAdOpenMain", true)
        set(value) = prefs.edit { putBoolean("isFirstAdOpenMain", value) }

    var isFirstAdOpenHiddenMission
        get() = prefs.getBoolean("isFirstAdOpenHiddenMission", true)
        set(value) = prefs.edit { putBoolean("isFirstAdOpenHiddenMission", value) }

    var isFirstAdOpenQuiz
        get() = prefs.getBoolean("isFirstAdOpenQuiz", true)
        set(value) = prefs.edit { putBoolean("isFirstAdOpenQuiz", value) }

    var isFirstAdOpenRoulette
        get() = prefs.getBoolean("isFirstAdOpenRoulette", true)
        set(value) = prefs.edit { putBoolean("isFirstAdOpenRoulette", value) }

    /**
     * The getter never returns null. An absent key and a stored null both come back as the empty
     * string, so callers test for "" and not for null.
     */
    var failedMoneyTicketId
        get() = prefs.getString("failedMoneyTicketId", "") ?: ""
        set(value) = prefs.edit { putString("failedMoneyTicketId", value) }

    var currentTutorialStep
        get() = prefs.getString("currentTutorialStep", null)
        set(value) = prefs.edit { putString("currentTutorialStep", value) }


    var splashFirstDelay
        get() = prefs.getBoolean("splashFirstDelay", true)
        set(value) = prefs.edit { putBoolean("splashFirstDelay", value) }

    var todayMoneyCount
        get() = prefs.getInt("todayMoneyCount", 0)
        set(value) = prefs.edit { putInt("todayMoneyCount", value) }

    /**
     * Unlike the other daily counters, this one defaults to 5 rather than 0. After removeAll it
     * reads 5 again until a new count is written.
     */
    var todayQuizLeftCount
        get() = prefs.getInt("todayQuizLeftCount", 5)
        set(value) = prefs.edit { putInt("todayQuizLeftCount", value) }

    var quizOpenDate
        get() = prefs.getInt("quizOpenDate", 0)
        set(value) = prefs.edit { putInt("quizOpenDate", value) }

    var appReviewStoreDate
        get() = prefs.getInt("appReviewStoreDate", 0)
        set(value) = prefs.edit { putInt("appReviewStoreDate", value) }

    var appReviewShowDate
        get() = prefs.getInt("appReviewShowDate", 0)
        set(value) = prefs.edit { putInt("appReviewShowDate", value) }

    var appReviewLaterDate_1
        get() = prefs.getInt("appReviewLaterDate_1", 0)
        set(value) = prefs.edit { putInt("appReviewLaterDate_1", value) }

    var appReviewLaterDate_2
        get() = prefs.getInt("appReviewLaterDate_2", 0)
        set(value) = prefs.edit { putInt("appReviewLaterDate_2", value) }

    /**
     * When the key is absent this reads 400. Any comparison against it sees 400 before the first
     * write, not 0.
     */
    var rankCommentDialogShowDate
        get() = prefs.getInt("rankCommentDialogShowDate", 400)
        set(value) = prefs.edit { putInt("rankCommentDialogShowDate", value) }

    var appOpenPopupKeyDate
        get() = prefs.getString("appOpenPopupKeyDate", "") ?: ""
        set(value) = prefs.edit { putString("appOpenPopupKeyDate", value) }

    var todayCoupangMorningComplete
        get() = prefs.getBoolean("todayCoupangMorningComplete", false)
        set(value) = prefs.edit { putBoolean("todayCoupangMorningComplete", value) }

    var todayCoupangAfternoonComplete
        get() = prefs.getBoolean("todayCoupangAfternoonComplete", false)
        set(value) = prefs.edit { putBoolean("todayCoupangAfternoonComplete", value) }

    var todayRouletteTryCount
        get() = prefs.getInt("todayRouletteTryCount", 0)
        set(value) = prefs.edit { putInt("todayRouletteTryCount", value) }

    /**
     * These work IDs are plain strings that read null until set. Storing null through putString
     * removes the key, so the getter reads null again.
     */
    var roulette3hourWorkId
        get() = prefs.getString("roulette3hourWorkId", null)
        set(value) = prefs.edit { putString("roulette3hourWorkId", value) }

    var quiz30minWorkId
        get() = prefs.getString("quiz30minWorkId", null)
        set(value) = prefs.edit { putString("quiz30minWorkId", value) }

    var roulette10minWorkId
        get() = prefs.getString("roulette10minWorkId", null)
        set(value) = prefs.edit { putString("roulette10minWorkId", value) }

    var isFullScreenEnable
        get() = prefs.getBoolean("isFullScreenEnable", false)
        set(value) = prefs.edit { putBoolean("isFullScreenEnable", value) }

    /**
     * Each of the paired hidden-mission flags below has its own key and defaults to false.
     * Resetting them means writing false to each one or calling removeAll.
     */
    var todayHiddenMissionTouchComplete1
        get() = prefs.getBoolean("todayHiddenMissionTouchComplete1", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionTouchComplete1", value) }

    var todayHiddenMissionTouchComplete2
        get() = prefs.getBoolean("todayHiddenMissionTouchComplete2", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionTouchComplete2", value) }

    var todayHiddenMissionTicketComplete1
        get() = prefs.getBoolean("todayHiddenMissionTicketComplete1", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionTicketComplete1", value) }

    var todayHiddenMissionTicketComplete2
        get() = prefs.getBoolean("todayHiddenMissionTicketComplete2", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionTicketComplete2", value) }

    var todayHiddenMissionQuizComplete1
        get() = prefs.getBoolean("todayHiddenMissionQuizComplete1", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionQuizComplete1", value) }

    var todayHiddenMissionQuizComplete2
        get() = prefs.getBoolean("todayHiddenMissionQuizComplete2", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionQuizComplete2", value) }

    var todayHiddenMissionRouletteComplete1
        get() = prefs.getBoolean("todayHiddenMissionRouletteComplete1", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionRouletteComplete1", value) }

    var todayHiddenMissionRouletteComplete2
        get() = prefs.getBoolean("todayHiddenMissionRouletteComplete2", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionRouletteComplete2", value) }

    var todayHiddenMissionExchangeComplete1
        get() = prefs.getBoolean("todayHiddenMissionExchangeComplete1", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionExchangeComplete1", value) }

    var todayHiddenMissionExchangeComplete2
        get() = prefs.getBoolean("todayHiddenMissionExchangeComplete2", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionExchangeComplete2", value) }

    var todayHiddenMissionTicket25Complete1
        get() = prefs.getBoolean("todayHiddenMissionTicket25Complete1", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionTicket25Complete1", value) }

    var todayHiddenMissionTicket25Complete2
        get() = prefs.getBoolean("todayHiddenMissionTicket25Complete2", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionTicket25Complete2", value) }

    var todayHiddenMissionTicket5Complete1
        get() = prefs.getBoolean("todayHiddenMissionTicket5Complete1", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionTicket5Complete1", value) }

    var todayHiddenMissionTicket5Complete2
        get() = prefs.getBoolean("todayHiddenMissionTicket5Complete2", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionTicket5Complete2", value) }

    var todayHiddenMissionTicket55Complete1
        get() = prefs.getBoolean("todayHiddenMissionTicket55Complete1", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionTicket55Complete1", value) }

    var todayHiddenMissionTicket55Complete2
        get() = prefs.getBoolean("todayHiddenMissionTicket55Complete2", false)
        set(value) = prefs.edit { putBoolean("todayHiddenMissionTicket55Complete2", value) }

    /**
     * This reads the JSON array under "resultList" as a List of Pairs. The elvis turns an absent
     * key into an empty list, so callers never get null. To add an item, read the list, build a
     * new one and assign it back, because the returned list is not tied to storage.
     */
    var resultList
        get() = Gson().fromJson<List<Pair<*, *>>>(
            prefs.getString("resultList", null),
            object : TypeToken<List<Pair<*, *>>>() {}.type
        ) ?: listOf()
        set(value) {
            val dataStr = Gson().toJson(value)
            prefs.edit().putString("resultList", dataStr).apply()
        }

    /**
     * The key is "currentMoney", not the property name. Renaming either side would leave values
     * already on the device unreadable through this property.
     */
    var totalMoney
        get() = prefs.getInt("currentMoney", 0)
        set(value) = prefs.edit { putInt("currentMoney", value) }

    var viewMoneyCount
        get() = prefs.getInt("viewMoneyCount", 0)
        set(value) = prefs.edit { putInt("viewMoneyCount", value) }

    /**
     * This works like resultList: an absent key reads as an empty list, and each read parses a
     * fresh copy. Appending one entry therefore means a full read and then a write of the whole
     * serialized list.
     */
    var historyList
        get() = Gson().fromJson<List<HistoryItem>>(
            prefs.getString("historyList", null),
            object : TypeToken<List<HistoryItem>>() {}.type
        ) ?: listOf()
        set(value) {
            val dataStr = Gson().toJson(value)
            prefs.edit().putString("historyList", dataStr).apply()
        }

    var isHuvleEnable
        get() = prefs.getBoolean("isHuvleEnable", false)
        set(value) = prefs.edit { putBoolean("isHuvleEnable", value) }

    var needHuvleBottomSheetOpen
        get() = prefs.getBoolean("needHuvleBottomSheetOpen", true)
        set(value) = prefs.edit { putBoolean("needHuvleBottomSheetOpen", value) }

    var needRefreshOfferWallPoint
        get() = prefs.getBoolean("needRefreshOfferWallPoint", false)
        set(value) = prefs.edit { putBoolean("needRefreshOfferWallPoint", value) }

    var isPinnedNotiEnable
        get() = prefs.getBoolean("isPinnedNotiEnable", false)
        set(value) = prefs.edit { putBoolean("isPinnedNotiEnable", value) }

    /**
     * The quiz completion flag and step count below are separate keys. Nothing here resets them
     * together, so callers that roll over to a new day must write each one.
     */
    var todayQuizComplete
        get() = prefs.getBoolean("todayQuizComplete", false)
        set(value) = prefs.edit { putBoolean("todayQuizComplete", value) }

    var todayQuizStepCount
        get() = prefs.getInt("todayQuizStepCount", 0)
        set(value) = prefs.edit { putInt("todayQuizStepCount", value) }

    var todayGoalMoney
        get() = prefs.getInt("todayGoalMoney", 400)
        set(value) = prefs.edit { putInt("todayGoalMoney", value) }

    var newUserCycleCount
        get() = prefs.getInt("newUserCycleCount", 12)
        set(value) = prefs.edit { putInt("newUserCycleCount", value) }

    var showUpdateGameTooltip
        get() = prefs.getBoolean("showUpdateGameTooltip", true)
        set(value) = prefs.edit { putBoolean("showUpdateGameTooltip", value) }

    var stepCommentComplete
        get() = prefs.getBoolean("stepCommentComplete", false)
        set(value) = prefs.edit { putBoolean("stepCommentComplete", value) }

    /**
     * This defaults to -1 rather than 0, so a stored 0 can be told apart from a key that was never
     * written.
     */
    var lastRankSnackBarOpenHour
        get() = prefs.getInt("lastRankSnackBarOpenHour", -1)
        set(value) = prefs.edit { putInt("lastRankSnackBarOpenHour", value) }


    /**
     * This is stored as Gson JSON under "ecpmReport" and rebuilt from that text on each read, so
     * the returned object is a fresh copy each time. Until a report is stored it reads as one
     * with no entries.
     */
    var ecpmReport: EcpmResponse
        get() = Gson().fromJson<EcpmResponse>(
            prefs.getString("ecpmReport", null),
            object : TypeToken<EcpmResponse>() {}.type
        ) ?: EcpmResponse("", "", emptyList())
        set(value) {
            val dataStr = Gson().toJson(value)
            prefs.edit().putString("ecpmReport", dataStr).apply()
        }

    var adJoeInitComplete
        get() = prefs.getString("adJoeInitComplete", null)
        set(value) = prefs.edit { putString("adJoeInitComplete", value) }

    /**
     * Gson stores and parses this like the other model properties. Assigning null writes "null",
     * so the getter returns null again.
     */
    var firstDrawRewardInfo: CelebrationBonus?
        get() = Gson().fromJson<CelebrationBonus>(
            prefs.getString("firstDrawRewardInfo", null),
            object : TypeToken<CelebrationBonus>() {}.type
        )
        set(value) {
            val dataStr = Gson().toJson(value)
            prefs.edit().putString("firstDrawRewardInfo", dataStr).apply()
        }

    var needGetFirstDrawReward
        get() = prefs.getBoolean("needGetFirstDrawReward", false)
        set(value) = prefs.edit { putBoolean("needGetFirstDrawReward", value) }

    var lastQuizStatus
        get() = prefs.getString("lastQuizStatus", null)
        set(value) = prefs.edit { putString("lastQuizStatus", value) }

    var isOnboarding
        get() = prefs.getBoolean("isOnboarding", true)
        set(value) = prefs.edit { putBoolean("isOnboarding", value) }

    var myRankComment
        get() = prefs.getString("myRankComment", "") ?: ""
        set(value) = prefs.edit { putString("myRankComment", value) }

    var rankRedDotVisible
        get() = prefs.getBoolean("rankRedDotVisible", true)
        set(value) = prefs.edit { putBoolean("rankRedDotVisible", value) }


    var todayQuizTooltipVisible
        get() = prefs.getBoolean("todayQuizTooltipVisible", false)
        set(value) = prefs.edit { putBoolean("todayQuizTooltipVisible", value) }

    /**
     * This key is read with getLong, while gameTooltipKeyTime just below uses getInt. A key must
     * always be written and read with the same type, or SharedPreferences throws
     * ClassCastException on read.
     */
    var rouletteTooltipKeyTime
        get() = prefs.getLong("rouletteTooltipKeyTime", 0L)
        set(value) = prefs.edit().putLong("rouletteTooltipKeyTime", value).apply()

    var gameTooltipKeyTime
        get() = prefs.getInt("gameTooltipKeyTime", 0)
        set(value) = prefs.edit { putInt("gameTooltipKeyTime", value) }

    /**
     * The five navigation tooltip keys all default to the string "1". The elvis keeps the getter
     * non-null even if a null was stored.
     */
    var navigationTooltipKey1
        get() = prefs.getString("navigationTooltipKey1", "1") ?: "1"
        set(value) = prefs.edit { putString("navigationTooltipKey1", value) }

    var navigationTooltipKey2
        get() = prefs.getString("navigationTooltipKey2", "1") ?: "1"
        set(value) = prefs.edit { putString("navigationTooltipKey2", value) }

    var navigationTooltipKey3
        get() = prefs.getString("navigationTooltipKey3", "1") ?: "1"
        set(value) = prefs.edit { putString("navigationTooltipKey3", value) }

    var navigationTooltipKey4
        get() = prefs.getString("navigationTooltipKey4", "1") ?: "1"
        set(value) = prefs.edit { putString("navigationTooltipKey4", value) }

    var navigationTooltipKey5
        get() = prefs.getString("navigationTooltipKey5", "1") ?: "1"
        set(value) = prefs.edit { putString("navigationTooltipKey5", value) }

    var fortuneNameText
        get() = prefs.getString("fortuneNameText", "") ?: ""
        set(value) = prefs.edit { putString("fortuneNameText", value) }

    /**
     * This Int defaults to 1 when absent. The meaning of each stored number is left to the
     * callers.
     */
    var fortuneGenderType
        get() = prefs.getInt("fortuneGenderType", 1)
        set(value) = prefs.edit { putInt("fortuneGenderType", value) }

    var fortuneBirthText
        get() = prefs.getString("fortuneBirthText", "") ?: ""
        set(value) = prefs.edit { putString("fortuneBirthText", value) }

    var fortuneHomeVisible
        get() = prefs.getBoolean("fortuneHomeVisible", true)
        set(value) = prefs.edit { putBoolean("fortuneHomeVisible", value) }

    var eventRedDotClick
        get() = prefs.getBoolean("eventRedDotClick", false)
        set(value) = prefs.edit { putBoolean("eventRedDotClick", value) }

    var needShowAppOpenLightPopupAd
        get() = prefs.getBoolean("needShowAppOpenLightPopupAd", true)
        set(value) = prefs.edit { putBoolean("needShowAppOpenLightPopupAd", value) }

    var needShowMissionRedDot
        get() = prefs.getBoolean("needShowMissionRedDot", true)
        set(value) = prefs.edit { putBoolean("needShowMissionRedDot", value) }

    var needShowAdjoeBottomSheet
        get() = prefs.getBoolean("needShowAdjoeBottomSheet", true)
        set(value) = prefs.edit { putBoolean("needShowAdjoeBottomSheet", value) }

    /**
     * The ad counter starts at 1, not 0, and its limit below starts at 500. With no stored values,
     * a check of count against limit sees 1 and 500.
     */
    var todayAdCount
        get() = prefs.getInt("todayAdCount", 1)
        set(value) = prefs.edit { putInt("todayAdCount", value) }

    var todayAdLimitCount
        get() = prefs.getInt("todayAdLimitCount", 500)
        set(value) = prefs.edit { putInt("todayAdLimitCount", value) }

    var needShowNoticeRedDot
        get() = prefs.getBoolean("needShowNoticeRedDot", true)
        set(value) = prefs.edit { putBoolean("needShowNoticeRedDot", value) }

    /**
     * When the key is absent, the getter returns the first literal text as the default. The second
     * literal is only the elvis fallback for a null result, so the two texts are separate
     * defaults.
     */
    var loginTooltipText
        get() = prefs.getString(
            "loginTooltipText",
            "58,673명이 총 1억 7,741만원 벌었어요!"
        ) ?: "지금까지 32,177명이 총 6,339만원 벌었어요!"
        set(value) = prefs.edit { putString("loginTooltipText", value) }

    var tabPigCount
        get() = prefs.getInt("tabPigCount", 0)
        set(value) = prefs.edit { putInt("tabPigCount", value) }

    var pigCount
        get() = prefs.getInt("pigCount", 0)
        set(value) = prefs.edit { putInt("pigCount", value) }

    var todayAdJoeOpen
        get() = prefs.getBoolean("todayAdJoeOpen", false)
        set(value) = prefs.edit { putBoolean("todayAdJoeOpen", value) }

    /**
     * The run wrapper only evaluates the edit block. It behaves the same as the plain edit setters
     * elsewhere.
     */
    var todayHeartCount
        get() = prefs.getInt("todayHeartCount", 0)
        set(value) = run { prefs.edit { putInt("todayHeartCount", value) } }

    /**
     * This Long is written with edit().apply(), which is the same asynchronous write that the
     * androidx edit block performs by default.
     */
    var rouletteResetTime
        get() = prefs.getLong("rouletteResetTime", 0L)
        set(value) = prefs.edit().putLong("rouletteResetTime", value).apply()

    var moneyTicketCycleCount
        get() = prefs.getInt("moneyTicketCycleCount", 0)
        set(value) = prefs.edit { putInt("moneyTicketCycleCount", value) }

    /**
     * The literal 0 is a Long default here, so this key must always be written with putLong, as
     * the setter does.
     */
    var loginCount
        get() = prefs.getLong("loginCount", 0)
        set(value) = prefs.edit().putLong("loginCount", value).apply()

    /**
     * This clears every key in the file at once, including tokens, userInfo and all flags and
     * counters. Afterwards each getter returns its own default, for example isFirstAppOpen reads
     * true, todayQuizLeftCount reads 5 and historyList reads an empty list. The clear is applied
     * asynchronously, but reads in the same process see the empty state at once.
     */
    fun removeAll() {
        prefs.edit().clear().apply()
    }
}
