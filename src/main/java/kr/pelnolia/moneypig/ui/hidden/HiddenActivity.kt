/*
 * Hosts a full-window surprise mission screen. It reads mission data from the intent into the view
 * model, shows HiddenBottomFragment and, on request, stacks HiddenGameFragment above it. A
 * rewarded ad is preloaded at start. showRewardAdHidden waits for that ad, shows it and runs the
 * caller's action only when a reward is earned. If no ad arrives in time it falls back to a path
 * that loads and shows at once. After each dismissal the ad is destroyed and a new preload begins.
 * Ad state goes out through isHiddenAdLoading, and playVibration gives haptic feedback gated by a
 * preference.
 */
package kr.pelnolia.moneypig.ui.hidden

import adlistener.AdEventListener
import adlistener.AdLoadCallback
import ad.popup.DaroAdLoader
import ad.popup.RetryAdLoader
import ads.AdError2
import ads.AdInfo
import ads.InterstitialAd
import ads.RewardItem
import ads.RewardedAd
import ads.ShowError
import app.cynetia.DaroRewardedAdUnit
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.HiddenMissionStatusData
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ActivityHiddenBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import app.rewarded.DaroMRewardedAd

@AndroidEntryPoint
class HiddenActivity : Hilt_HiddenActivity<ActivityHiddenBinding, HiddenActivityViewModel>() {

    override val viewModel: HiddenActivityViewModel by viewModels()
    override val layout: Int
        get() = R.layout.activity_hidden

    /**
     * Chosen per API level in initVibrator and null until then, so playVibration reaches it only
     * through safe calls.
     */
    private var vibrator: Vibrator? = null

