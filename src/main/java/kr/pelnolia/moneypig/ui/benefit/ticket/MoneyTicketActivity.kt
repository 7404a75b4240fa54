/*
 * Runs the money lottery screen. On start it loads a banner ad, may prepare a Zenvitec
 * interstitial, gets the vibrator, seeds the balance from the launching intent, asks the view
 * model for balance and winner data, and then shows the ticket fragment. Fragments call the public
 * methods here to animate balance changes, vibrate, open the winner or scratch screens, prompt
 * unfinished missions and show light popup ads. When the view model delivers a ticket result, 5 is
 * deducted and a scratch fragment is stacked over the ticket fragment. The light popup ad is
 * either preloaded by initLightPopupLottery and consumed by showLightPopupLottery, or loaded and
 * shown at once as a fallback, with isLoading covering the wait.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket

import V7.AdSize
import V7.PopupOptions
import ad.AdError2
import ad.AdInfo
import ad.BannerAdBase
import ad.listener.AdEventListener
import ad.listener.AdLoadCallback
import ad.popup.LightPopupAd
import ad.popup.LightPopupAd2
import adview.AdListener2
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.ad.PopupAd
import app.cynetia.DaroBannerAdUnit
import app.cynetia.DaroLightPopupAdUnit
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitialListener
import dagger.hilt.android.AndroidEntryPoint
import droom.daro.view.DaroBannerAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.ResultMoneyTicketResponse
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ActivityMoneyTicketBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.common.JoinBottomSheet
import kr.pelnolia.moneypig.ui.hidden.HiddenActivity
import kr.pelnolia.moneypig.util.UtilManager
import kr.pelnolia.moneypig.util.showAllowingStateLoss

/**
 * 돈 복권 Activity
 * */
