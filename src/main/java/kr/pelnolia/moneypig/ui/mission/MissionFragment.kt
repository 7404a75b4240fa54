/*
 * Shows the mission tab: buttons that open three offer walls (the Zenvitec benefit hub, a smaad
 * wall in the device browser and Adjoe Playtime through MainActivity), a banner ad and a
 * falling-coin Lottie animation. initView runs the setup in a fixed order: it registers the result
 * launchers, loads the animation, attaches the banner and then wires the buttons. Each button
 * records which wall it opened in `opened`. onResume then reads that value once to show a join
 * bottom sheet and clears it. Money shown in the shared MainActivityViewModel is refreshed from
 * PrefManager when a launched activity returns without cancelling.
 */
package kr.pelnolia.moneypig.ui.mission

import admodel.AdError
import admodel.AdInfo
import admodel.AdSize
import admodel.BannerAd
import adunit.BannerAdUnit
import adview.AdListener
import adview.BannerAdView
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import dagger.hilt.android.AndroidEntryPoint
import io.adjoe.sdk.Playtime
import io.adjoe.sdk.PlaytimeParams
import java.net.URLEncoder
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.MainActivityViewModel
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentMissionBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.manager.VerifierManager
import kr.pelnolia.moneypig.ui.invite.InviteActivity
import com.airbnb.lottie.LottieCompositionFactory

/**
 * 미션 탭 Fragment
 * - 버즈빌/GMO/Adjoe 미션 버튼과 배너 광고를 보여줍니다.
 */
@AndroidEntryPoint
class MissionFragment : Hilt_MissionFragment<FragmentMissionBinding, MissionFragmentViewModel>() {

    companion object {
        fun newInstance(): MissionFragment = MissionFragment()
    }

    private val activityViewModel: MainActivityViewModel by activityViewModels()

    override val viewModel: MissionFragmentViewModel by viewModels()
    override val layout: Int = R.layout.fragment_mission

    /**
     * Kept in fields so init() registers each launcher only once per fragment instance, even if
     * initView runs again for a new view.
     */
    private var moneyRefreshLauncher: ActivityResultLauncher<Intent>? = null
    private var playTimeLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Start time in milliseconds that playTimeLauncher's callback subtracts from the return time.
     */
    private var playTimeOpenAt: Long = 0

    /**
     * Created once per fragment instance and re-attached to each new container by initBannerAd.
     */
    private var bannerMissionAdView: BannerAdView? = null

    private fun init() {
        if (moneyRefreshLauncher == null) {
            moneyRefreshLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    // resultCode가 네비 id이면 해당 탭으로 이동하고, 1000이면 adjoe를 엽니다.
                    val resultCode = result.resultCode
                    // RESULT_CANCELED is 0, so any other code, including a navigation id or 1000,
                    // first reloads total money and the cash point balance.
                    if (resultCode != Activity.RESULT_CANCELED) {
                        activityViewModel.apply {
                            totalMoney.value = PrefManager.totalMoney
                            cashPointBalance()
                        }
                    }
                    when (resultCode) {
                        R.id.nav_roulette -> (activity as? MainActivity)?.setNavigation(R.id.nav_roulette)
                        R.id.nav_quiz -> (activity as? MainActivity)?.setNavigation(R.id.nav_quiz)
                        // Sets the placement to "home" before opening Playtime, while the adjoe
                        // button uses "navigation", so the two entry points are told apart.
                        1000 -> {
                            Playtime.setUAParams(
                                requireContext(),
                                PlaytimeParams.Builder().setPlacement("home").build()
                            )
                            (activity as? MainActivity)?.showPlayTimeAdjoe()
                        }
                        else -> Unit
                    }
                }
        }

