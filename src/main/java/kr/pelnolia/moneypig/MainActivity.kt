/*
 * Hosts the main screen: a bottom navigation bar switches between tab fragments that are added
 * once and then hidden or shown, while the activity preloads and shows full-screen, reward, popup,
 * native and exit ads, routes deep links and push actions to tabs or other screens, and shows
 * tooltips, red dots and a ranking snack bar. initView runs the setup steps in a fixed order. Most
 * state is shared through PrefManager flags, which initByDay resets once per calendar day. Ads are
 * stored in nullable fields by load callbacks and used by show methods that poll those fields, and
 * the splash screen's result starts the post-login flow.
 */
package kr.pelnolia.moneypig

import V7.AdSize
import V7.PopupOptions
import ad.AdError2
import ad.AdInfo
import ad.BannerAdBase
import ad.base.RewardedAdBase
import ad.listener.AdEventListener
import ad.listener.AdLoadCallback
import ad.popup.AdBinder
import ad.popup.CornerPosition
import ad.popup.DaroAdLoader
import ad.popup.InterstitialAdLoader
import ad.popup.LightPopupAd
import ad.popup.LightPopupAd2
import ad.popup.RetryAdLoader
import adview.AdListener2
import android.animation.ValueAnimator
import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.animation.DecelerateInterpolator
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.ad.PopupAd
import app.cynetia.DaroBannerAdUnit
import app.cynetia.DaroInterstitialAdUnit
import app.cynetia.DaroLightPopupAdUnit
import app.cynetia.DaroNativeAdUnit
import app.cynetia.DaroRewardedAdUnit
import app.rewarded.DaroMRewardedAd

import com.bumptech.glide.Glide
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitialListener
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.remoteConfig
import com.airbnb.lottie.LottieCompositionFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import droom.daro.core.model.DaroAd
import droom.daro.view.DaroBannerAdView
import droom.daro.view.DaroNativeAdView
import fullscreen.FullscreenAd

import io.adjoe.sdk.Playtime
import io.adjoe.sdk.PlaytimeException
import io.adjoe.sdk.PlaytimeNotInitializedException
import io.adjoe.sdk.PlaytimeParams

import java.io.FileNotFoundException
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kr.pelnolia.domain.model.api.AppOpenPopupData
import kr.pelnolia.domain.model.api.RankData
import kr.pelnolia.moneypig.databinding.ActivityMainBinding
import kr.pelnolia.moneypig.databinding.LayoutMainBototmNativeAdBinding
import kr.pelnolia.moneypig.dialog.HuvleBottomSheet
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.manager.VerifierManager
import kr.pelnolia.moneypig.ui.benefit.BenefitHomeFragment
import kr.pelnolia.moneypig.ui.benefit.quiz.QuizFragment
import kr.pelnolia.moneypig.ui.common.AppOpenDialog
import kr.pelnolia.moneypig.ui.common.JoinBottomSheet
import kr.pelnolia.moneypig.ui.common.OldUserDialog
import kr.pelnolia.moneypig.ui.event.EventActivity
import kr.pelnolia.moneypig.ui.first_draw.FirstDrawActivity
import kr.pelnolia.moneypig.ui.fortune.FortuneActivity
import kr.pelnolia.moneypig.ui.goal.GoalActivity
import kr.pelnolia.moneypig.ui.hidden.HiddenActivity
import kr.pelnolia.moneypig.ui.home.HomeFragment
import kr.pelnolia.moneypig.ui.home.dialog.AppReviewDialog
import kr.pelnolia.moneypig.ui.home.dialog.BoosterDialog
import kr.pelnolia.moneypig.ui.invite.InviteActivity
import kr.pelnolia.moneypig.ui.mission.MissionFragment
import kr.pelnolia.moneypig.ui.roulette.RouletteFragment
import kr.pelnolia.moneypig.ui.shopping.ShoppingActivity
import kr.pelnolia.moneypig.ui.splash.SplashActivity
import kr.pelnolia.moneypig.ui.step.StepFragment
import kr.pelnolia.moneypig.util.UtilManager
import kr.pelnolia.moneypig.util.dismissWithDialogStyle
import kr.pelnolia.moneypig.util.showAllowingStateLoss
import kr.pelnolia.moneypig.util.showWithDialogStyle
import kr.pelnolia.moneypig.widget.MoneyWidgetProvider
import lorvidor.DaroMInterstitialAd