@AndroidEntryPoint
class MoneyTicketActivity : Hilt_MoneyTicketActivity<ActivityMoneyTicketBinding,
    MoneyTicketActivityViewModel>() {

    override val viewModel: MoneyTicketActivityViewModel by viewModels()
    override val layout = R.layout.activity_money_ticket

    /**
     * Cached so that repeated calls to showMoneyTicketFragment put the same instance back into the
     * container.
     */
    private var moneyTicketFragment: MoneyTicketFragment? = null
    private var ticketWinnerFragment: TicketWinnerFragment? = null
    private var ticketScratchFragment: TicketScratchFragment? = null
    private var vibrator: Vibrator? = null

    /**
     * Created only once by initBannerAd; later calls reuse this view and reattach it to the
     * container.
     */
    private var bannerTicketAdView: DaroBannerAdView? = null
    private var buzzAdInterstitial: BuzzInterstitial? = null
    /**
     * Set only by the interstitial's onAdLoaded callback; showUserJoinBottomSheet shows the
     * interstitial only once this is true.
     */
    private var isBuzzAdLoaded = false

    /**
     * Preloaded popup ad stored by initLightPopupLottery and cleared by showLightPopupLottery's
     * dismiss handler.
     */
    var lightPopupLottery: PopupAd? = null
    /**
     * Tri-state load outcome: null while no load has finished, true after a successful load, false
     * after a failed one; showLightPopupLottery polls it while null.
     */
    var lightPopupLotteryResult: Boolean? = null

    /**
     * Ads and the vibrator are prepared and the balance is seeded before the ticket fragment is
     * attached, so the fragment finds them ready.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initBannerAd()
        initBuzzInterstitial()
        initVibrator()
        initData()


        showMoneyTicketFragment()
    }

    /**
     * Returns the first unfinished mission in the order roulette, quiz, adjoe, or "buzz" when all
     * three are done. The roulette counts as done only while rouletteResetTime is in the future,
     * so a stored 0 or a past time yields "roulette1". The initial value is always overwritten.
     */
    private fun checkUserJoinType(): String {
        var userJoinType = "roulette1"

        val isRouletteSaved = PrefManager.rouletteResetTime > 0 && PrefManager.rouletteResetTime > System.currentTimeMillis()
        val isQuizDone = PrefManager.todayQuizComplete
        val isAdjoe = PrefManager.todayAdJoeOpen

        userJoinType = if (!isRouletteSaved) {
            "roulette1"
        } else if (!isQuizDone) {
            "quiz1"
        } else if (!isAdjoe) {
            "adjoe1"
        } else {
            "buzz"
        }

        return userJoinType
    }

    /**
     * Wires view model results to screen actions; all observers are bound to this activity's
     * lifecycle.
     */
    override fun addObserver() = with(viewModel) {
        resultTicketResponse.observe(this@MoneyTicketActivity) {
            // 돈 복권 데이터가 결과 나오면 돈을 5 깍고
            // 스크래치 프래그먼트 보여줌
            decreaseMoney(5)
            showTicketScratchFragment(it!!)
        }

        buyTicketFail.observe(this@MoneyTicketActivity) {
            // 복권 구매 실패하면 에러 텍스트 띄어줌
            Toast.makeText(
                this@MoneyTicketActivity,
                R.string.network_error_text,
                Toast.LENGTH_SHORT
            ).show()
        }

        resultTicketFail.observe(this@MoneyTicketActivity) {
            // 복권 결과 조회 실패하면 메인 화면으로 이동
            Toast.makeText(
                this@MoneyTicketActivity,
                R.string.network_error_text,
                Toast.LENGTH_SHORT
            ).show()
            // Failure still closes with RESULT_OK, so the caller receives a normal result code.
            setResult(RESULT_OK)
            finish()
        }

          // A value held from before this activity instance was created was already shown.
          val deliveredResponse = hiddenMissionStatusResponse.value
          hiddenMissionStatusResponse.observe(this@MoneyTicketActivity) {
            if (deliveredResponse != null && it === deliveredResponse) return@observe
            // The hidden mission screen slides up, and the current activity gets no exit animation
            // because its resource is 0.
            val option = ActivityOptions.makeCustomAnimation(
                this@MoneyTicketActivity,
                R.anim.bottom_sheet_up,
                0
            )
            val intent = Intent(this@MoneyTicketActivity, HiddenActivity::class.java)
            // Passes the response payload together with an origin marker so HiddenActivity knows
            // it was opened from the lottery.
            intent.putExtra("data", it.data)
            intent.putExtra("from", "lottery")
            startActivity(intent, option.toBundle())
        }
    }

    /**
     * 돈 복권 화면에서 사용자 돈 관련 로직 처리
     * */
    fun decreaseMoney(money: Int) {
        // The old total is captured before the stored balance changes. The stored value drops at
        // once while the displayed value counts down one step every 50 ms; for example,
        // decreaseMoney(5) from 20 shows 19, 18, 17, 16, 15 over 250 ms.
        val originMoney = PrefManager.totalMoney
        PrefManager.totalMoney = PrefManager.totalMoney - money

        lifecycleScope.launch(Dispatchers.Main) {
            for (i in 1..money) {
                viewModel.totalMoney.value = originMoney - i
                delay(50)
            }
        }
    }

    /**
     * Same pattern as decreaseMoney: the stored balance rises at once, and the displayed value
     * counts up after an optional delayTime.
     */
    fun increaseMoney(money: Int, delayTime: Long = 0) {
        val originMoney = PrefManager.totalMoney
        PrefManager.totalMoney = PrefManager.totalMoney + money

        // 금액이 클수록 한 번에 올라가는 단위를 키움
        val unit = when (money) {
            // Only the exact amounts 1000 and 10000 get larger steps; any other amount, such as
            // 1500, counts up by 1.
            1000 -> 10
            10000 -> 100
            else -> 1
        }

        lifecycleScope.launch(Dispatchers.Main) {
            delay(delayTime)
            // Step count is money / unit. 1000 gives 100 steps of 10 (5 s), 10000 gives 100 steps
            // of 100, and 250 gives 250 steps of 1 (12.5 s).
            for (i in 1..money / unit) {
                viewModel.totalMoney.value = originMoney + unit * i
                delay(50)
            }
        }
    }

    /**
     * 배너 광고 로드 하는 함수
     * */
    private fun initBannerAd() {
        if (bannerTicketAdView == null) {
            // The second argument is the unit name that the impression handler below also uses to
            // look up its ecpm.
            val daroBannerAdUnit = DaroBannerAdUnit(
                "YOUR_DARO_BANNER_AD_KEY",
                "moneypig_android_banner_lottery",
                AdSize.Banner
            )

            bannerTicketAdView = DaroBannerAdView(this, daroBannerAdUnit)
        }

        bannerTicketAdView?.apply {
            autoDetectLifecycle = true
            setListener(object : AdListener2<BannerAdBase> {
                override fun onAdClicked(adInfo: AdInfo) {
                }

                override fun onAdImpression(adInfo: AdInfo) {
                    // 광고가 노출 되었을 때 이벤트 전송
                    val ecpm = PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_banner_lottery" }?.ecpm ?: 0.0
                    // The looked-up ecpm is divided by 1000 before it is reported, so an ecpm of
                    // 2.5 is sent as 0.0025 USD.
                    AnalyticsManager.ad_impression(false, "banner", "moneypig_android_banner_lottery", ecpm.div(1000), "USD")
                }

                override fun onAdLoadFail(err: AdError2) {
                }

                override fun onAdLoadSuccess(ad: BannerAdBase, adInfo: AdInfo) {
                }
            })
            e()

            // Clearing the container first detaches the reused view, so a second call does not try
            // to add a view that already has a parent.
            binding.adViewContainer.removeAllViews()
            binding.adViewContainer.addView(this)
        }
    }

    private fun initBuzzInterstitial() {
        val userJoinType = checkUserJoinType()

        // The interstitial is loaded only when every mission is done, because
        // showUserJoinBottomSheet shows it only in that case.
        if (userJoinType != "buzz") return

        buzzAdInterstitial = BuzzInterstitial.Builder("YOUR_ZENVITEC_UNIT_ID").buildBottomSheet()
        buzzAdInterstitial?.load(object : BuzzInterstitialListener() {
            override fun onAdClosed() {
                super.onAdClosed()
            }

            override fun onAdLoaded() {
                isBuzzAdLoaded = true
            }

            override fun onAdLoadFailed(errorCode: BuzzAdError) {
            }
        })
    }

    private fun initData() {
        // The coin animation is set on coinLottieView and played from the callback.
        com.airbnb.lottie.LottieCompositionFactory.fromRawRes(this, R.raw.coin_falling).addListener {
            binding.coinLottieView.setComposition(it)
            binding.coinLottieView.playAnimation()
        }

        // The balance passed in by the launcher is shown first; a missing extra shows 0.
        viewModel.totalMoney.value = intent.getIntExtra("total_money", 0)
        viewModel.cashPointBalance()
        viewModel.winnerMoneyTicket(
            listOf(
                getString(R.string.default_winnier_message_1),
                getString(R.string.default_winnier_message_2),
                getString(R.string.default_winnier_message_3),
                getString(R.string.default_winnier_message_4)
            )
        )
    }

    /**
     * Fallback path that loads a popup ad and shows it as soon as it loads. isLoading stays true
     * until the load fails, the ad shows or the ad fails to show. Dismissing it releases the popup
     * and starts a new preload through initLightPopupLottery.
     */
    private fun initShowLightPopupLottery() {
        viewModel.isLoading.value = true

        val popupOptions = PopupOptions(
            getColor(R.color.dim_color),
            getColor(R.color.text_white),
            getColor(R.color.gray_60),
            getColor(R.color.gray_10),
            getColor(R.color.text_gray_80),
            getColor(R.color.text_gray_70),
            getColor(R.color.main_select_color),
            getColor(R.color.white),
            getString(R.string.common_close),
            getColor(R.color.white),
        )

        val daroLightPopupAdUnit = DaroLightPopupAdUnit(
            "YOUR_DARO_LIGHT_POPUP_AD_KEY",
            "moneypig_android_light_popup_lottery",
            popupOptions
        )

        LightPopupAd2(this, daroLightPopupAdUnit).apply {
            h_2 = object : AdLoadCallback<PopupAd> {
                override fun onAdLoadFail(err: AdError2) {
                    viewModel.isLoading.value = false
                }

                override fun onAdLoadSuccess(
                    ad: PopupAd,
                    adInfo: AdInfo
                ) {
                    val lightPopup = ad
                    val lightPopupAdListener = object : AdEventListener {
                        override fun onAdClicked(adInfo: AdInfo) {
                        }

                        override fun onAdImpression(adInfo: AdInfo) {
                            // 광고가 로드 되고 노출 됐을 때 이벤트 전송

                            val ecpm = PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_light_popup_lottery" }?.ecpm ?: 0.0
                            AnalyticsManager.ad_impression(false, "light_popup", "moneypig_android_light_popup_lottery", ecpm.div(1000), "USD")
                        }

                        override fun onDismiss(adInfo: AdInfo) {
                            lightPopup.b()
                            initLightPopupLottery()
                        }

                        override fun onFailedToShow(
                            adInfo: AdInfo,
                            error: AdError2
                        ) {
                            viewModel.isLoading.value = false
                        }

                        override fun onShown(adInfo: AdInfo) {
                            viewModel.isLoading.value = false
                        }
                    }

                    (lightPopup as LightPopupAd).d = lightPopupAdListener
                    // Shows the ad with this activity as its host.
                    lightPopup.e(this@MoneyTicketActivity)
                }
            }
            d()
        }
    }

    private fun initVibrator() {
        // From API 31 the default vibrator comes from VibratorManager; older versions use the
        // deprecated VIBRATOR_SERVICE.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibrationManager = this.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrationManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    // ===================================================
    // ===================[SHOW FRAGMENT]=================
    // ===================================================

    /**
     * 복권 Fragment를 FragmentContainerView에 넣는 함수 입니다.
     * */
    private fun showMoneyTicketFragment() {
        moneyTicketFragment = moneyTicketFragment ?: MoneyTicketFragment.newInstance()

        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // replace removes whatever is in the container, including stacked scratch or winner
            // fragments.
            replace(R.id.fragmentContainerView, moneyTicketFragment!!)
        }
    }

    /**
     * 스크래치 복권 결과를 보여주는 화면 입니다.
     * 스크래치 복권의 당첨금 및 결과를 보여줍니다.
     * */
    fun showTicketScratchFragment(result: ResultMoneyTicketResponse) {
        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // add keeps the ticket fragment underneath, and the back stack entry lets back return
            // to it; each result stacks a new scratch fragment.
            add(R.id.fragmentContainerView, TicketScratchFragment.newInstance(result))
            addToBackStack(null)
        }
    }

    /**
     * 돈 복권 공지 사항 화면 입니다.
     * 돈 복권 공지 사항을 보여줍니다.
     * */
    fun showTicketWinnerFragment() {
        // The tag lookup prevents a second winner fragment from stacking when this is called
        // repeatedly.
        val fragment = supportFragmentManager.findFragmentByTag("TicketWinnerFragment")

        if (fragment != null && fragment.isAdded) {
            return
        }

        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            add(R.id.fragmentContainerView, TicketWinnerFragment.newInstance(), "TicketWinnerFragment")
            addToBackStack("TicketWinnerFragment")
        }
    }

    /**
     * 룰렛, 퀴즈 미션 끝내기 혹은 광고 참여를 유도하는 함수
     * */

    fun showUserJoinBottomSheet() {
        var userJoinType = checkUserJoinType()

        val needShowAdjoeBottomSheet = PrefManager.needShowAdjoeBottomSheet

        // The stored flag is cleared on first use, so the adjoe prompt is forced only once before
        // missions take over again.
        if (needShowAdjoeBottomSheet) {
            PrefManager.needShowAdjoeBottomSheet = false
            userJoinType = "adjoe1"
        }

        if (userJoinType == "buzz") {
            if (isBuzzAdLoaded) {
                // Shows how many more are needed to reach 5; for example, a balance of 2 gives 3.
                val participateCount = 5 - (viewModel.totalMoney.value ?: 0)
                val toastMessage = getString(R.string.user_participate_toast_2, participateCount.toString())
                UtilManager.showCenterToast(this, toastMessage)
                buzzAdInterstitial?.show(this)
            }
        } else {
            if (supportFragmentManager.isStateSaved) return
            // The "BankBottomSheet" tag check keeps a second sheet from opening while one is
            // already shown.
            if (supportFragmentManager.findFragmentByTag("BankBottomSheet") != null) return
            // The chosen mission becomes the activity result: a navigation id for roulette or
            // quiz, 1000 for adjoe. The screen then finishes so the caller can route on that code.
            JoinBottomSheet.newInstance(userJoinType).setCallback {
                if (it == "roulette1") {
                    setResult(R.id.nav_roulette)
                }
                if (it == "quiz1") {
                    setResult(R.id.nav_quiz)
                }
                if (it == "adjoe1") {
                    setResult(1000)
                }
                finish()
            }.showAllowingStateLoss(
                supportFragmentManager,
                "BankBottomSheet"
            )
        }
    }

    /**
     * 사용자 행동에 따른 진동 처리하는 함수 입니다.
     * */
    fun playVibration(amplitude: Int = 10, duration: Long = 50) {
        // Nothing vibrates when the user has disabled haptics.
        val vibrationConfig = PrefManager.isHapticEnable
        if (!vibrationConfig) return

        try {
            // API 26 이상에서만 VibrationEffect 사용 가능합니다.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // createOneShot rejects an amplitude of 0, so 0 is mapped to -1, the platform
                // default amplitude.
                val oneShotAmplitude = if (amplitude == 0) -1 else amplitude
                val  effect = VibrationEffect.createOneShot(
                    duration,
                    oneShotAmplitude
                )

                vibrator?.vibrate(effect)
            } else {
                // Before API 26 only the duration can be given, and amplitude is ignored.
                @Suppress("DEPRECATION") vibrator?.vibrate(duration)
            }
        } catch (e: Exception) {}
    }

    fun removeFragment(fragment: Fragment) {
        supportFragmentManager.popBackStack()
        supportFragmentManager.commit {
            remove(fragment)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Preloads a popup ad without showing it. The outcome is recorded in lightPopupLotteryResult
     * and the ad is kept in lightPopupLottery for showLightPopupLottery.
     */
    fun initLightPopupLottery() {
        val popupOptions = PopupOptions(
            getColor(R.color.dim_color),
            getColor(R.color.text_white),
            getColor(R.color.gray_60),
            getColor(R.color.gray_10),
            getColor(R.color.text_gray_80),
            getColor(R.color.text_gray_70),
            getColor(R.color.main_select_color),
            getColor(R.color.white),
            getString(R.string.common_close),
            getColor(R.color.white),
        )

        val daroLightPopupAdUnit = DaroLightPopupAdUnit(
            "YOUR_DARO_LIGHT_POPUP_AD_KEY",
            "moneypig_android_light_popup_lottery",
            popupOptions
        )

        LightPopupAd2(this, daroLightPopupAdUnit).apply {
            h_2 = object : AdLoadCallback<PopupAd> {
                override fun onAdLoadFail(err: AdError2) {
                    lightPopupLotteryResult = false
                }

                override fun onAdLoadSuccess(ad: PopupAd, adInfo: AdInfo) {
                    lightPopupLotteryResult = true

                    lightPopupLottery = ad
                }
            }
        }.d()
    }

    /**
     * Shows the preloaded popup, waiting first if no ad is held. isLoading is set before the
     * coroutine starts and is cleared by the show callbacks or by the fallback path.
     */
    fun showLightPopupLottery() {
        viewModel.isLoading.value = true
        lifecycleScope.launch(Dispatchers.Main) {
            if (lightPopupLottery == null) {
                // Checks every 500 ms until a preload reports success or failure.
                while (lightPopupLotteryResult == null) {
                    delay(500)
                }
            }
            // After a failed preload, or once the held popup was shown and released, a fresh
            // load-and-show through initShowLightPopupLottery replaces the missing ad.
            if (lightPopupLotteryResult == false || lightPopupLottery == null) {
                initShowLightPopupLottery()
                return@launch
            }

            lightPopupLottery?.let { lightPopup ->
                val lightPopupAdListener = object : AdEventListener {
                    override fun onAdClicked(adInfo: AdInfo) {
                    }

                    override fun onAdImpression(adInfo: AdInfo) {
                        // 광고가 로드 되고 나서 노출 됐을 때 이벤트 전송

                        val ecpm = PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_light_popup_lottery" }?.ecpm ?: 0.0
                        AnalyticsManager.ad_impression(false, "light_popup", "moneypig_android_light_popup_lottery", ecpm.div(1000), "USD")

                    }

                    // Releases the shown popup and drops the reference so the same ad is not shown
                    // twice.
                    override fun onDismiss(adInfo: AdInfo) {
                        lightPopupLottery?.b()
                        lightPopupLottery = null
                    }

                    override fun onFailedToShow(
                        adInfo: AdInfo,
                        error: AdError2
                    ) {
                        viewModel.isLoading.value = false
                    }

                    override fun onShown(adInfo: AdInfo) {
                        viewModel.isLoading.value = false
                    }
                }

                (lightPopup as LightPopupAd).d = lightPopupAdListener
                lightPopup.e(this@MoneyTicketActivity)
            }
        }
    }
}
