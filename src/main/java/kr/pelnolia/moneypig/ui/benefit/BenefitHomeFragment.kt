/*
 * Runs the benefit tab's home screen. It wires buttons to other activities, shows a banner ad and
 * an MREC ad, and refreshes the shared money state when launched screens return. initView builds
 * everything once the binding exists, and onResume, onPause and onDestroy forward calls to the
 * MREC view. Money-related screens open through moneyRefreshLauncher, so their result code can
 * update the activity-scoped MainActivityViewModel or switch MainActivity's navigation. Ad
 * impressions are reported with a revenue estimate taken from the cached eCPM report in
 * PrefManager.
 */
package kr.pelnolia.moneypig.ui.benefit

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import dagger.hilt.android.AndroidEntryPoint
import app.cynetia.DaroBannerAdUnit
import droom.daro.view.DaroAdView
import io.adjoe.sdk.Playtime
import io.adjoe.sdk.PlaytimeParams
import adview.AdListener2
import adview.BannerAdView2
import admodel.AdError2
import admodel.AdInfo
import admodel.AdSize
import admodel.BannerAdBase
import java.net.URLEncoder
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.MainActivityViewModel
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentBenefitHomeBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.manager.VerifierManager
import kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivity
import kr.pelnolia.moneypig.ui.fortune.FortuneActivity
import kr.pelnolia.moneypig.ui.goal.GoalActivity
import kr.pelnolia.moneypig.ui.invite.InviteActivity