    private var interstitialAdHidden: InterstitialAd? = null
    /**
     * Holds the preloaded rewarded ad. initRewardAdHidden's success callback sets it, a dismissal
     * clears it, and showRewardAdHidden polls it.
     */
    private var rewardAdHidden: RewardedAd? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Stretches the window to fill the screen in both directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initData()
        // The preload starts right away so that an ad is more likely cached before the user asks
        // for one.
        initRewardAdHidden()
        initVibrator()
    }

    override fun addObserver() {
    }

    private fun initData() {
        val data: HiddenMissionStatusData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and up use the typed overload, and older releases use the untyped one.
                intent.getParcelableExtra("data", HiddenMissionStatusData::class.java)
            } else {
                intent.getParcelableExtra("data")
            }
        // Without mission data the activity is closed. Otherwise the data fills viewModel.status,
        // a lateinit field that must be set before anything reads it.
        if (data == null) {
            finish()
        } else {
            viewModel.status = data
        }

        // A missing source is stored as an empty string and is still reported to Mixpanel.
        viewModel.from = intent.getStringExtra("from") ?: ""
        MixpanelManger.viewed_surprise_mission(viewModel.from)
        showHiddenBottomFragment()
    }

    private fun initRewardAdHidden() {
        val config = DaroRewardedAdUnit(
            "YOUR_REWARDED_AD_UNIT_ID",
            "moneypig_android_RV_surprise_mission"
        )
        // Both load outcomes set the loading flag to false, but only a success caches the ad for
        // showRewardAdHidden.
        val adLoader: DaroAdLoader = RetryAdLoader(this, config)
        adLoader.listener = object : AdLoadCallback<RewardedAd> {
            override fun onAdLoadSuccess(ad: RewardedAd, adInfo: AdInfo) {
                viewModel.isHiddenAdLoading.value = false
                rewardAdHidden = ad
            }

            override fun onAdLoadFail(err: AdError2) {
                viewModel.isHiddenAdLoading.value = false
            }
        }
        adLoader.load()
    }

    /**
     * This fallback loads a fresh ad and shows it as soon as it arrives, bypassing the
     * rewardAdHidden cache.
     */
    private fun initShowRewardAdHidden(nextAction: () -> Unit) {
        val config = DaroRewardedAdUnit(
            "YOUR_REWARDED_AD_UNIT_ID",
            "moneypig_android_RV_surprise_mission"
        )

        val adLoader: DaroAdLoader = RetryAdLoader(this, config)
        adLoader.listener = object : AdLoadCallback<RewardedAd> {
            override fun onAdLoadSuccess(ad: RewardedAd, adInfo: AdInfo) {
                (ad as DaroMRewardedAd).adListener = object : AdEventListener {
                    override fun onAdImpression(adInfo: AdInfo) {
                        // Revenue is the ecpm of this unit's report entry divided by 1000, because
                        // ecpm is per thousand impressions. For example, an ecpm of 2.5 reports
                        // 0.0025 USD, and a missing entry reports 0.0.
                        AnalyticsManager.ad_impression(
                            true,
                            "reward",
                            "moneypig_android_RV_surprise_mission",
                            PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_RV_surprise_mission" }?.ecpm?.div(
                                1000.0
                            ) ?: 0.0,
                            "USD"
                        )
                    }

                    // Clears the flag, releases the ad just shown and starts a new preload for the
                    // next request.
                    override fun onDismiss(adInfo: AdInfo) {
                        viewModel.isHiddenAdLoading.value = null
                        ad.destroy()
                        initRewardAdHidden()
                    }

                    override fun onEarnedReward(
                        adInfo: AdInfo,
                        rewardItem: RewardItem
                    ) {
                        // The caller's action runs only on reward, so closing the ad early grants
                        // nothing.
                        nextAction()
                    }

                    // A show failure only resets the flag; nextAction is not called and no reload
                    // starts.
                    override fun onFailedToShow(adInfo: AdInfo, error: ShowError) {
                        viewModel.isHiddenAdLoading.value = null
                    }

                    override fun onShown(adInfo: AdInfo) {
                    }
                }
                // A RewardedAd instance is now loaded.
                ad.show(this@HiddenActivity)
            }

            override fun onAdLoadFail(err: AdError2) {
                viewModel.isHiddenAdLoading.value = false
            }
        }

        adLoader.load()
    }

    /**
     * These polling limits are in milliseconds, allowing at most 10_000 / 500 = 20 waits. Because
     * waited is a field, time spent in earlier calls counts toward the same limit.
     */
    private val timeout = 10_000L
    private val interval = 500L
    private var waited = 0

    private fun initVibrator() {
        // API 31 and up take the default vibrator from VibratorManager, and older versions use
        // VIBRATOR_SERVICE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibrator =
                (getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        } // 진동 초기화
    }

    private fun showHiddenBottomFragment() {
        // Replaces the container contents without a back stack entry, which makes this the base
        // fragment.
        val fragment = supportFragmentManager
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .replace(
                R.id.fragmentContainerView,
                HiddenBottomFragment.newInstance()
            )
        fragment.commit()
    }

    // 주어진 parameter(진폭, duration)에 따라 진동 발생시키는 함수
    fun playVibration(amplitude: Int = 10, duration: Long = 50) {
        if (!PrefManager.isHapticEnable) return // 햅틱 설정이 OFF일 경우에는 진동 동작 안함
        try {
            vibrator.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On API 26 and up, amplitude 0 becomes -1, which is
                    // VibrationEffect.DEFAULT_AMPLITUDE; other values pass through unchanged.
                    // Older devices vibrate by duration only.
                    val add = if (amplitude == 0) {
                        -1
                    } else {
                        amplitude
                    }
                    val vibe = VibrationEffect.createOneShot(duration, add)
                    it?.vibrate(vibe)
                } else {
                    it?.vibrate(duration)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Pops the top back stack entry, then removes the given fragment in a separate transaction.
     */
    fun removeFragment(fragment: Fragment) {
        supportFragmentManager.popBackStack()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commit()
    }

    fun showHiddenGameFragment() {
        if (supportFragmentManager.findFragmentByTag("HiddenGameFragment")?.isAdded == true) {
            return
        }
        // Adds over the bottom fragment rather than replacing it, and records a back stack entry
        // so that back or removeFragment's pop undoes it.
        val fragment = supportFragmentManager
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .add(
                R.id.fragmentContainerView,
                HiddenGameFragment.newInstance(),
                "HiddenGameFragment"
            )
        fragment.addToBackStack("HiddenGameFragment")
        fragment.commit()
    }

    /**
     * 显示激励广告
     * 如果开始显示广告的时候,没有广告缓存, 最多等待 timeout 时间
     */
    fun showRewardAdHidden(nextAction: () -> Unit) {
        // Runs on the main thread, so LiveData can be set through value and the ad shown from the
        // activity.
        lifecycleScope.launch(Dispatchers.Main) {
            // Shows the loading state and sleeps 500 ms at a time until the preload lands or
            // waited reaches timeout.
            while (rewardAdHidden == null && waited < timeout) {
                viewModel.isHiddenAdLoading.value = true
                delay(interval)
                waited += interval.toInt()
            }
            // Still no ad after waiting, so the work passes to initShowRewardAdHidden with the
            // same action.
            if (rewardAdHidden == null) {
                // 超时无广告 → 走 fallback
                initShowRewardAdHidden { nextAction() }
                return@launch
            }
            val ad: RewardedAd = rewardAdHidden ?: return@launch
            // 执行看广告的代码
            (ad as DaroMRewardedAd).adListener = object : AdEventListener {
                override fun onAdImpression(adInfo: AdInfo) {
                    // Uses the same per-impression revenue as the fallback path: the unit's ecpm
                    // divided by 1000, or 0.0.
                    AnalyticsManager.ad_impression(
                        true,
                        "reward",
                        "moneypig_android_RV_surprise_mission",
                        PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_RV_surprise_mission" }?.ecpm?.div(
                            1000.0
                        ) ?: 0.0,
                        "USD"
                    )
                }

                // Destroys and forgets the cached ad, so the next call waits for the preload
                // started here.
                override fun onDismiss(adInfo: AdInfo) {
                    viewModel.isHiddenAdLoading.value = null
                    rewardAdHidden?.destroy()
                    rewardAdHidden = null
                    initRewardAdHidden()
                }

                override fun onEarnedReward(
                    adInfo: AdInfo,
                    rewardItem: RewardItem
                ) {
                    nextAction()
                }

                override fun onFailedToShow(adInfo: AdInfo, error: ShowError) {
                    viewModel.isHiddenAdLoading.value = null
                    rewardAdHidden?.destroy()
                    rewardAdHidden = null
                    initRewardAdHidden()
                }

                override fun onShown(adInfo: AdInfo) {
                }
            }

            ad.show(this@HiddenActivity)
        }
    }
}