@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainActivityViewModel>() {

    /**
     * Set only by the success callback in initLightPopupEntry and read by showLightPopupEntry,
     * which waits until either this or lightPopupEntryResult is non-null before deciding whether
     * to show it.
     */
    var lightPopupAppOpen: PopupAd? = null
    /**
     * Three states: null while the entry popup is still loading, true after a successful load and
     * false after a failed one. On false, showLightPopupEntry stops waiting and loads and shows a
     * fresh popup through initShowLightPopupEntry.
     */
    var lightPopupEntryResult: Boolean? = null
    /**
     * Filled only by initLightPopupMain, which initAdMain calls after its 5-second delay. When
     * this is still null, showLightPopupMain loads and shows in one step instead.
     */
    private var lightPopupMain: PopupAd? = null

    private var buzzAdInterstitial: BuzzInterstitial? = null
    /**
     * Set to true only in the load callback below and back to false when showUserJoinBottomSheet
     * shows the interstitial, which it does only while this is true.
     */
    private var isBuzzAdLoaded = false
    private var interstitialAdMain0: FullscreenAd? = null
    /**
     * Ad slots filled by the matching init*AdMain* success callbacks. The show*AdMain* methods
     * poll them every 500 ms for up to 10 seconds before they fall back to a load-and-show.
     */
    var interstitialAdMain1: FullscreenAd? = null
    var interstitialAdMain2: FullscreenAd? = null
    var rewardAdMain1: RewardedAdBase? = null
    var rewardAdMain2: RewardedAdBase? = null
    var rewardAdMain3: RewardedAdBase? = null
    /**
     * Both jobs are cancelled and cleared in onDestroy, so a running snack bar animation stops
     * when the activity goes away.
     */
    private var snackBarJob: Job? = null
    private var adLoadingJob: Job? = null

    /**
     * Records the last tab chosen through the navigation listener and starts as the home tab.
     */
    private var prevNavId = 0

    /**
     * Assigned in showSplashActivity, so it stays null until that has run. The permission sheet
     * launches it with HomeFragment.PERMISSIONS, and its callback logs whether every permission
     * was granted.
     */
    var permissionRequester: ActivityResultLauncher<Array<String>>? = null

    /**
     * Cached references to the tab fragments. Each show method first looks a fragment up by its
     * tag so that one restored by the fragment manager is reused, and hideAllFragment hides only
     * the references that are non-null.
     */
    var homeFragment: HomeFragment? = null
    private var stepFragment: StepFragment? = null
    private var rouletteFragment: RouletteFragment? = null
    private var quizFragment: QuizFragment? = null
    private var missionFragment: MissionFragment? = null
    private var benefitHomeFragment: BenefitHomeFragment? = null

    override val layout: Int = R.layout.activity_main
    override val viewModel: MainActivityViewModel by viewModels()

    /**
     * Created at most once by initBottomNativeAd. onResume, onPause and onDestroy forward to it
     * when it exists.
     */
    private var nativeAdView: DaroNativeAdView? = null

    /**
     * Created at most once by initExitMrecAd. The exit buttons in onClick act on it, and its load
     * callback moves it into the exit dialog's container.
     */
    private var mrecExitAdView: DaroBannerAdView? = null
    /**
     * All four launchers are registered once, inside showSplashActivity, and each is guarded by a
     * null check so that a later call does not register a second time.
     */
    private var splashActivityLauncher: ActivityResultLauncher<Intent>? = null
    private var moneyRefreshLauncher: ActivityResultLauncher<Intent>? = null
    private var shoppingActivityLauncher: ActivityResultLauncher<Intent>? = null
    private var playTimeLauncher: ActivityResultLauncher<Intent>? = null
    private var schemeAction = ""
    /**
     * Time at which the offerwall catalog was opened. The playTimeLauncher result counts the visit
     * only if at least 60 seconds have passed since this value.
     */
    private var playTimeOpenAt = 0L
    /**
     * Built on first use. From Android 12 (API S) the vibrator comes from VibratorManager; older
     * versions read the deprecated VIBRATOR_SERVICE directly.
     */
    private val vibrator by lazy {
        if (SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * The order matters. initByDay must run before initAdMain, because initAdMain reads
     * todayAdCount and needShowAppOpenLightPopupAd, which the daily reset rewrites.
     * showSplashActivity registers every result launcher that the later steps and click handlers
     * use.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initData()
        initByDay()
        initAdMain()
        initNavigation()
        initRouletteRedDot()
        initNavigationFeedback()
        showSplashActivity(savedInstanceState)
        onClick()
        initAppOpenPopup()
        initBuzzInterstitial()
        forceUpdateWidget(this)
        cacheLottieFile()
    }

    /**
     * Warms caches for assets the screens show later: two images go through Glide's preload (the
     * event header from the event_header_image_url setting), and each raw animation resource is
     * loaded into Lottie's composition cache.
     */
    private fun cacheLottieFile() {
        Glide.with(this).load(getString(R.string.event_header_image_url)).preload()

        Glide.with(this).load(R.drawable.img_splash_2025_chuseok).preload()

        LottieCompositionFactory.fromRawRes(this, R.raw.dony_loading)
        LottieCompositionFactory.fromRawRes(this, R.raw.coin_falling)
        LottieCompositionFactory.fromRawRes(this, R.raw.money_ticket_main_effect)
        LottieCompositionFactory.fromRawRes(this, R.raw.moneypig_confetti)
        LottieCompositionFactory.fromRawRes(this, R.raw.moneypig_rainbow_confetti)
        LottieCompositionFactory.fromRawRes(this, R.raw.money_ticket_coin_effect)
        LottieCompositionFactory.fromRawRes(this, R.raw.sparkle)
        LottieCompositionFactory.fromRawRes(this, R.raw.treasure)
        LottieCompositionFactory.fromRawRes(this, R.raw.before_ad)
        LottieCompositionFactory.fromRawRes(this, R.raw.congrats_withdraw)

    }

    /**
     * Picks which participation sheet to offer by walking a fixed priority chain: the time-window
     * shopping mission first, then roulette, quiz, the adjoe offerwall, and finally "buzz". For
     * example, at 14:00 with the morning shopping mission done, the roulette on cooldown and
     * todayQuizComplete false, the result is "quiz".
     */
    private fun checkUserJoinType(from : String = ""): String {
        val currentTime = Calendar.getInstance()
        val hour = currentTime.get(Calendar.HOUR_OF_DAY)
        // Hours 9 to 20 use the morning flag, and every other hour, including 0 to 8, uses the
        // afternoon flag. At 21:00, for example, only todayCoupangAfternoonComplete decides this
        // step.
        val shouldCompleteCoupang =  if ((hour in 9..20 && !PrefManager.todayCoupangMorningComplete) || ((hour !in 9..20 && !PrefManager.todayCoupangAfternoonComplete))) true else false
        // Roulette counts as pending when no reset time is stored (zero or negative) or when the
        // stored reset time has already passed.
        val shouldCompleteRoulette = if(PrefManager.rouletteResetTime > 0L && PrefManager.rouletteResetTime > System.currentTimeMillis()) false else true
        // This holds the completion flag itself, so the chain picks "quiz" only when it is false;
        // the same applies to the adjoe open flag on the next line.
        val shouldCompleteQuiz = PrefManager.todayQuizComplete
        val shouldCompleteAdjoe = PrefManager.todayAdJoeOpen
        var newType = if(shouldCompleteCoupang) "coupang" else if(shouldCompleteRoulette) "roulette" else if(!shouldCompleteQuiz) "quiz" else if(!shouldCompleteAdjoe) "adjoe" else "buzz"
        // This one-shot flag overrides the whole chain and is cleared as soon as it is read.
        if (PrefManager.needShowAdjoeBottomSheet) {
            PrefManager.needShowAdjoeBottomSheet = false
            newType = "adjoe"
        }
        // 직전과 같은 유형이면 adjoe와 buzz를 서로 바꿔서 보여주기
        if(from == newType) {
            if(from == "adjoe") {
                newType = "buzz"
            } else if(from == "buzz") {
                newType = "adjoe"
            }
        }
        return newType
    }

    /**
     * Three responses from the view model drive navigation here. Hidden-mission and first-draw
     * screens open through moneyRefreshLauncher, so that a RESULT_OK from them refreshes the money
     * total and the point balance.
     */
    override fun addObserver() {
        // hiddenMissionType is set by the navigation listener just before getHiddenMissionStatus,
        // so the extra "from" names the tab that triggered the request.
        // A value held from before this activity instance was created was already shown.
        val deliveredResponse = viewModel.hiddenMissionStatusResponse.value
        viewModel.hiddenMissionStatusResponse.observe(this){
            if (deliveredResponse != null && it === deliveredResponse) return@observe
            val options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.bottom_sheet_up, 0)
            moneyRefreshLauncher?.launch(
                Intent(this, HiddenActivity::class.java).apply {
                    putExtra("data", it.data)
                    putExtra("from", viewModel.hiddenMissionType)
                }, options)
        }
        // If the user is not eligible, the pending first-draw flag is cleared so that the check is
        // not repeated. A null total is sent as 0.
        viewModel.firstDrawStatusResponse.observe(this){
            if(it.data.isEligible) {
                moneyRefreshLauncher?.launch(
                    Intent(this, FirstDrawActivity::class.java).apply {
                        putExtra("total_money", viewModel.totalMoney.value?.toInt() ?: 0)
                    }, null)
            } else {
                PrefManager.needGetFirstDrawReward = false
            }
        }
        // Fires once checkUserRankSnackBar has requested today's ranking after the splash result.
        viewModel.todayMoneyRankResponse.observe(this){ response ->
            showUserRankSnackBar(response.data)
        }
    }

    /**
     * Every back press goes through activityBackPressed, because this enabled callback replaces
     * the default handling.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activityBackPressed()
            }
        })
    }

    /**
     * Back press steps: from any other tab, return to home; when the exit dialog is already open,
     * ignore the press; otherwise call mrecExitAdView's g and open the exit dialog. Only the exit
     * button inside that dialog finishes the activity.
     */
    fun activityBackPressed() {
        try {
            if(binding.bottomNavigationView.selectedItemId != R.id.nav_home) {
                binding.bottomNavigationView.selectedItemId = R.id.nav_home
                return
            }
            if(binding.exitLayout.isVisible) {
                return
            }
            mrecExitAdView?.g()
            binding.exitLayout.showWithDialogStyle()
        } catch (e: Exception) {
            e.toString()
            finish()
        }
    }

    /**
     * needRefreshOfferWallPoint is set by showMissionActivity before the benefit hub opens, so
     * coming back from it refreshes the point balance once and then clears the flag.
     */
    override fun onResume() {
        super.onResume()
        MixpanelManger.viewed_main(isDarkMode())
        nativeAdView?.g()
        if(PrefManager.needRefreshOfferWallPoint) {
            PrefManager.needRefreshOfferWallPoint = false
            viewModel.cashPointBalance()
        }
    }

    override fun onPause() {
        super.onPause()
        nativeAdView?.f()
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAdView?.c()
        adLoadingJob?.cancel()
        adLoadingJob = null
        snackBarJob?.cancel()
        snackBarJob = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // After an exchange finishes, the review dialog opens with argument 2.
        if (intent.getBooleanExtra("exchange_complete", false)) {
            AppReviewDialog.newInstance(2).show(supportFragmentManager, null)
        }

        val from = intent.getStringExtra("from") ?: ""
        val action = intent.getStringExtra("action") ?: ""
        val title = intent.getStringExtra("title") ?: ""
        val body = intent.getStringExtra("body") ?: ""
        // Only intents that carry a "from" extra are logged as notification opens, with empty
        // strings used for missing fields.
        if (from.isNotEmpty()) {
            MixpanelManger.notification_open(action, title, body)
        }

        val uri: Uri? = intent.data
        var actionRouted = false
        if (uri != null) {
            val deepApp = uri.toString()
            val deepAction = uri.path
            if(deepApp.startsWith("moneypig://") || !deepAction.isNullOrEmpty()) {
                initAction(intent)
                actionRouted = true
            }

            // The friend code from a link is stored only when no code has been saved yet, so the
            // first link a user opened keeps priority over later ones.
            val pFriendCode = uri.getQueryParameter("friend_code")
            if (PrefManager.friendCode.isNullOrEmpty()) {
                PrefManager.friendCode = pFriendCode
            }
        }
        // A push action in the "action" extra is routed even when the intent has no data URI.
        if(action.isNotEmpty() && !actionRouted) {
            initAction(intent)
        }
    }

    /**
     * Reads launch-intent data that must be ready before anything else: the analytics user id and
     * any friend code from the link. Routing of the launch intent waits until the splash result
     * calls initAction.
     */
    private fun initData() {
        val userInfo = PrefManager.userInfo
        if(userInfo != null) {
            // The id is set only when stored user info exists, so the analytics user stays unset
            // before the first login.
            Firebase.analytics.setUserId(PrefManager.userInfo?.user?._id)
        }

        val from = intent.getStringExtra("from") ?: ""
        val action = intent.getStringExtra("action") ?: ""
        val title = intent.getStringExtra("title") ?: ""
        val body = intent.getStringExtra("body") ?: ""
        if (from.isNotEmpty()) {
            MixpanelManger.notification_open(action, title, body)
        }

        if (intent != null) {
            val uri: Uri? = intent.data
            if (uri != null) {
                val deepApp = uri.toString()
                val deepAction = uri.path
                val pFriendCode = uri.getQueryParameter("friend_code")
                if (PrefManager.friendCode.isNullOrEmpty()) {
                    PrefManager.friendCode = pFriendCode
                }
            }
        }

    }

    /**
     * Runs on every setup. Day-scoped counters and flags reset only when the stored date differs
     * from today, the ad price data is refreshed once per day under its own date key, and the
     * shopping flags reset on a separate date key that changes only from 09:00 on.
     */
    private fun initByDay() {
        // Cleared on every launch, so showPlayTimeAdjoe treats null as "initialization result not
        // known yet" and waits for it.
        PrefManager.adJoeInitComplete = null
        val currentDate = UtilManager.getCurrentDateAsInt()
        if (PrefManager.currentDate != currentDate) {
            PrefManager.currentDate = currentDate
            // The count restarts at 1, which makes initAdMain pick the first interstitial slot (1
            // % 10 = 1) on a new day.
            PrefManager.todayAdCount = 1
            PrefManager.splashFirstDelay = true
            PrefManager.needShowAppOpenLightPopupAd = true
            // The limit is drawn from 545 to 555, both ends included.
            PrefManager.todayAdLimitCount = (545..555).random()
            // Clearing the stored token makes initFcmToken see a difference and send the token
            // again at least once per day.
            PrefManager.fcmToken = ""
            PrefManager.tabPigCount = 0
            PrefManager.viewMoneyCount = 0
            PrefManager.todayMoneyCount = 0
            PrefManager.todayHeartCount = 0
            // -1 marks that no rank snack bar has been opened yet today.
            PrefManager.lastRankSnackBarOpenHour = -1
            PrefManager.rankRedDotVisible = true
            // quiz
            PrefManager.todayQuizComplete = false
            PrefManager.lastQuizStatus = null
            PrefManager.todayQuizLeftCount = 5
            PrefManager.todayQuizTooltipVisible = false
            PrefManager.todayQuizStepCount = 0
            // roulette
            PrefManager.todayRouletteTryCount = 0
            // -1 marks the roulette as ready. -2 for the tooltip key keeps the two values
            // different, so initNavigationFeedbackRoulette shows its tooltip once after each daily
            // reset.
            PrefManager.rouletteResetTime = -1L
            PrefManager.rouletteTooltipKeyTime = -2L
            // money ticket
            PrefManager.moneyTicketCycleCount = 0
            PrefManager.todayHiddenMissionTicketComplete1 = false
            PrefManager.todayHiddenMissionTicket5Complete1 = false
            PrefManager.todayHiddenMissionTicket25Complete1 = false
            PrefManager.todayHiddenMissionTicket55Complete1 = false
            PrefManager.todayHiddenMissionExchangeComplete1 = false
            PrefManager.todayHiddenMissionTouchComplete1 = false
            PrefManager.todayHiddenMissionRouletteComplete1 = false
            PrefManager.todayHiddenMissionQuizComplete1 = false

            PrefManager.todayHiddenMissionTicketComplete2 = false
            PrefManager.todayHiddenMissionTicket5Complete2 = false
            PrefManager.todayHiddenMissionTicket25Complete2 = false
            PrefManager.todayHiddenMissionTicket55Complete2 = false
            PrefManager.todayHiddenMissionExchangeComplete2 = false
            PrefManager.todayHiddenMissionTouchComplete2 = false
            PrefManager.todayHiddenMissionRouletteComplete2 = false
            PrefManager.todayHiddenMissionQuizComplete2 = false
        }
        // Kept separate from the main daily reset, so the price data is fetched once per date even
        // on days when the main block has already run.
        if (PrefManager.ecpmDate != currentDate) {
            PrefManager.ecpmDate = currentDate
            viewModel.getDaroEcpm()
        }
        val currentTime = Calendar.getInstance()
        val hour = currentTime.get(Calendar.HOUR_OF_DAY)
        // Before 09:00 the previous day's shopping flags stay in place. Only the first launch at
        // or after 09:00 on a new date clears them, and that stamps the date.
        if (PrefManager.currentDateCoupang != currentDate && hour >= 9) {
            PrefManager.currentDateCoupang = currentDate
            PrefManager.todayCoupangMorningComplete = false
            PrefManager.todayCoupangAfternoonComplete = false
        }
        // Pushes the stored remaining quiz count into the view model, whether or not the reset
        // above ran.
        viewModel.quizLeftCount.value = PrefManager.todayQuizLeftCount
    }

    /**
     * Chooses which single ad to preload from today's ad count, then after 5 seconds loads the
     * bottom native ad and the exit ad. It runs from initView and again when the splash result
     * reports an existing user.
     */
    private fun initAdMain() {
        if (PrefManager.needShowAppOpenLightPopupAd) {
            initLightPopupEntry()
        }

        // 오늘 광고 횟수에 따라 미리 불러올 광고 선택
        if (PrefManager.todayAdCount > 50) {
            // Above 50 ads the slots alternate: an even count preloads reward slot 3 and an odd
            // count reward slot 2, so 57 gives 57 % 2 = 1 and reward slot 2.
            when (PrefManager.todayAdCount % 2) {
                0 -> initRewardAdMain3()
                1 -> initRewardAdMain2()
            }
        } else {
            // In each block of ten, counts ending in 0 or 5 preload reward slot 1, those ending in
            // 1 to 4 interstitial slot 1, and those ending in 6 to 9 interstitial slot 2. For
            // example, 23 % 10 = 3 gives interstitial slot 1.
            when (PrefManager.todayAdCount % 10) {
                0, 5 -> {
                    initRewardAdMain1()
                }
                1, 2, 3, 4 -> {
                    initInterstitialAdMain1()
                }
                6,7,8,9 -> {
                    initInterstitialAdMain2()
                }
            }
        }

        // The 5-second delay holds back the secondary ad loads until after the first screen is up.
        // The main light popup is preloaded only on the first ad count of the day and only for
        // users past 11 cycles.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(5000L)
            if (PrefManager.todayAdCount == 1 && PrefManager.newUserCycleCount > 11) {
                initLightPopupMain()
            }
            initBottomNativeAd()
            initExitMrecAd()
        }
    }

    /**
     * Called after an ad has been shown. For any count other than 50 it preloads exactly what
     * initAdMain would pick for todayAdCount + 1: count 4 gives reward slot 1 (as for 5), count 9
     * gives reward slot 1 (as for 10), and an even count above 50 gives reward slot 2 (as for the
     * next, odd count).
     */
    fun initAdMainAfterShow() {
        if (PrefManager.todayAdCount > 50) {
            when (PrefManager.todayAdCount % 2) {
                0 -> initRewardAdMain2()
                1 -> initRewardAdMain3()
            }
        } else {
            when (PrefManager.todayAdCount % 10) {
                0 -> {
                    initInterstitialAdMain1()
                }
                1, 2, 3 -> {
                    initInterstitialAdMain1()
                }
                4 -> {
                    initRewardAdMain1()
                }
                5 -> {
                    initInterstitialAdMain2()
                }
                6,7,8 -> {
                    initInterstitialAdMain2()
                }
                9 -> {
                    initRewardAdMain1()
                }
            }
        }
    }

    /**
     * Creates the bottom native ad view once and binds it to a freshly inflated layout, then, on
     * every call, sets its lifecycle mode and an empty listener, calls its e method and puts it
     * into the bottom frame.
     */
    private fun initBottomNativeAd() {
        if (nativeAdView == null) {
            val binder = LayoutMainBototmNativeAdBinding.inflate(layoutInflater)
            binder.mainBottomTitleTextView.setTextColor(getColor(R.color.text_gray_60))
            binder.mainBottomBodyTextView.setTextColor(getColor(R.color.text_gray_60))

            val bodyLayout = binder.root
            // The binder maps the title, body, call-to-action and icon view ids of the inflated
            // bodyLayout, so those ids must exist in layout_main_bototm_native_ad.
            val adBinder = AdBinder(
                bodyLayout,
                R.id.mainBottomTitleTextView,
                R.id.mainBottomBodyTextView,
                R.id.mainBottomCtaButton,
                R.id.iconImageView,
                null,
                CornerPosition.TOP_RIGHT
            )

            val unit = DaroNativeAdUnit("YOUR_NATIVE_BOTTOM_AD_KEY", "moneypig_android_native_bottom")
            nativeAdView = DaroNativeAdView(this, unit)
            nativeAdView?.setAdBinder(adBinder)
        }

        nativeAdView?.let { adView ->
            adView.setAutoDetectLifecycle(true)
            adView.setListener(object : AdListener2<DaroAd<*>> {
                override fun onAdClicked(adInfo: AdInfo) {}

                override fun onAdImpression(adInfo: AdInfo) {}

                override fun onAdLoadFail(err: AdError2) {}

                override fun onAdLoadSuccess(ad: DaroAd<*>, adInfo: AdInfo) {}
            })
            adView.e()

            // Clearing the frame first matters on a repeat call: a view that still has a parent
            // cannot be added again, and the same adView instance is reused.
            binding.bottomNativeAdFrame.removeAllViews()
            binding.bottomNativeAdFrame.addView(adView)
        }
    }

    /**
     * Loads one bottom-sheet interstitial at setup and again after each one closes. Success only
     * sets isBuzzAdLoaded, and a failure leaves it false, so showUserJoinBottomSheet then does
     * nothing for the "buzz" type.
     */
    private fun initBuzzInterstitial() {
        // Buzz Ad
        buzzAdInterstitial = BuzzInterstitial.Builder("YOUR_BUZZ_UNIT_ID").buildBottomSheet()
        buzzAdInterstitial?.load(object : BuzzInterstitialListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                initBuzzInterstitial()
            }

            override fun onAdLoaded() {
                isBuzzAdLoaded = true
            }
            override fun onAdLoadFailed(buzzAdError: BuzzAdError) {
            }
        })
    }

    /**
     * Preload for interstitial slot 1. The listener is assigned to loader.h_2 before loader.d() is
     * called. Success clears the view model's loading flag and fills the slot that
     * showInterstitialAdMain1 polls. Failure logs a load-failure event, clears the flag and shows
     * a toast, and leaves the slot as it was.
     */
    private fun initInterstitialAdMain1() {
        val commonDaroAdUnit = DaroInterstitialAdUnit("YOUR_INTERSTITIAL_MAIN_1_AD_KEY", "moneypig_android_interstitial_main_1")
        val loader: DaroAdLoader = InterstitialAdLoader(this, commonDaroAdUnit)

        loader.h_2 = object : AdLoadCallback<FullscreenAd> {
            override fun onAdLoadSuccess(ad: FullscreenAd, adInfo: AdInfo) {
                viewModel.isMainInterstitialAdLoading1.value = false
                interstitialAdMain1 = ad
            }

            override fun onAdLoadFail(err: AdError2) {
                MixpanelManger.ad_load_fail("moneypig_android_interstitial_main_1")
                viewModel.isMainInterstitialAdLoading1.value = false
                Toast.makeText(this@MainActivity, R.string.ad_not_read_5_seconds_text_2, Toast.LENGTH_LONG).show()
            }
        }
        loader.d()
    }

    /**
     * Same preload flow as slot 1, for interstitial slot 2 and its own loading flag.
     */
    private fun initInterstitialAdMain2() {
        val commonDaroAdUnit = DaroInterstitialAdUnit("YOUR_INTERSTITIAL_MAIN_2_AD_KEY", "moneypig_android_interstitial_main_2")
        val loader: DaroAdLoader = InterstitialAdLoader(this, commonDaroAdUnit)

        loader.h_2 = object : AdLoadCallback<FullscreenAd> {
            override fun onAdLoadSuccess(ad: FullscreenAd, adInfo: AdInfo) {
                viewModel.isMainInterstitialAdLoading2.value = false
                interstitialAdMain2 = ad
            }

            override fun onAdLoadFail(err: AdError2) {
                MixpanelManger.ad_load_fail("moneypig_android_interstitial_main_2")
                viewModel.isMainInterstitialAdLoading2.value = false
                Toast.makeText(this@MainActivity, R.string.ad_not_read_5_seconds_text_2, Toast.LENGTH_LONG).show()
            }
        }
        loader.d()
    }

    /**
     * Same preload flow, using the reward loader for reward slot 1. The call to adInfo.toString
     * has no effect on the result.
     */
    private fun initRewardAdMain1() {
        val commonDaroAdUnit = DaroRewardedAdUnit("YOUR_RV_MAIN_1_AD_KEY", "moneypig_android_RV_main_1")
        val loader: DaroAdLoader = RetryAdLoader(this, commonDaroAdUnit)
        loader.h_2 = object : AdLoadCallback<RewardedAdBase> {
            override fun onAdLoadSuccess(ad: RewardedAdBase, adInfo: AdInfo) {
                adInfo.toString()
                viewModel.isMainRewardAdLoading1.value = false
                rewardAdMain1 = ad
            }

            override fun onAdLoadFail(err: AdError2) {
                MixpanelManger.ad_load_fail("moneypig_android_RV_main_1")
                viewModel.isMainRewardAdLoading1.value = false
                Toast.makeText(this@MainActivity, R.string.ad_not_read_5_seconds_text_2, Toast.LENGTH_LONG).show()
            }
        }
        loader.d()
    }

    /**
     * Same preload flow for reward slot 2 and isMainRewardAdLoading2.
     */
    private fun initRewardAdMain2() {
        val commonDaroAdUnit = DaroRewardedAdUnit("YOUR_RV_MAIN_2_AD_KEY", "moneypig_android_RV_main_2")
        val loader: DaroAdLoader = RetryAdLoader(this, commonDaroAdUnit)
        loader.h_2 = object : AdLoadCallback<RewardedAdBase> {
            override fun onAdLoadSuccess(ad: RewardedAdBase, adInfo: AdInfo) {
                viewModel.isMainRewardAdLoading2.value = false
                rewardAdMain2 = ad
            }

            override fun onAdLoadFail(err: AdError2) {
                MixpanelManger.ad_load_fail("moneypig_android_RV_main_2")
                viewModel.isMainRewardAdLoading2.value = false
                Toast.makeText(this@MainActivity, R.string.ad_not_read_5_seconds_text_2, Toast.LENGTH_LONG).show()
            }
        }
        loader.d()
    }

    /**
     * Same preload flow for reward slot 3 and isMainRewardAdLoading3.
     */
    private fun initRewardAdMain3() {
        val commonDaroAdUnit = DaroRewardedAdUnit("YOUR_RV_MAIN_3_AD_KEY", "moneypig_android_RV_main_3")
        val loader: DaroAdLoader = RetryAdLoader(this, commonDaroAdUnit)
        loader.h_2 = object : AdLoadCallback<RewardedAdBase> {
            override fun onAdLoadSuccess(ad: RewardedAdBase, adInfo: AdInfo) {
                viewModel.isMainRewardAdLoading3.value = false
                rewardAdMain3 = ad
            }

            override fun onAdLoadFail(err: AdError2) {
                MixpanelManger.ad_load_fail("moneypig_android_RV_main_3")
                viewModel.isMainRewardAdLoading3.value = false
                Toast.makeText(this@MainActivity, R.string.ad_not_read_5_seconds_text_2, Toast.LENGTH_LONG).show()
            }
        }
        loader.d()
    }

    /**
     * Fetches the app-open notice list on the IO dispatcher. Any failure is swallowed, which
     * leaves appOpenData unset, and showAppOpenPopup then returns without doing anything.
     */
    private fun initAppOpenPopup() {
        lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val url = URL(getString(R.string.notice_url))
                    val conn = url.openConnection() as HttpURLConnection
                    conn.useCaches = false
                    conn.setRequestProperty("Cache-Control", "no-cache")
                    conn.setRequestProperty("Pragma", "no-cache")

                    // readText decodes the body read from the configured connection. The parse
                    // expects a JSON array of AppOpenPopupData.
                    val jsonString = conn.inputStream.bufferedReader().use { it.readText() }
                    val type = object : TypeToken<List<AppOpenPopupData>>() {}.type
                    // Only the first entry is used, and an empty array or a null parse result
                    // gives null.
                    val data = Gson().fromJson<List<AppOpenPopupData>>(jsonString, type)?.firstOrNull()
                    // postValue is used because this runs off the main thread.
                    viewModel.appOpenData.postValue(data)
                    data.toString()
                } catch (f: FileNotFoundException) {
                    f.toString()
                } catch (c: ConnectException) {
                    c.toString()
                } catch (e: IOException) {
                } catch (e: Exception) {
                    e.toString()
                }
        }
    }

    /**
     * Creates the exit ad view once, attaches a listener and calls its e method. The view is shown
     * only inside the exit dialog and only after a successful load.
     */
    private fun initExitMrecAd() {
        if (mrecExitAdView == null) {
            val unit = DaroBannerAdUnit("YOUR_MREC_EXIT_AD_KEY", "moneypig_android_mrec_exit", AdSize.MREC)
            mrecExitAdView = DaroBannerAdView(this, unit)
        }

        mrecExitAdView?.setAutoDetectLifecycle(true)
        mrecExitAdView?.setListener(object : AdListener2<BannerAdBase> {
            override fun onAdClicked(adInfo: AdInfo) {
            }

            // On load, the placeholder image is hidden and the view is moved into the exit
            // container. Removing the container's views first keeps the view from being added
            // twice.
            override fun onAdLoadSuccess(ad: BannerAdBase, adInfo: AdInfo) {
                binding.prepareImageView.isVisible = false
                binding.adViewContainer.run {
                    removeAllViews()
                    addView(mrecExitAdView)
                }
            }

            override fun onAdLoadFail(err: AdError2) {
            }

            // Reports revenue per impression as the stored eCPM divided by 1000, with 0.0 when
            // this unit has no entry. An eCPM of 2.5 reports 0.0025 USD.
            override fun onAdImpression(adInfo: AdInfo) {
                AnalyticsManager.ad_impression(
                    false,
                    "mrec",
                    "moneypig_android_mrec_exit",
                    (PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_mrec_exit" }?.ecpm ?: 0.0) / 1000,
                    "USD"
                )
            }
        })
        mrecExitAdView?.e()
    }

    /**
     * Wires the bottom bar. Each real tab change vibrates, hides that tab's tooltip, swaps the
     * visible fragment and, for some tabs, requests a hidden-mission check.
     */
    private fun initNavigation() {
        // Returning CONSUMED without applying the insets keeps the bar from adding system-inset
        // padding of its own.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigationView) { _, _ ->
            WindowInsetsCompat.CONSUMED
        }
        prevNavId = R.id.nav_home
        binding.bottomNavigationView.setOnItemSelectedListener {
            // The listener runs before the selection changes, so this comparison skips taps on the
            // tab that is already selected. setNavigation goes through the same path.
            if (binding.bottomNavigationView.selectedItemId != it.itemId) {
                playVibration()
                if (it.itemId == R.id.nav_home) {
                    prevNavId = R.id.nav_home
                    showNavigationTooltip(1, "", false)
                    showHomeFragment()
                } else if (it.itemId == R.id.nav_step) {
                    prevNavId = R.id.nav_step
                    showNavigationTooltip(2, "", false)
                    showStepFragment()
                } else if (it.itemId == R.id.nav_roulette) {
                    prevNavId = R.id.nav_roulette
                    showNavigationTooltip(3, "", false)
                    showRouletteFragment()
                    // The hidden mission for roulette is checked only while the roulette is on
                    // cooldown, that is, after today's spin.
                    if(PrefManager.rouletteResetTime > System.currentTimeMillis()) {
                        viewModel.hiddenMissionType = "roulette"
                        viewModel.getHiddenMissionStatus()
                    }
                } else if (it.itemId == R.id.nav_quiz) {
                    prevNavId = R.id.nav_quiz
                    showNavigationTooltip(4, "", false)
                    showQuizFragment()
                    // The hidden mission for the quiz is checked only once today's quiz is
                    // complete.
                    if(PrefManager.todayQuizComplete) {
                        viewModel.hiddenMissionType = "quiz"
                        viewModel.getHiddenMissionStatus()
                    }
                } else if (it.itemId == R.id.nav_mission) {
                    prevNavId = R.id.nav_mission
                    showNavigationTooltip(5, "", false)
                    // The mission red dot is cleared for good when the tab is opened: the flag is
                    // reset first, so initMissionRedDot then hides the dot.
                    PrefManager.needShowMissionRedDot = false
                    initMissionRedDot()
                    showMissionFragment()
                }
            }
            // Returning true lets the tapped item become selected even when the branch above did
            // nothing.
            true
        }
    }

    /**
     * The exit dialog's cancel button closes the dialog and takes the exit ad out of its
     * container, so that ad reappears only on its next successful load. The exit button finishes
     * the activity. The snack bar opens the ranking screen.
     */
    private fun onClick() {
        binding.cancelButton.setOnClickListener {
            MixpanelManger.viewed_exit_popup(false)
            binding.adViewContainer.removeAllViews()
            mrecExitAdView?.f()
            binding.exitLayout.dismissWithDialogStyle()
        }
        binding.exitButton.setOnClickListener {
            MixpanelManger.viewed_exit_popup(true)
            mrecExitAdView?.c()
            finish()
        }
        binding.snackBarButton.setOnClickListener {
            val intent = Intent(this, GoalActivity::class.java)
            intent.putExtra("type", "rank")
            startActivity(intent)
        }
    }

    fun showFortuneActivity() {
        startActivity(Intent(this, FortuneActivity::class.java))
    }

    /**
     * Shows interstitial slot 1 and runs nextAction when the ad is dismissed or fails to show. If
     * the slot is still empty after 10 seconds, it loads a new ad and shows it as soon as it
     * arrives.
     */
    fun showInterstitialAdMain1(nextAction: () -> Unit) {
        var elapsed = 0L

        // 광고가 로드될 때까지 최대 10초 대기
        lifecycleScope.launch(Dispatchers.Main) {
            // With 500 ms steps the loop checks at most 20 times. An ad that arrives 3.2 s in is
            // picked up at the 3.5 s check.
            while (interstitialAdMain1 == null && elapsed < 10000L) {
                delay(500L)
                elapsed += 500L
            }
            // The property is copied into a local val because a mutable property cannot be
            // smart-cast after the null check.
            val ad = interstitialAdMain1
            if (ad != null) {
                (ad as DaroMInterstitialAd).c = object : AdEventListener {
                    override fun onAdClicked(adInfo: AdInfo) {}
                    override fun onAdImpression(adInfo: AdInfo) {}
                    override fun onDismiss(adInfo: AdInfo) {
                        nextAction()
                    }
                    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                        nextAction()
                    }
                    override fun onShown(adInfo: AdInfo) {}
                }
                ad.e(this@MainActivity)
            } else {
                // This fallback passes nextAction on to the load-and-show path, which invokes it
                // only if that load succeeds.
                initShowInterstitialAdMain1(nextAction)
            }
        }
    }

    /**
     * Loads slot 1 and shows it straight from the success callback, which also stores it in
     * interstitialAdMain1. On a load failure only the event, the flag reset and the toast happen,
     * and nextAction is not invoked. The default is an empty action.
     */
    fun initShowInterstitialAdMain1(nextAction: () -> Unit = {}) {
        val commonDaroAdUnit = DaroInterstitialAdUnit("YOUR_INTERSTITIAL_MAIN_1_AD_KEY", "moneypig_android_interstitial_main_1")
        val loader: DaroAdLoader = InterstitialAdLoader(this, commonDaroAdUnit)

        loader.h_2 = object : AdLoadCallback<FullscreenAd> {
            override fun onAdLoadSuccess(ad: FullscreenAd, adInfo: AdInfo) {
                viewModel.isMainInterstitialAdLoading1.value = false
                interstitialAdMain1 = ad
                interstitialAdMain1?.let {
                    (it as DaroMInterstitialAd).c = object : AdEventListener {
                        override fun onAdClicked(adInfo: AdInfo) {}
                        override fun onAdImpression(adInfo: AdInfo) {}
                        override fun onDismiss(adInfo: AdInfo) {
                            nextAction()
                        }
                        override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                            nextAction()
                        }
                        override fun onShown(adInfo: AdInfo) {}
                    }
                    it.e(this@MainActivity)
                }
            }

            override fun onAdLoadFail(err: AdError2) {
                MixpanelManger.ad_load_fail("moneypig_android_interstitial_main_1")
                viewModel.isMainInterstitialAdLoading1.value = false
                Toast.makeText(this@MainActivity, R.string.ad_not_read_5_seconds_text_2, Toast.LENGTH_LONG).show()
            }
        }
        loader.d()
    }

    /**
     * Same wait-then-show flow as slot 1, applied to interstitialAdMain2.
     */
    fun showInterstitialAdMain2(nextAction: () -> Unit) {
        var elapsed = 0L

        // 광고가 로드될 때까지 최대 10초 대기
        lifecycleScope.launch(Dispatchers.Main) {
            while (interstitialAdMain2 == null && elapsed < 10000L) {
                delay(500L)
                elapsed += 500L
            }
            val ad = interstitialAdMain2
            if (ad != null) {
                (ad as DaroMInterstitialAd).c = object : AdEventListener {
                    override fun onAdClicked(adInfo: AdInfo) {}
                    override fun onAdImpression(adInfo: AdInfo) {}
                    override fun onDismiss(adInfo: AdInfo) {
                        nextAction()
                    }
                    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                        nextAction()
                    }
                    override fun onShown(adInfo: AdInfo) {}
                }
                ad.e(this@MainActivity)
            } else {
                initShowInterstitialAdMain2(nextAction)
            }
        }
    }

    /**
     * Same load-and-show flow as slot 1, applied to interstitial slot 2.
     */
    fun initShowInterstitialAdMain2(nextAction: () -> Unit = {}) {
        val commonDaroAdUnit = DaroInterstitialAdUnit("YOUR_INTERSTITIAL_MAIN_2_AD_KEY", "moneypig_android_interstitial_main_2")
        val loader: DaroAdLoader = InterstitialAdLoader(this, commonDaroAdUnit)

        loader.h_2 = object : AdLoadCallback<FullscreenAd> {
            override fun onAdLoadSuccess(ad: FullscreenAd, adInfo: AdInfo) {
                viewModel.isMainInterstitialAdLoading2.value = false
                interstitialAdMain2 = ad
                interstitialAdMain2?.let {
                    (it as DaroMInterstitialAd).c = object : AdEventListener {
                        override fun onAdClicked(adInfo: AdInfo) {}
                        override fun onAdImpression(adInfo: AdInfo) {}
                        override fun onDismiss(adInfo: AdInfo) {
                            nextAction()
                        }
                        override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                            nextAction()
                        }
                        override fun onShown(adInfo: AdInfo) {}
                    }
                    it.e(this@MainActivity)
                }
            }

            override fun onAdLoadFail(err: AdError2) {
                MixpanelManger.ad_load_fail("moneypig_android_interstitial_main_2")
                viewModel.isMainInterstitialAdLoading2.value = false
                Toast.makeText(this@MainActivity, R.string.ad_not_read_5_seconds_text_2, Toast.LENGTH_LONG).show()
            }
        }
        loader.d()
    }

    /**
     * Same wait-then-show flow for reward slot 1. Dismissal and a failure to show both continue
     * with nextAction.
     */
    fun showRewardAdMain1(nextAction: () -> Unit) {
        var elapsed = 0L

        // 광고가 로드될 때까지 최대 10초 대기
        lifecycleScope.launch(Dispatchers.Main) {
            while (rewardAdMain1 == null && elapsed < 10000L) {
                delay(500L)
                elapsed += 500L
            }
            val ad = rewardAdMain1
            if (ad != null) {
                (ad as DaroMRewardedAd).c = object : AdEventListener {
                    override fun onAdClicked(adInfo: AdInfo) {}
                    override fun onAdImpression(adInfo: AdInfo) {}
                    override fun onDismiss(adInfo: AdInfo) {
                        nextAction()
                    }
                    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                        nextAction()
                    }
                    override fun onShown(adInfo: AdInfo) {}
                }
                ad.e(this@MainActivity)
            } else {
                initShowRewardAdMain1(nextAction)
            }
        }
    }

    /**
     * Load-and-show for reward slot 1. nextAction runs only after a successful load followed by a
     * dismissal or a failure to show.
     */
    fun initShowRewardAdMain1(nextAction: () -> Unit = {}) {
        val commonDaroAdUnit = DaroRewardedAdUnit("YOUR_RV_MAIN_1_AD_KEY", "moneypig_android_RV_main_1")
        val loader: DaroAdLoader = RetryAdLoader(this, commonDaroAdUnit)
        loader.h_2 = object : AdLoadCallback<RewardedAdBase> {
            override fun onAdLoadSuccess(ad: RewardedAdBase, adInfo: AdInfo) {
                viewModel.isMainRewardAdLoading1.value = false
                rewardAdMain1 = ad
                rewardAdMain1?.let {
                    (it as DaroMRewardedAd).c = object : AdEventListener {
                        override fun onAdClicked(adInfo: AdInfo) {}
                        override fun onAdImpression(adInfo: AdInfo) {}
                        override fun onDismiss(adInfo: AdInfo) {
                            nextAction()
                        }
                        override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                            nextAction()
                        }
                        override fun onShown(adInfo: AdInfo) {}
                    }
                    it.e(this@MainActivity)
                }
            }

            override fun onAdLoadFail(err: AdError2) {
                MixpanelManger.ad_load_fail("moneypig_android_RV_main_1")
                viewModel.isMainRewardAdLoading1.value = false
                Toast.makeText(this@MainActivity, R.string.ad_not_read_5_seconds_text_2, Toast.LENGTH_LONG).show()
            }
        }
        loader.d()
    }

    /**
     * Same wait-then-show flow for reward slot 2.
     */
    fun showRewardAdMain2(nextAction: () -> Unit) {
        var elapsed = 0L

        // 광고가 로드될 때까지 최대 10초 대기
        lifecycleScope.launch(Dispatchers.Main) {
            while (rewardAdMain2 == null && elapsed < 10000L) {
                delay(500L)
                elapsed += 500L
            }
            val ad = rewardAdMain2
            if (ad != null) {
                (ad as DaroMRewardedAd).c = object : AdEventListener {
                    override fun onAdClicked(adInfo: AdInfo) {}
                    override fun onAdImpression(adInfo: AdInfo) {}
                    override fun onDismiss(adInfo: AdInfo) {
                        nextAction()
                    }
                    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                        nextAction()
                    }
                    override fun onShown(adInfo: AdInfo) {}
                }
                ad.e(this@MainActivity)
            } else {
                initShowRewardAdMain2(nextAction)
            }
        }
    }

    /**
     * Same load-and-show flow for reward slot 2.
     */
    fun initShowRewardAdMain2(nextAction: () -> Unit = {}) {
        val commonDaroAdUnit = DaroRewardedAdUnit("YOUR_RV_MAIN_2_AD_KEY", "moneypig_android_RV_main_2")
        val loader: DaroAdLoader = RetryAdLoader(this, commonDaroAdUnit)
        loader.h_2 = object : AdLoadCallback<RewardedAdBase> {
            override fun onAdLoadSuccess(ad: RewardedAdBase, adInfo: AdInfo) {
                viewModel.isMainRewardAdLoading2.value = false
                rewardAdMain2 = ad
                rewardAdMain2?.let {
                    (it as DaroMRewardedAd).c = object : AdEventListener {
                        override fun onAdClicked(adInfo: AdInfo) {}
                        override fun onAdImpression(adInfo: AdInfo) {}
                        override fun onDismiss(adInfo: AdInfo) {
                            nextAction()
                        }
                        override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                            nextAction()
                        }
                        override fun onShown(adInfo: AdInfo) {}
                    }
                    it.e(this@MainActivity)
                }
            }

            override fun onAdLoadFail(err: AdError2) {
                MixpanelManger.ad_load_fail("moneypig_android_RV_main_2")
                viewModel.isMainRewardAdLoading2.value = false
                Toast.makeText(this@MainActivity, R.string.ad_not_read_5_seconds_text_2, Toast.LENGTH_LONG).show()
            }
        }
        loader.d()
    }

    /**
     * Same wait-then-show flow for reward slot 3.
     */
    fun showRewardAdMain3(nextAction: () -> Unit) {
        var elapsed = 0L

        // 광고가 로드될 때까지 최대 10초 대기
        lifecycleScope.launch(Dispatchers.Main) {
            while (rewardAdMain3 == null && elapsed < 10000L) {
                delay(500L)
                elapsed += 500L
            }
            val ad = rewardAdMain3
            if (ad != null) {
                (ad as DaroMRewardedAd).c = object : AdEventListener {
                    override fun onAdClicked(adInfo: AdInfo) {}
                    override fun onAdImpression(adInfo: AdInfo) {}
                    override fun onDismiss(adInfo: AdInfo) {
                        nextAction()
                    }
                    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                        nextAction()
                    }
                    override fun onShown(adInfo: AdInfo) {}
                }
                ad.e(this@MainActivity)
            } else {
                initShowRewardAdMain3(nextAction)
            }
        }
    }

    /**
     * Same load-and-show flow for reward slot 3.
     */
    fun initShowRewardAdMain3(nextAction: () -> Unit = {}) {
        val commonDaroAdUnit = DaroRewardedAdUnit("YOUR_RV_MAIN_3_AD_KEY", "moneypig_android_RV_main_3")
        val loader: DaroAdLoader = RetryAdLoader(this, commonDaroAdUnit)
        loader.h_2 = object : AdLoadCallback<RewardedAdBase> {
            override fun onAdLoadSuccess(ad: RewardedAdBase, adInfo: AdInfo) {
                viewModel.isMainRewardAdLoading3.value = false
                rewardAdMain3 = ad
                rewardAdMain3?.let {
                    (it as DaroMRewardedAd).c = object : AdEventListener {
                        override fun onAdClicked(adInfo: AdInfo) {}
                        override fun onAdImpression(adInfo: AdInfo) {}
                        override fun onDismiss(adInfo: AdInfo) {
                            nextAction()
                        }
                        override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                            nextAction()
                        }
                        override fun onShown(adInfo: AdInfo) {}
                    }
                    it.e(this@MainActivity)
                }
            }

            override fun onAdLoadFail(err: AdError2) {
                MixpanelManger.ad_load_fail("moneypig_android_RV_main_3")
                viewModel.isMainRewardAdLoading3.value = false
                Toast.makeText(this@MainActivity, R.string.ad_not_read_5_seconds_text_2, Toast.LENGTH_LONG).show()
            }
        }
        loader.d()
    }

    /**
     * The refresh flag is set before the hub opens, so onResume refreshes the point balance when
     * the user comes back.
     */
    fun showMissionActivity() {
        PrefManager.needRefreshOfferWallPoint = true
        BuzzBenefitHub.show(this)
    }

    fun showInviteActivity() {
        startActivity(Intent(this, InviteActivity::class.java))
    }

    /**
     * Launched through shoppingActivityLauncher, so its result can switch tabs or open the
     * offerwall.
     */
    fun showShoppingActivity() {
        shoppingActivityLauncher?.launch(Intent(this, ShoppingActivity::class.java))
    }

    /**
     * Skipped while the state is saved or while a sheet with this tag is already showing, so
     * repeat calls never stack sheets. "on" requests the permissions and "off" sends the user to
     * HomeFragment's settings screen.
     */
    fun showHuvleBottomSheet() {
        if (supportFragmentManager.isStateSaved) return
        if (supportFragmentManager.findFragmentByTag("HuvleBottomSheet") == null) {
            val sheet = HuvleBottomSheet.newInstance()
            sheet.setCallback { type ->
                when(type) {
                    "on" -> {
                        permissionRequester?.launch(HomeFragment.PERMISSIONS)
                    }
                    "off" -> {
                        homeFragment?.showSettingActivity()
                    }
                }
            }
            sheet.showAllowingStateLoss(supportFragmentManager, "HuvleBottomSheet")
        }
    }

    /**
     * Resolves the sheet type through checkUserJoinType, passing the previous type so that adjoe
     * and buzz alternate. "buzz" goes straight to the interstitial, and every other type opens the
     * join sheet, whose choice routes to a tab, the shopping screen or the offerwall.
     */
    fun showUserJoinBottomSheet(from: String = "") {
        var type = checkUserJoinType(from)
        if (PrefManager.needShowAdjoeBottomSheet) {
            PrefManager.needShowAdjoeBottomSheet = false
            type = "adjoe"
        }
        // For "buzz" nothing is shown unless the interstitial has loaded, and no fallback sheet
        // opens in its place.
        if (type == "buzz") {
            if (isBuzzAdLoaded) {
                UtilManager.showCenterToast(this, getString(R.string.user_participate_toast_1))
                isBuzzAdLoaded = false
                buzzAdInterstitial?.show(this)
            }
        } else if (!supportFragmentManager.isStateSaved && supportFragmentManager.findFragmentByTag("BankBottomSheet") == null) {
            // The sheet is skipped when the state is saved or a sheet tagged "BankBottomSheet"
            // already exists.
            JoinBottomSheet.newInstance(type).setCallback { joinType ->
                when (joinType) {
                    "roulette" -> setNavigation(R.id.nav_roulette)
                    "quiz" -> setNavigation(R.id.nav_quiz)
                    "coupang" -> showShoppingActivity()
                    "adjoe" -> {
                        // The placement "participate" tags this offerwall visit as coming from the
                        // join sheet, as opposed to "push" in initAction.
                        Playtime.setUAParams(
                            this,
                            PlaytimeParams.Builder()
                                .setPlacement("participate")
                                .build()
                        )
                        showPlayTimeAdjoe()
                    }
                }
            }.showAllowingStateLoss(supportFragmentManager, "BankBottomSheet")
        }
    }

    /**
     * Positions 1 to 5 map to the tooltip views numbered the same way in the layout. Showing sets
     * the text, and hiding only hides the views and leaves the old text in place.
     */
    fun showNavigationTooltip(position: Int, text: String = "", show: Boolean = true) {
        when(position) {
            1 -> {
                if (show) {
                    binding.navigationTooltipPointer1.isVisible = true
                    binding.navigationTooltipCardView1.isVisible = true
                    binding.navigationTooltipTextView1.text = text
                } else {
                    binding.navigationTooltipPointer1.isVisible = false
                    binding.navigationTooltipCardView1.isVisible = false
                }
            }
            2 -> {
                if (show) {
                    binding.navigationTooltipPointer2.isVisible = true
                    binding.navigationTooltipCardView2.isVisible = true
                    binding.navigationTooltipTextView2.text = text
                } else {
                    binding.navigationTooltipPointer2.isVisible = false
                    binding.navigationTooltipCardView2.isVisible = false
                }
            }
            3 -> {
                if (show) {
                    binding.navigationTooltipPointer3.isVisible = true
                    binding.navigationTooltipCardView3.isVisible = true
                    binding.navigationTooltipTextView3.text = text
                } else {
                    binding.navigationTooltipPointer3.isVisible = false
                    binding.navigationTooltipCardView3.isVisible = false
                }
            }
            4 -> {
                if (show) {
                    binding.navigationTooltipPointer4.isVisible = true
                    binding.navigationTooltipCardView4.isVisible = true
                    binding.navigationTooltipTextView4.text = text
                } else {
                    binding.navigationTooltipPointer4.isVisible = false
                    binding.navigationTooltipCardView4.isVisible = false
                }
            }
            5 -> {
                if (show) {
                    binding.navigationTooltipPointer5.isVisible = true
                    binding.navigationTooltipCardView5.isVisible = true
                    binding.navigationTooltipTextView5.text = text
                } else {
                    binding.navigationTooltipPointer5.isVisible = false
                    binding.navigationTooltipCardView5.isVisible = false
                }
            }
        }
    }

    /**
     * Opens the external offerwall page in a browser, with the user id and a verifier token in the
     * query. If no app can handle the link, a short toast is shown instead.
     */
    fun showGameWebBrowser(){
        val verified = VerifierManager.encrypt()
        // The token is URL-encoded twice, so "+" becomes "%2B" and then "%252B".
        val vts = URLEncoder.encode(URLEncoder.encode(verified, "UTF-8"), "UTF-8")
        // A missing user id is written into the query as the text "null", which is how a Kotlin
        // string template prints null.
        val url = "https://wall.smaad.net/wall/YOUR_WALL_ID?u=${PrefManager.userInfo?.user?._id}&verifier=$vts"
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "앱을 열 수 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows tooltips from two sources: a local one for position 4 once per update for users past
     * 11 cycles, and remote-config ones keyed so that each new key is shown only once. Positions 2
     * and 3 fall back to the local roulette and quiz tooltips when no new remote text applies.
     */
    fun initNavigationFeedback() {
        if (PrefManager.showUpdateGameTooltip && PrefManager.newUserCycleCount > 11) {
            PrefManager.showUpdateGameTooltip = false
            showNavigationTooltip(4, getString(R.string.navigation_local_tooltip_text_3))
        }

        // 이하 네비게이션 피드백
        lifecycleScope.launch(Dispatchers.Main) {
            val remoteConfig = Firebase.remoteConfig
            // The completion listener runs whether or not the fetch succeeded, and uses whatever
            // values are active at that point.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    // 각 값은 "키|문구" 형식
                    val home = remoteConfig.getString("android_home_tooltip_text").split("|")
                    val roulette = remoteConfig.getString("android_roulette_tooltip_text").split("|")
                    val quiz = remoteConfig.getString("android_quiz_tooltip_text").split("|")
                    val game = remoteConfig.getString("android_game_tooltip_text").split("|")
                    val benefit = remoteConfig.getString("android_benefit_tooltip_text").split("|")
                    val h1 = home.getOrNull(0)
                    val r1 = roulette.getOrNull(0)
                    val q1 = quiz.getOrNull(0)
                    val g1 = game.getOrNull(0)
                    val b1 = benefit.getOrNull(0)
                    val h2 = home.getOrNull(1)
                    val r2 = roulette.getOrNull(1)
                    val q2 = quiz.getOrNull(1)
                    val g2 = game.getOrNull(1)
                    val b2 = benefit.getOrNull(1)
                    // A tooltip is shown only when the key differs from the stored one and text
                    // follows the "|". "v7|New event" shows "New event" once and stores "v7". A
                    // value without "|" has no second segment, so nothing is shown.
                    if (PrefManager.navigationTooltipKey1 != h1 && h1 != null && !h2.isNullOrEmpty()) {
                        PrefManager.navigationTooltipKey1 = h1
                        showNavigationTooltip(1, h2)
                    }
                    if (PrefManager.navigationTooltipKey2 != r1 && r1 != null && !r2.isNullOrEmpty()) {
                        PrefManager.navigationTooltipKey2 = r1
                        showNavigationTooltip(2, r2)
                    } else {
                        initNavigationFeedbackRoulette()
                    }
                    if (PrefManager.navigationTooltipKey3 != q1 && q1 != null && !q2.isNullOrEmpty()) {
                        PrefManager.navigationTooltipKey3 = q1
                        showNavigationTooltip(3, q2)
                    } else {
                        initNavigationFeedbackQuiz()
                    }
                    if (PrefManager.navigationTooltipKey4 != g1 && g1 != null && !g2.isNullOrEmpty()) {
                        PrefManager.navigationTooltipKey4 = g1
                        showNavigationTooltip(4, g2)
                    }
                    if (PrefManager.navigationTooltipKey5 != b1 && b1 != null && !b2.isNullOrEmpty()) {
                        PrefManager.navigationTooltipKey5 = b1
                        showNavigationTooltip(5, b2)
                    }
                }
        }
    }

    /**
     * The roulette-ready tooltip at position 3 appears once for each reset time. Storing the reset
     * time as the key blocks a repeat until the reset time changes.
     */
    fun initNavigationFeedbackRoulette() {
        // 룰렛 준비
        if (PrefManager.rouletteResetTime == -1L || PrefManager.rouletteResetTime <= System.currentTimeMillis()) {
            if (PrefManager.rouletteTooltipKeyTime != PrefManager.rouletteResetTime) {
                showNavigationTooltip(3, getString(R.string.navigation_local_tooltip_text_1))
                PrefManager.rouletteTooltipKeyTime = PrefManager.rouletteResetTime
            }
        }
    }

    /**
     * The quiz tooltip at position 4 appears only while the roulette is on cooldown, quizzes
     * remain and it has not been shown today. The flag is cleared by the daily reset.
     */
    fun initNavigationFeedbackQuiz() {
        // 퀴즈 준비
        if (PrefManager.rouletteResetTime != -1L && PrefManager.rouletteResetTime > System.currentTimeMillis()) {
            if (PrefManager.todayQuizLeftCount > 0) {
                if (!PrefManager.todayQuizTooltipVisible) {
                    showNavigationTooltip(4, getString(R.string.navigation_local_tooltip_text_2))
                    PrefManager.todayQuizTooltipVisible = true
                }
            }
        }
    }

    /**
     * Shows the position-5 tooltip once per date, or whenever show is true. The date is stored
     * either way.
     */
    fun initNavigationFeedbackGame(show: Boolean = false) {
        val today = UtilManager.getCurrentDateAsInt()
        val keyTime = PrefManager.gameTooltipKeyTime
        if (keyTime != today || show) {
            showNavigationTooltip(5, getString(R.string.navigation_local_tooltip_text_3))
            PrefManager.gameTooltipKeyTime = today
        }
    }

    /**
     * Loads and shows the entry popup in one step. It is used when the preload failed, and it does
     * nothing once the popup has been shown today. The loading indicator stays on until the popup
     * is shown, fails to show or fails to load.
     */
    private fun initShowLightPopupEntry() {
        if (!PrefManager.needShowAppOpenLightPopupAd) return
        viewModel.isLoading.value = true

        val option = PopupOptions(
            getColor(R.color.dim_color),
            getColor(R.color.text_white),
            getColor(R.color.gray_60),
            getColor(R.color.gray_10),
            getColor(R.color.text_gray_80),
            getColor(R.color.text_gray_70),
            getColor(R.color.main_select_color),
            getColor(R.color.white),
            getString(R.string.common_close),
            getColor(R.color.white)
        )
        val unit = DaroLightPopupAdUnit("YOUR_LIGHT_POPUP_ENTRY_AD_KEY", "moneypig_android_light_popup_entry", option)
        val loader: DaroAdLoader = LightPopupAd2(this, unit)

        loader.h_2 = object : AdLoadCallback<PopupAd> {
            override fun onAdLoadSuccess(ad: PopupAd, adInfo: AdInfo) {
                (ad as LightPopupAd).d = object : AdEventListener {
                    override fun onAdClicked(adInfo: AdInfo) {}
                    override fun onAdImpression(adInfo: AdInfo) {}
                    override fun onDismiss(adInfo: AdInfo) {
                        ad.b()
                    }
                    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                        viewModel.isLoading.value = false
                    }
                    // Clearing this flag keeps every entry-popup path from running again until
                    // initByDay sets it on the next date.
                    override fun onShown(adInfo: AdInfo) {
                        PrefManager.needShowAppOpenLightPopupAd = false
                        viewModel.isLoading.value = false
                    }
                }
                ad.e(this@MainActivity)
            }

            override fun onAdLoadFail(err: AdError2) {
                viewModel.isLoading.value = false
            }
        }
        loader.d()
    }

    /**
     * Load-and-show for the main popup, used by showLightPopupMain when nothing was preloaded. On
     * show it also clears the shared daily popup flag.
     */
    private fun initShowLightPopupMain() {
        viewModel.isLoading.value = true

        val option = PopupOptions(
            getColor(R.color.dim_color),
            getColor(R.color.text_white),
            getColor(R.color.gray_60),
            getColor(R.color.gray_10),
            getColor(R.color.text_gray_80),
            getColor(R.color.text_gray_70),
            getColor(R.color.main_select_color),
            getColor(R.color.white),
            getString(R.string.common_close),
            getColor(R.color.white)
        )
        val unit = DaroLightPopupAdUnit("YOUR_LIGHT_POPUP_MAIN_AD_KEY", "moneypig_android_light_popup_main", option)
        val loader: DaroAdLoader = LightPopupAd2(this, unit)

        loader.h_2 = object : AdLoadCallback<PopupAd> {
            override fun onAdLoadSuccess(ad: PopupAd, adInfo: AdInfo) {
                (ad as LightPopupAd).d = object : AdEventListener {
                    override fun onAdClicked(adInfo: AdInfo) {}
                    override fun onAdImpression(adInfo: AdInfo) {}
                    override fun onDismiss(adInfo: AdInfo) {
                        ad.b()
                    }
                    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                        viewModel.isLoading.value = false
                    }
                    override fun onShown(adInfo: AdInfo) {
                        PrefManager.needShowAppOpenLightPopupAd = false
                        viewModel.isLoading.value = false
                    }
                }
                ad.e(this@MainActivity)
            }

            override fun onAdLoadFail(err: AdError2) {
                viewModel.isLoading.value = false
            }
        }
        loader.d()
    }

    /**
     * Preloads the main popup into lightPopupMain for showLightPopupMain. A failed load leaves the
     * field null, so the later show falls back to the load-and-show path.
     */
    fun initLightPopupMain() {
        val option = PopupOptions(
            getColor(R.color.dim_color),
            getColor(R.color.text_white),
            getColor(R.color.gray_60),
            getColor(R.color.gray_10),
            getColor(R.color.text_gray_80),
            getColor(R.color.text_gray_70),
            getColor(R.color.main_select_color),
            getColor(R.color.white),
            getString(R.string.common_close),
            getColor(R.color.white)
        )
        val unit = DaroLightPopupAdUnit("YOUR_LIGHT_POPUP_MAIN_AD_KEY", "moneypig_android_light_popup_main", option)
        val loader: DaroAdLoader = LightPopupAd2(this, unit)

        loader.h_2 = object : AdLoadCallback<PopupAd> {
            override fun onAdLoadSuccess(ad: PopupAd, adInfo: AdInfo) {
                val popup = ad
                lightPopupMain = popup
            }

            override fun onAdLoadFail(err: AdError2) {
            }
        }
        loader.d()
    }

    /**
     * Preloads the entry popup at setup when today's popup has not been shown. It records the
     * outcome in lightPopupEntryResult so that showLightPopupEntry knows whether to wait or to
     * load again.
     */
    private fun initLightPopupEntry() {
        if (!PrefManager.needShowAppOpenLightPopupAd) return

        val option = PopupOptions(
            getColor(R.color.dim_color),
            getColor(R.color.text_white),
            getColor(R.color.gray_60),
            getColor(R.color.gray_10),
            getColor(R.color.text_gray_80),
            getColor(R.color.text_gray_70),
            getColor(R.color.main_select_color),
            getColor(R.color.white),
            getString(R.string.common_close),
            getColor(R.color.white)
        )
        val unit = DaroLightPopupAdUnit("YOUR_LIGHT_POPUP_ENTRY_AD_KEY", "moneypig_android_light_popup_entry", option)
        val loader: DaroAdLoader = LightPopupAd2(this, unit)

        loader.h_2 = object : AdLoadCallback<PopupAd> {
            override fun onAdLoadSuccess(ad: PopupAd, adInfo: AdInfo) {
                lightPopupEntryResult = true
                lightPopupAppOpen = ad
            }

            override fun onAdLoadFail(err: AdError2) {
                lightPopupEntryResult = false
            }
        }
        loader.d()
    }

    /**
     * Shows the remote notice dialog when its constant version check, its live window and its
     * once-per-day key all pass, and calls notOpen otherwise. When no data has arrived, or the
     * state is saved, or the dialog is already up, it returns without calling notOpen.
     */
    private fun showAppOpenPopup(notOpen: () -> Unit) {
        val data = viewModel.appOpenData.value ?: return
        // A missing or non-numeric bound widens the range: minimum 0 and maximum 10000. With "140"
        // and "150" the constant 144 passes, and with "145" it fails.
        val minVersion = data.minVersion.toIntOrNull() ?: 0
        val maxVersion = data.maxVersion.toIntOrNull() ?: 10000
        if (144 < minVersion || 144 > maxVersion) {
            notOpen.invoke()
            return
        }
        val startTime = UtilManager.utcToMillis(data.utcLiveStart)
        val endTime = UtilManager.utcToMillis(data.utcLiveUntil)
        val now = System.currentTimeMillis()
        // Both ends of the live window are inclusive.
        if (now in startTime..endTime) {
            val openId = data._id.toString()
            val date = UtilManager.getCurrentDate()
            // The key joins the notice id and today's date, so the same notice appears at most
            // once per day and a new notice id shows the same day.
            if (PrefManager.appOpenPopupKeyDate != "${openId}_${date}") {
                if (!supportFragmentManager.isStateSaved) {
                    if (supportFragmentManager.findFragmentByTag("AppOpenDialog") == null) {
                        val dialog = AppOpenDialog.newInstance()
                        // The key is stored only when the dialog reports back. A true result
                        // routes the notice's event as an action.
                        dialog.setCallback {
                            PrefManager.appOpenPopupKeyDate = "$openId" + "_" + date
                            if (it) {
                                initAction(Intent().putExtra("action", data.event))
                            }
                        }
                        dialog.showAllowingStateLoss(
                            supportFragmentManager,
                            "AppOpenDialog"
                        )
                    }
                }
            } else {
                notOpen.invoke()
            }
        } else {
            notOpen.invoke()
        }
    }

    /**
     * Shows the preloaded entry popup. It turns the loading indicator on, waits in 500 ms steps
     * until the preload reports, and on a failed preload switches to initShowLightPopupEntry.
     */
    private fun showLightPopupEntry() {
        if (!PrefManager.needShowAppOpenLightPopupAd) return
        viewModel.isLoading.value = true

        lifecycleScope.launch(Dispatchers.Main) {
            // The loop has no time limit: it ends only when the load callback in
            // initLightPopupEntry sets one of the two fields.
            while(lightPopupEntryResult == null && lightPopupAppOpen == null) {
                delay(500L)
            }
            if (lightPopupEntryResult == false) {
                initShowLightPopupEntry()
                return@launch
            }
            lightPopupAppOpen?.let { popup ->
                (popup as LightPopupAd).d = object : AdEventListener {
                    override fun onAdClicked(adInfo: AdInfo) {}
                    override fun onAdImpression(adInfo: AdInfo) {}
                    override fun onDismiss(adInfo: AdInfo) {
                        lightPopupAppOpen?.b()
                    }
                    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                        viewModel.isLoading.value = false
                    }
                    override fun onShown(adInfo: AdInfo) {
                        PrefManager.needShowAppOpenLightPopupAd = false
                        viewModel.isLoading.value = false
                    }
                }
                popup.e(this@MainActivity)
            }
        }
    }

    /**
     * Shows the preloaded main popup, or loads and shows one when nothing was preloaded. The
     * loading indicator is on only while the preloaded popup is being shown.
     */
    fun showLightPopupMain() {
        if (lightPopupMain == null) {
            initShowLightPopupMain()
            return
        }
        viewModel.isLoading.value = true
        lightPopupMain?.let { popup ->
            (popup as LightPopupAd).d = object : AdEventListener {
                override fun onAdClicked(adInfo: AdInfo) {
                }

                override fun onDismiss(adInfo: AdInfo) {
                    lightPopupMain?.b()
                }

                override fun onShown(adInfo: AdInfo) {
                    PrefManager.needShowAppOpenLightPopupAd = false
                    viewModel.isLoading.value = false
                }

                override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                    viewModel.isLoading.value = false
                }

                // Revenue is reported as the stored eCPM for this unit divided by 1000, defaulting
                // to 0.0 when the unit has no entry.
                override fun onAdImpression(adInfo: AdInfo) {
                    AnalyticsManager.ad_impression(
                        false,
                        "light_popup",
                        "moneypig_android_light_popup_main",
                        (PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_light_popup_main" }?.ecpm ?: 0.0) / 1000,
                        "USD"
                    )
                }
            }
            popup.e(this)
        }
    }

    /**
     * Registers every result launcher and launches the splash screen on each call. Registration
     * has to happen before the activity reaches STARTED, as the Activity Result API requires. The
     * splash callback captures savedInstanceState to decide whether restored fragments must be
     * removed.
     */
    private fun showSplashActivity(savedInstanceState: Bundle?) {
        if (splashActivityLauncher == null) {
            splashActivityLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()

            ) {
                // Only RESULT_OK starts the post-login flow. Any other result leaves the screen
                // without a visible tab.
                if (it.resultCode == RESULT_OK) {
                    val isNewUser = it.data?.getStringExtra("isNewUser") ?: ""
                    // After recreation the fragment manager may have restored old fragments, so
                    // they are removed before home is added again.
                    if (savedInstanceState == null) {
                        showHomeFragment()
                    } else {
                        removeAllFragment()
                        showHomeFragment()
                    }
                    // "N" repeats initAdMain and shows the returning-user dialog once, guarded by
                    // its tag.
                    if (isNewUser == "N") {
                        initAdMain()
                        if (!supportFragmentManager.isStateSaved) {
                            val fragment = supportFragmentManager.findFragmentByTag(
                                "OldUserDialog"
                            )
                            if (fragment == null) {
                                OldUserDialog.newInstance()
                                    .showAllowingStateLoss(
                                        supportFragmentManager,
                                        "OldUserDialog"
                                    )
                            }
                        }
                    } else if (isNewUser == "Y") {
                        // "Y" shows the booster dialog, guarded by its tag. An empty value with at
                        // least 12 cycles tries the notice dialog and falls back to the entry
                        // popup.
                        if (!supportFragmentManager.isStateSaved) {
                            val fragment = supportFragmentManager.findFragmentByTag(
                                "BoosterDialog"
                            )
                            if (fragment == null) {
                                BoosterDialog.newInstance()
                                    .showAllowingStateLoss(
                                        supportFragmentManager,
                                        "BoosterDialog"
                                    )
                            }
                        }
                    } else if (isNewUser == "" && PrefManager.newUserCycleCount >= 12) {
                        showAppOpenPopup(notOpen = {
                            showLightPopupEntry()
                        })
                    }
                    // These run for every OK result, after the dialogs: the red dot, the push
                    // token, routing of the launch intent and the ranking request.
                    initMissionRedDot()
                    initFcmToken()
                    initAction()

                    // main snackBar
                    checkUserRankSnackBar()
                }
            }
        }

        // Launched on every call, not only on first creation.
        splashActivityLauncher?.launch(Intent(this, SplashActivity::class.java))

        // Any screen launched through this launcher triggers a money and point refresh when it
        // returns RESULT_OK.
        if (moneyRefreshLauncher == null) {
            moneyRefreshLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                if (it.resultCode == RESULT_OK) {
                    viewModel.totalMoney.value = PrefManager.totalMoney
                    viewModel.cashPointBalance()
                }
            }
        }

        if (shoppingActivityLauncher == null) {
            shoppingActivityLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                // The refresh runs for every result code. The code then carries a navigation
                // target: a tab's menu id, or 1000 to open the offerwall.
                viewModel.totalMoney.value = PrefManager.totalMoney
                viewModel.cashPointBalance()
                // 결과 코드로 이동할 화면 전달
                if (it.resultCode == R.id.nav_roulette) {
                    setNavigation(R.id.nav_roulette)
                } else if (it.resultCode == R.id.nav_quiz) {
                    setNavigation(R.id.nav_quiz)
                } else if (it.resultCode == 1000) {
                    Playtime.setUAParams(
                        this@MainActivity,
                        PlaytimeParams.Builder()
                            .setPlacement("participate")
                            .build()
                    )
                    showPlayTimeAdjoe()
                }
            }
        }

        // A catalog visit counts as today's offerwall open only if it lasted at least 60 seconds:
        // opened at 0 and back at 45 s, nothing is stored.
        if (playTimeLauncher == null) {
            playTimeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if(!PrefManager.todayAdJoeOpen) {
                    val currentTime = System.currentTimeMillis()
                    if((currentTime - playTimeOpenAt) >= 60000L) {
                        PrefManager.todayAdJoeOpen = true
                    }
                }
            }
        }

        // Registered on every call, replacing any earlier launcher without a null guard.
        permissionRequester = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // all() on an empty result map is true, so a request that returns no entries is logged
            // as granted.
            val granted = it.entries.all { permission -> permission.value }
            MixpanelManger.notification_popup(granted)
            playVibration()
            homeFragment?.initPushMessage()
        }
    }

    /**
     * Sends the push token only when the fetch succeeds and the token differs from the stored one.
     * Because initByDay clears the stored token, this sends it at least once per day.
     */
    private fun initFcmToken() {
        val activity = this
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                return@addOnCompleteListener
            }
            val exception = it.exception
            val data = exception?.message
            if (PrefManager.fcmToken != it.result) {
                activity.viewModel.sendUserFcmToken(token = it.result)
            }
        }
    }

    /**
     * Hides every cached tab fragment in one committed transaction. Each show method commits its
     * own transaction afterwards.
     */
    private fun hideAllFragment() {
        supportFragmentManager.apply {
            beginTransaction().apply {
                homeFragment?.let { hide(it) }
                stepFragment?.let { hide(it) }
                rouletteFragment?.let { hide(it) }
                quizFragment?.let { hide(it) }
                missionFragment?.let { hide(it) }
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * The tab pattern used by every show method: hide all, reuse the fragment found by tag or
     * create a new one, add it on first use under that tag, and show it afterwards.
     */
    private fun showHomeFragment() {
        hideAllFragment()
        homeFragment = (supportFragmentManager.findFragmentByTag("homeFragment") as? HomeFragment)
            ?: HomeFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (homeFragment!!.isAdded) {
                show(homeFragment!!)
            } else {
                add(R.id.fragmentContainerView, homeFragment!!, "homeFragment")
            }
            // commit throws IllegalStateException once the state has been saved. The fallback
            // commits anyway and accepts that the change may be lost.
            try {
                commit()
            } catch (e: IllegalStateException) {
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Same tab pattern as home, for the benefit fragment. hideAllFragment does not hide this
     * fragment.
     */
    private fun showBenefitHomeFragment() {
        hideAllFragment()
        benefitHomeFragment =
            (supportFragmentManager.findFragmentByTag("benefitHomeFragment") as? BenefitHomeFragment)
                ?: BenefitHomeFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (benefitHomeFragment!!.isAdded) {
                show(benefitHomeFragment!!)
            } else {
                add(R.id.fragmentContainerView, benefitHomeFragment!!, "benefitHomeFragment")
            }
            try {
                commit()
            } catch (e: IllegalStateException) {
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Same tab pattern for the step tab.
     */
    private fun showStepFragment() {
        hideAllFragment()
        stepFragment =
            (supportFragmentManager.findFragmentByTag("stepFragment") as? StepFragment)
                ?: StepFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (stepFragment!!.isAdded) {
                show(stepFragment!!)
            } else {
                add(R.id.fragmentContainerView, stepFragment!!, "stepFragment")
            }
            try {
                commit()
            } catch (e: IllegalStateException) {
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Same tab pattern for the roulette tab.
     */
    private fun showRouletteFragment() {
        hideAllFragment()
        rouletteFragment =
            (supportFragmentManager.findFragmentByTag("rouletteFragment") as? RouletteFragment)
                ?: RouletteFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (rouletteFragment!!.isAdded) {
                show(rouletteFragment!!)
            } else {
                add(R.id.fragmentContainerView, rouletteFragment!!, "rouletteFragment")
            }
            try {
                commit()
            } catch (e: IllegalStateException) {
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Same tab pattern for the quiz tab.
     */
    private fun showQuizFragment() {
        hideAllFragment()
        quizFragment =
            (supportFragmentManager.findFragmentByTag("quizFragment") as? QuizFragment)
                ?: QuizFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (quizFragment!!.isAdded) {
                show(quizFragment!!)
            } else {
                add(R.id.fragmentContainerView, quizFragment!!, "quizFragment")
            }
            try {
                commit()
            } catch (e: IllegalStateException) {
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Same tab pattern for the mission tab.
     */
    private fun showMissionFragment() {
        hideAllFragment()
        missionFragment =
            (supportFragmentManager.findFragmentByTag("missionFragment") as? MissionFragment)
                ?: MissionFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (missionFragment!!.isAdded) {
                show(missionFragment!!)
            } else {
                add(R.id.fragmentContainerView, missionFragment!!, "missionFragment")
            }
            try {
                commit()
            } catch (e: IllegalStateException) {
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Users below 12 cycles never see the dot, and their pending flag is dropped. Otherwise a
     * pending dot is shown once and the flag cleared, and the view stays visible until the next
     * call, such as opening the mission tab.
     */
    fun initMissionRedDot() {
        if (PrefManager.newUserCycleCount < 12) {
            binding.missionRedDot.isVisible = false
            PrefManager.needShowMissionRedDot = false
        } else {
            if (PrefManager.needShowMissionRedDot) {
                PrefManager.needShowMissionRedDot = false
                binding.missionRedDot.isVisible = true
            } else {
                binding.missionRedDot.isVisible = false
            }
        }
    }

    /**
     * The dot is visible when the roulette has no stored reset time or the reset time has passed,
     * which is the same rule checkUserJoinType uses.
     */
    fun initRouletteRedDot() {
        if (PrefManager.rouletteResetTime > 0L && PrefManager.rouletteResetTime > System.currentTimeMillis()) {
            binding.rouletteRedDot.isVisible = false
        } else {
            binding.rouletteRedDot.isVisible = true
        }
    }

    /**
     * Routes an action to a tab or screen. It uses the given intent, or the activity's launch
     * intent when called with no argument. The "action" extra takes priority over the last path
     * segment of the data URI, and only the first slash-separated part chooses the target.
     */
    private fun initAction(newIntent: Intent? = null) {
        val path: String
        val directAction: String?

        if (newIntent == null) {
            val uri: Uri? = intent.data
            // Without a URI, the path becomes the text "null", which matches no case and falls
            // through to the home tab.
            path = uri?.path.toString().substringAfterLast("/")
            directAction = intent.getStringExtra("action")
        } else {
            val uri: Uri? = newIntent.data
            path = uri?.path.toString().substringAfterLast("/")
            directAction = newIntent.getStringExtra("action")
        }

        val actionString = if (!directAction.isNullOrEmpty()) directAction else path

        // The split is padded to three parts, so "event/summer" becomes ["event", "summer", ""]
        // and opens the event screen. A path part never contains "/", because only its last
        // segment is kept.
        val arrayAction = actionString.split("/", limit = 3).toMutableList()
        while (arrayAction.size < 3) arrayAction.add("")

        // Unknown actions fall back to the home tab. "adjoe" tags the offerwall visit with the
        // placement "push".
        when (arrayAction[0]) {
            "roulette" -> setNavigation(R.id.nav_roulette)
            "home" -> setNavigation(R.id.nav_home)
            "quiz" -> setNavigation(R.id.nav_quiz)
            "step" -> setNavigation(R.id.nav_step)
            "event" -> {
                val intent = Intent(this, EventActivity::class.java)
                startActivity(intent)
            }
            "money_mission" -> setNavigation(R.id.nav_mission)
            "adjoe" -> {
                Playtime.setUAParams(
                    this,
                    PlaytimeParams.Builder()
                        .setPlacement("push")
                        .build()
                )
                showPlayTimeAdjoe()
            }
            "gmo" -> {
                showGameWebBrowser()
            }
            else -> setNavigation(R.id.nav_home)
        }

        lifecycleScope.launch(Dispatchers.Main) {
            PathActionHandler(arrayAction, this@MainActivity).handle()
        }
    }

    /**
     * Setting the selected id runs the bar's item listener, so this performs the full tab switch,
     * including the vibration and the hidden-mission checks.
     */
    fun setNavigation(id: Int) {
        binding.bottomNavigationView.selectedItemId = id
    }

    /**
     * Removes every fragment the manager holds and commits at once. Any exception is swallowed, so
     * a failed removal does not block the home fragment from being shown next.
     */
    private fun removeAllFragment() {
        supportFragmentManager.apply {
            beginTransaction().apply {
                try {
                    fragments.forEach { fragment ->
                        remove(fragment)
                    }
                    commitNow()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Opens the offerwall catalog through playTimeLauncher. If the SDK is not ready yet, it waits
     * for up to about 5 seconds for the result of initialization and shows a restart toast if it
     * is still not ready. The loading indicator is cleared on every path.
     */
    fun showPlayTimeAdjoe() {
        viewModel.isLoading.value = true
        MixpanelManger.viewed_adjoe()

        try {
            // The wait is needed only when the SDK reports that it is not initialized and no
            // success has been recorded.
            if (!Playtime.isInitialized() && PrefManager.adJoeInitComplete != "Y") {
                // 초기화 결과가 나올 때까지 최대 5초 대기
                lifecycleScope.launch(Dispatchers.Main) {
                    var loadingTime = 0
                    // The counter goes up every 500 ms and the loop stops after the tenth step, so
                    // a null flag ends the wait after about 5 seconds. Any non-null value, success
                    // or not, ends it sooner.
                    while (PrefManager.adJoeInitComplete == null) {
                        delay(500L)
                        loadingTime += 1
                        if (loadingTime > 9) {
                            break
                        }
                    }
                    // After the wait both conditions must hold: the SDK is initialized and the
                    // recorded result is "Y".
                    if (Playtime.isInitialized() && PrefManager.adJoeInitComplete == "Y") {
                        playTimeOpenAt = System.currentTimeMillis()
                        val intent = Playtime.getCatalogIntent(this@MainActivity)
                        playTimeLauncher?.launch(intent)
                    } else {
                        Toast.makeText(this@MainActivity, R.string.app_restart_text, Toast.LENGTH_SHORT).show()
                    }
                    viewModel.isLoading.value = false
                }
            } else {
                // The open time is stamped just before launching, so the 60-second rule measures
                // this visit.
                playTimeOpenAt = System.currentTimeMillis()
                val intent = Playtime.getCatalogIntent(this@MainActivity)
                playTimeLauncher?.launch(intent)
                viewModel.isLoading.value = false
            }
        } catch (e: PlaytimeNotInitializedException) {
            Toast.makeText(this, R.string.app_restart_text, Toast.LENGTH_SHORT).show()
            viewModel.isLoading.value = false
        } catch (e: PlaytimeException) {
            Toast.makeText(this, R.string.app_restart_text, Toast.LENGTH_SHORT).show()
            viewModel.isLoading.value = false
        }
    }

    fun checkUserRankSnackBar() {
        viewModel.getTodayMoneyRank()
    }

    /**
     * Builds the progress snack bar from today's ranking: the percentage of the daily goal reached
     * is capped at 100, the rank position as a percentage of all users is capped at 100, and a
     * top-30% rank outranks every goal message.
     */
    fun showUserRankSnackBar(data: RankData) {
        val myAmount = data.myRanking?.myAmount ?: 0
        // Integer math: 3,000 earned toward a goal of 10,000 gives 30.
        val myPercent = (myAmount * 100) / PrefManager.todayGoalMoney

        // 목표 달성율 100 초과해서 받아오는 경우 100으로 대체하기
        val percent = if (myPercent > 100) {
            100
        } else {
            myPercent
        }

        val totalCount = data.myRanking?.totalCount ?: 0
        // A total of 0 is replaced by 1 so the division always has a divisor. Rank 40 of 100 gives
        // 40, which is not in the top 30, so the goal-percentage messages decide.
        val rankPercent = ((data.myRanking?.myRank ?: 1) * 100) / if (totalCount == 0) {
            1
        } else {
            totalCount
        }
        // 순위 비율이 100 초과하는 경우 100으로 대체하기
        val topPercent = if (rankPercent > 100) {
            100
        } else {
            rankPercent
        }

        // The first matching branch wins. The else branch formats the amount with thousands
        // separators and is reached only when percent is negative.
        val snackBarText = when {
            topPercent <= 30 -> {
                getString(R.string.money_history_snackbar_title_top_30p)
            }
            percent in 0..49 -> {
                getString(R.string.money_history_snackbar_title_0p)
            }
            percent in 50..89 -> {
                getString(R.string.money_history_snackbar_title_50p)
            }
            percent in 90..99 -> {
                getString(R.string.money_history_snackbar_title_90p)
            }
            percent == 100 -> {
                getString(R.string.money_history_snackbar_title_100p)
            }
            else -> {
                getString(R.string.money_history_snackbar_title_100, String.format("%,d", myAmount))
            }
        }

        // setting
        binding.snackBarText.text = snackBarText
        // The text is measured before the animation starts, so the final width fits the message:
        // 150 px of text plus 100 dp.
        val textWidth = binding.snackBarText.paint.measureText(binding.snackBarText.text.toString())

        val maxWidth = UtilManager.dpToPx(100)
        // Timeline: 500 ms wait, 400 ms for the button to appear, the progress animation, 400 ms,
        // a 500 ms width animation from 48 dp with the expanded content fading in, 2.5 s on
        // screen, then a 400 ms dismiss. The job is kept so that onDestroy can cancel it.
        snackBarJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(500L)

            binding.snackBarButton.showWithDialogStyle(400L)
            delay(400L)

            binding.snackBarProgress.setProgressAnimated(percent)

            delay(400L)

            val startWidth = UtilManager.dpToPx(48)
            val endWidth = textWidth + maxWidth

            // The width is applied on each animation frame by reassigning layoutParams, which
            // makes the view lay out again.
            ValueAnimator.ofInt(startWidth.toInt(), endWidth.toInt()).apply {
                duration = 500L
                interpolator = DecelerateInterpolator()
                addUpdateListener { animator ->
                    val animatedValue = animator.animatedValue as Int
                    val params = binding.snackBarButton.layoutParams
                    params.width = animatedValue
                    binding.snackBarButton.layoutParams = params
                }
                start()
            }
            binding.expandContainer.showWithDialogStyle(500L)

            delay(2500L)

            binding.snackBarButton.dismissWithDialogStyle(400L)
        }

    }

    /**
     * Refreshes every placed instance of the money widget right away. With no widgets placed, the
     * list is empty and nothing happens.
     */
    fun forceUpdateWidget(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, MoneyWidgetProvider::class.java)
        )

        appWidgetIds.forEach { appWidgetId ->
            MoneyWidgetProvider.updateWidgetData(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Does nothing when haptics are turned off in the settings. The defaults give a short 50 ms
     * tap.
     */
    @Suppress("DEPRECATION")
    fun playVibration(amplitude: Int = 10, duration: Long = 50L) {
        if (!PrefManager.isHapticEnable) return

        if (SDK_INT >= Build.VERSION_CODES.O) {
            // createOneShot rejects an amplitude of 0, so 0 is turned into -1, the platform's
            // default amplitude. Valid explicit values are 1 to 255.
            val effectAmplitude = if (amplitude == 0) -1 else amplitude
            val vibrationEffect = VibrationEffect.createOneShot(duration, effectAmplitude)
            vibrator.vibrate(vibrationEffect)
        } else {
            vibrator.vibrate(duration)
        }
    }
}