@AndroidEntryPoint
class BenefitHomeFragment :
    Hilt_BenefitHomeFragment<FragmentBenefitHomeBinding, BenefitHomeFragmentViewModel>() {

    /**
     * Shared with MainActivity and its other fragments through activityViewModels(), while
     * viewModel below belongs to this fragment alone.
     */
    private val activityViewModel: MainActivityViewModel by activityViewModels()

    override val layout: Int = R.layout.fragment_benefit_home
    override val viewModel: BenefitHomeFragmentViewModel by viewModels()

    companion object {
        fun newInstance() = BenefitHomeFragment()
    }

    /**
     * Order matters: init() registers the launchers before onClick() installs listeners that use
     * them; a null launcher would make the exchange and money ticket buttons do nothing because of
     * the ?.let.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // binding variable id of the activity view model
        binding.setVariable(1, activityViewModel)
        init()
        initBannerAd()
        initBenefitMrecAd()
        onClick()
    }

    override fun addObserver() {
    }

    override fun onBackPressed() {
        (activity as MainActivity?)?.activityBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The MREC view exists only after initBenefitMrecAd has run, hence the safe call here and
        // in onPause and onResume.
        mrecBenefitAdView?.c()
    }

    override fun onPause() {
        super.onPause()
        mrecBenefitAdView?.f();
    }

    override fun onResume() {
        super.onResume()
        MixpanelManger.viewed_benefit()
        // Re-picks the MREC placeholder on every resume, so a light/dark switch shows while the ad
        // is still loading.
        initData()
        mrecBenefitAdView?.g();
    }

    private fun init() {
        // The null checks keep one launcher per fragment instance even if initView runs again for
        // a recreated view.
        if (moneyRefreshLauncher == null) {
            moneyRefreshLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    // Any result other than RESULT_CANCELED, including RESULT_OK and the custom
                    // codes below, reloads the total from PrefManager and requests a fresh cash
                    // point balance.
                    if (it.resultCode != Activity.RESULT_CANCELED) {
                        activityViewModel.totalMoney.value = PrefManager.totalMoney
                        activityViewModel.cashPointBalance()
                    }
                    // The result code doubles as a command: a navigation item id switches
                    // MainActivity to that tab, and 1000 sets Playtime's placement to "home"
                    // before showPlayTimeAdjoe is called.
                    when (it.resultCode) {
                        R.id.nav_roulette -> {
                            (activity as MainActivity?)?.setNavigation(R.id.nav_roulette)
                        }

                        R.id.nav_quiz -> {
                            (activity as MainActivity?)?.setNavigation(R.id.nav_quiz)
                        }
                        1000 -> {
                            Playtime.setUAParams(
                                requireContext(),
                                PlaytimeParams.Builder()
                                    .setPlacement("home")
                                    .build()
                            )
                            (activity as MainActivity?)?.showPlayTimeAdjoe()
                        }

                    }


                }
        }
        if (playTimeLauncher == null) {
            playTimeLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    // Becomes true only when at least 10000 ms passed since playTimeOpenAt, and is
                    // never reset here: opened at 1,000,000 and returned at 1,012,000 gives
                    // 12,000, so true; 8,000 leaves it false.
                    if (!PrefManager.todayAdJoeOpen) {
                        PrefManager.todayAdJoeOpen = System.currentTimeMillis() - playTimeOpenAt >= 10000
                    }
                }
        }
    }

    /**
     * Created once per fragment instance and reattached to the current binding each time
     * initBannerAd runs.
     */
    private var bannerMissionAdView : BannerAdView2? = null

    private fun initBannerAd() {
        if (bannerMissionAdView == null) {
            val adUnit = DaroBannerAdUnit(
                key = "YOUR_DARO_BANNER_AD_UNIT_ID",
                placement = "moneypig_android_banner_lottery",
                size = AdSize.Banner,
            )
            bannerMissionAdView = BannerAdView2(requireContext(), adUnit);
        }
        bannerMissionAdView?.let { daroAdView ->
            daroAdView.setAutoDetectLifecycle(true);
            daroAdView.setListener(object : AdListener2<BannerAdBase> {
                override fun onAdLoadSuccess(ad: BannerAdBase, adInfo: AdInfo) {
                }

                override fun onAdImpression(adInfo: AdInfo) {
                    // Revenue per impression is the unit's eCPM divided by 1000: an eCPM of 2.5
                    // gives 0.0025 USD, and with no report entry matching the zone id it is 0.0.
                    AnalyticsManager.ad_impression(
                        incentive = false,
                        ad_format = "banner",
                        ad_unit_name = "moneypig_android_banner_lottery",
                        value = (PrefManager.ecpmReport.data.firstOrNull {
                            it.unit == "moneypig_android_banner_lottery"
                        }?.ecpm ?: 0.0) / 1000,
                        currency = "USD",
                    )
                }

                override fun onAdClicked(adInfo: AdInfo) {
                }

                override fun onAdLoadFail(err: AdError2) {
                }

            })

            daroAdView.e();

            // Clearing first keeps the container from holding more than one ad view when
            // initBannerAd runs again.
            binding.adViewBannerContainer.removeAllViews()
            (daroAdView.parent as? ViewGroup)?.removeView(daroAdView)
            binding.adViewBannerContainer.addView(daroAdView);
        }
    }

    private var mrecBenefitAdView : BannerAdView2? = null

    private fun initBenefitMrecAd() {
        if (mrecBenefitAdView == null) {
            val adUnit = DaroBannerAdUnit(
                key = "YOUR_DARO_MREC_AD_UNIT_ID",
                placement = "moneypig_android_mrec_home",
                size = AdSize.MREC,
            )
            mrecBenefitAdView = BannerAdView2(requireContext(), adUnit);
        }
        mrecBenefitAdView?.let { daroAdView ->
            daroAdView.setAutoDetectLifecycle(true);
            daroAdView.setListener(object : AdListener2<BannerAdBase> {
                override fun onAdLoadSuccess(ad: BannerAdBase, adInfo: AdInfo) {
                    // The placeholder image stays visible until the first successful load, after
                    // which the container gets its normal background.
                    binding.loadingImageView.visibility = View.GONE
                    binding.adViewContainer.setBackgroundResource(R.color.line_gray_10)
                }

                override fun onAdImpression(adInfo: AdInfo) {
                    // Same per-impression revenue rule as the banner, looked up by the MREC zone
                    // id.
                    AnalyticsManager.ad_impression(
                        incentive = false,
                        ad_format = "mrec",
                        ad_unit_name = "moneypig_android_mrec_home",
                        value = (PrefManager.ecpmReport.data.firstOrNull {
                            it.unit == "moneypig_android_mrec_home"
                        }?.ecpm ?: 0.0) / 1000,
                        currency = "USD",
                    )
                }

                override fun onAdClicked(adInfo: AdInfo) {
                }

                override fun onAdLoadFail(err: AdError2) {
                }

            })

            daroAdView.e();

            // Clearing first keeps the container from holding more than one ad view when
            // initBenefitMrecAd runs again.
            binding.adViewContainer.removeAllViews()
            (daroAdView.parent as? ViewGroup)?.removeView(daroAdView)
            binding.adViewContainer.addView(daroAdView);
        }
    }

    private fun initData() {
        // Chooses the dark or light preview image shown in place of the MREC until it loads.
        binding.loadingImageView.setImageResource(if(isDarkMode()) R.drawable.img_mrec_prev_dark else R.drawable.img_mrec_prev_light)
    }

    private var moneyRefreshLauncher: ActivityResultLauncher<Intent>? = null

    private var playTimeLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Subtracted from the current time in the playTimeLauncher callback; while it stays 0, any
     * return time gives a difference far above 10000, so the flag becomes true.
     */
    private var playTimeOpenAt = 0L

    /**
     * Returns the value of with(binding), which is Unit; initView calls it once.
     */
    private fun onClick() = with(binding) {
        moneyTicketButton.setOnClickListener {
            showMoneyTicketActivity()
        }
        coupangButton.setOnClickListener {
            (activity as MainActivity?)?.showShoppingActivity()
        }
        fortuneButton.setOnClickListener {
            showFortuneActivity()
        }
        inviteButton.setOnClickListener {
            showInviteActivity()
        }
        exchangeButton.setOnClickListener {
            MixpanelManger.viewed_withdraw("benefit")
            // Goes through moneyRefreshLauncher rather than startActivity, so the callback in
            // init() refreshes the balance when GoalActivity, opened with path "exchange",
            // returns.
            moneyRefreshLauncher?.let { result ->
                result.launch(Intent(requireContext(), GoalActivity::class.java).apply {
                    putExtra("path", "exchange")
                }, null)
            }
        }
    }

    fun showGameWebBrowser() {
        MixpanelManger.viewed_gmo()
        try {
            // The verifier is URL-encoded twice, so a '+' becomes %2B and then %252B in the query;
            // the user id is inserted unencoded and reads "null" when no user info is cached.
            val verifier = URLEncoder.encode(
                URLEncoder.encode(VerifierManager.encrypt(), "UTF-8"),
                "UTF-8"
            )
            PrefManager.userInfo?.user?._id
            val gmoUrl =
                "https://wall.smaad.net/wall/YOUR_WALL_ID?u=${PrefManager.userInfo?.user?._id}&verifier=$verifier"
            val intent = Intent(Intent.ACTION_VIEW).apply { setData(Uri.parse(gmoUrl)) }
            // With no context attached nothing starts; when no app handles the view intent,
            // ActivityNotFoundException is answered with a short toast.
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "앱을 열 수 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    fun showFortuneActivity() {
        // A plain start, because the fragment reads nothing back from this screen.
        startActivity(Intent(requireContext(), FortuneActivity::class.java))
    }

    fun showInviteActivity() {
        startActivity(Intent(requireContext(), InviteActivity::class.java))
    }

    fun showMissionActivity() {
        // Set before the hub opens, so any later reader of PrefManager.needRefreshOfferWallPoint
        // sees it true.
        PrefManager.needRefreshOfferWallPoint = true
        BuzzBenefitHub.show(requireContext())
    }

    fun showMoneyTicketActivity() {
        moneyRefreshLauncher?.let { result ->
            result.launch(Intent(requireContext(), MoneyTicketActivity::class.java).apply {
                // Passes the current total, or 0 when none is held yet; the launcher callback
                // refreshes it when the ticket screen closes with a non-cancel code.
                putExtra("total_money", activityViewModel.totalMoney.value ?: 0)
            }, null)
        }
    }

}