        if (playTimeLauncher == null) {
            playTimeLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
                    // 10초 이상 머물렀으면 오늘 adjoe를 연 것으로 표시
                    if (!PrefManager.todayAdJoeOpen) {
                        // 1000 * 10 is 10,000 ms. A return after 9,000 ms stores false, so a later
                        // longer visit can still set true. Once true, the outer check stops any
                        // further writes.
                        PrefManager.todayAdJoeOpen = System.currentTimeMillis() - playTimeOpenAt >= 1000 * 10
                    }
                }
        }
    }

    private fun initBannerAd() {
        if (bannerMissionAdView == null) {
            val adView = BannerAdUnit(
                "YOUR_DARO_AD_UNIT_ID",
                "moneypig_android_banner_lottery",
                AdSize.Banner,
            )

            bannerMissionAdView = BannerAdView(requireContext(), adView)
        }

        bannerMissionAdView?.run {
            // Lets the ad view follow the fragment's lifecycle without manual pause or resume
            // calls.
            setAutoDetectLifecycle(true)

            setListener(object : AdListener<BannerAd> {
                override fun onAdLoadSuccess(
                    ad: BannerAd,
                    adInfo: AdInfo
                ) {

                }

                override fun onAdLoadFail(err: AdError) {

                }

                override fun onAdClicked(adInfo: AdInfo) {

                }

                override fun onAdImpression(adInfo: AdInfo) {
                    // adSpend converts eCPM, which is per thousand impressions, to the cost of one
                    // impression. An eCPM of 2.5 gives 0.0025 USD, and a unit missing from the
                    // report gives 0.0.
                    AnalyticsManager.ad_impression(
                        incentive = false,
                        ad_format = "banner",
                        ad_unit_name = "moneypig_android_banner_lottery",
                        value = (PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_banner_lottery" }?.ecpm
                            ?: 0.0) / 1000,
                        currency = "USD"
                    )
                }
            })

            e()

            // Clears earlier children so that re-running initView leaves exactly one banner in the
            // container.
            binding.adViewContainer.removeAllViews()
            (parent as? ViewGroup)?.removeView(this)
            binding.adViewContainer.addView(this)
        }
    }

    private fun initData() {
        LottieCompositionFactory.fromRawRes(requireContext(), R.raw.coin_falling).addListener {
            // The composition is set before playAnimation so that Lottie has frames to play.
            binding.coinLottieView.setComposition(it)
            binding.coinLottieView.playAnimation()
        }
    }

    private fun onClick() {
        binding.zenvitecButton.setOnClickListener {
            MixpanelManger.viewed_zenvitec()
            // Recorded before leaving the screen so that onResume can name this wall when the user
            // comes back.
            opened = "buzz"
            showMissionActivity()
        }

        binding.gmoButton.setOnClickListener {
            opened = "gmo"
            showGameWebBrowser()
        }

        binding.adjoeButton.setOnClickListener {
            opened = "adjoe"
            Playtime.setUAParams(
                requireContext(),
                PlaytimeParams.Builder().setPlacement("navigation").build()
            )
            (activity as? MainActivity)?.showPlayTimeAdjoe()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 데이터 바인딩 변수 id 1에 activityViewModel 연결
        binding.setVariable(1, activityViewModel)
        init()
        initData()
        initBannerAd()
        onClick()
    }

    override fun addObserver() {}

    override fun onBackPressed() {
        (activity as? MainActivity)?.activityBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        MixpanelManger.viewed_money_mission()

        // Fires only after a button has set `opened`. For example, tapping gmo and returning from
        // the browser shows the sheet for "gmo" once, because the value is then cleared.
        if (opened.isNotEmpty()) {
            (activity as? MainActivity)?.showUserJoinBottomSheet(opened)
            opened = ""
        }
    }

    /**
     * Empty means nothing is pending. It is set only by the button listeners and cleared in
     * onResume.
     */
    private var opened: String = ""

    /**
     * GMO 오퍼월을 기본 브라우저로 엽니다.
     */
    fun showGameWebBrowser() {
        MixpanelManger.viewed_gmo()
        try {
            val verifier = VerifierManager.encrypt()
            // Encoding twice means one decoding pass still leaves percent-encoding. For example,
            // "+" becomes "%2B" and then "%252B".
            val encodedVerifier = URLEncoder.encode(URLEncoder.encode(verifier, "UTF-8"), "UTF-8")
            PrefManager.userInfo?.user?._id
            val userId = PrefManager.userInfo?.user?._id
            val url = "https://wall.smaad.net/wall/YOUR_SMAAD_WALL_ID?u=$userId&verifier=$encodedVerifier"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // If the fragment is detached, context is null and nothing opens. If no app can handle
            // the URL, the catch below shows a toast instead of crashing.
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "앱을 열 수 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    fun showInviteActivity() {
        startActivity(Intent(requireContext(), InviteActivity::class.java))
    }

    fun showMissionActivity() {
        // The flag is set before the hub opens so that the point refresh is already requested when
        // the user leaves it.
        PrefManager.needRefreshOfferWallPoint = true
        BuzzBenefitHub.show(requireContext())
    }
}
