/*
 * Shows a bottom sheet whose title, call-to-action text and artwork depend on a type string passed
 * in through the fragment arguments, and closes at once when the type is unknown. initView sets
 * things up in a fixed order: the ad, then the content chosen by type, then an endless shine
 * animation, then the tap handlers. A tap on the image or the CTA button passes the type to the
 * callback registered through setCallback and then dismisses the sheet. The native ad object is
 * built once per fragment instance and re-attached to its frame, and each impression is reported
 * with a value taken from the stored eCPM data. The shine animator is kept in a field so that
 * onDestroy can cancel it.
 */
package kr.pelnolia.moneypig.ui.common

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieCompositionFactory
import dagger.hilt.android.AndroidEntryPoint
import app.cynetia.DaroNativeAdUnit
import ad.AdInfo
import ad.popup.AdBinder
import ad.popup.CornerPosition
import ad.BannerAdBase
import ad.AdError2
import adview.AdListener2
import droom.daro.view.DaroNativeAdView
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.BottomSheetJoinBinding
import kr.pelnolia.moneypig.databinding.LayoutMainBototmNativeAdBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

/**
 * 타입별로 스트링이 달라짐
 */
@AndroidEntryPoint
class JoinBottomSheet : Hilt_JoinBottomSheet<BottomSheetJoinBinding, JoinBottomSheetViewModel>() {
    /**
     * Set only through setCallback; if it was never set, a tap just dismisses the sheet.
     */
    private var onNext: ((type: String) -> Unit)? = null

    override val viewModel: JoinBottomSheetViewModel by viewModels()
    override val layout: Int
        get() = R.layout.bottom_sheet_join

    override var touchOutSideToDismiss: Boolean = true

    override var dialogWidthScale: Float = 1f

    private var nativeAdView: DaroNativeAdView? = null
    private var shineAnimation: ObjectAnimator? = null
    /**
     * Read from the arguments in initData and handed to onNext on tap; an empty value leads
     * initData to dismiss.
     */
    var type: String = ""

    companion object {
        // type 의 종류
        // "quiz","quiz1","roulette","roulette1","adjoe","adjoe1","coupang"
        fun newInstance(type: String): JoinBottomSheet {
            val fragment = JoinBottomSheet()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Moves shineView from -300 to 2500 px along X in 2500 ms, a steady 1.12 px per ms (2800 /
     * 2500) under the linear interpolator, and repeats without end until onDestroy cancels it.
     */
    private fun initAnimation() {
        val animator =
            ObjectAnimator.ofFloat(binding.shineView, "translationX", -300f, 2500f).apply {
                duration = 2500
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
        animator.start()
        // Keeps a reference to the infinite animator, since nothing else can stop it.
        shineAnimation = animator
    }

    private fun initBottomNativeAd() {
        // The ad object is built only on the first call for this instance; later calls reuse it
        // and only re-register the listener and re-attach it.
        if (nativeAdView == null) {
            val layoutMainBottomNativeAdBinding = LayoutMainBototmNativeAdBinding.inflate(layoutInflater)
            layoutMainBottomNativeAdBinding.mainBottomTitleTextView.setTextColor(requireContext().getColor(R.color.text_gray_60))
            layoutMainBottomNativeAdBinding.mainBottomBodyTextView.setTextColor(requireContext().getColor(R.color.text_gray_60))

            // Receives a newly inflated layout_main_bototm_native_ad view along with the ids of
            // the title, body, CTA and icon views inside it.
            val adBinder =
                AdBinder(
                    layoutMainBottomNativeAdBinding.root,
                    R.id.mainBottomTitleTextView,
                    R.id.mainBottomBodyTextView,
                    R.id.mainBottomCtaButton,
                    R.id.iconImageView,
                    null,
                    CornerPosition.TOP_RIGHT
                )

            // The second string must match the unit name used in the eCPM lookup and the analytics
            // call below.
            val unit = DaroNativeAdUnit(
                "YOUR_NATIVE_AD_UNIT_ID",
                "moneypig_android_native_bottom"
            )

            nativeAdView = DaroNativeAdView(requireContext(), unit).apply {
                setAdBinder(adBinder)
            }
        }
        // Copies the mutable field into a local val so the block below works on a single snapshot.
        val nativeAdView = nativeAdView
        nativeAdView?.run {
            setAutoDetectLifecycle(true)
            setListener(object : AdListener2<BannerAdBase> {
                override fun onAdClicked(adInfo: AdInfo) {
                    // Unused.
                }

                override fun onAdImpression(adInfo: AdInfo) {
                    // Finds the stored entry for this unit; firstOrNull returns null when none
                    // matches, so the reported value drops to 0.0.
                    val data = PrefManager.ecpmReport.data.firstOrNull {
                        it.unit == "moneypig_android_native_bottom"
                    }
                    // eCPM is a price per thousand impressions, so one impression is worth ecpm /
                    // 1000; for example, an eCPM of 2.5 reports 0.0025 USD.
                    AnalyticsManager.ad_impression(
                        incentive = false,
                        ad_format = "native",
                        ad_unit_name = "moneypig_android_native_bottom",
                        value = (data?.ecpm ?: 0.0) / 1000,
                        currency = "USD"
                    )
                }

                override fun onAdLoadFail(err: AdError2) {
                    // Unused.
                }

                override fun onAdLoadSuccess(ad: BannerAdBase, adInfo: AdInfo) {
                    // Unused.
                }
            })

            e()

            // 하단광고는 1개만 계속 보여준다
            binding.bottomNativeAdFrame.removeAllViews()
            binding.bottomNativeAdFrame.addView(this)
        }
    }

    private fun initData() {
        // A missing argument becomes "", which falls through to the else branch and dismisses the
        // sheet.
        type = arguments?.getString("type") ?: ""
        when (type) {
            "quiz" -> {
                // Chooses one of three title resources at random each time the sheet is shown.
                binding.titleTextView.setText(
                    listOf(
                        R.string.user_participate_quiz_title_1,
                        R.string.user_participate_quiz_title_2,
                        R.string.user_participate_quiz_title_3
                    ).random()
                )
                binding.ctaTextView.text =
                    getString(R.string.user_participate_quiz_cta)
                // Hides the static image and shows the Lottie view; showLottie fills that view
                // asynchronously.
                binding.imageView.visibility = View.GONE
                binding.lottieView.visibility = View.VISIBLE
                showLottie(R.raw.bottomsheet_quiz)
            }

            "quiz1" -> {
                // The variants ending in "1" use one fixed lottery title and their own CTA text in
                // place of a random title.
                binding.titleTextView.text =
                    getString(R.string.user_participate_quiz_title_lottery)
                binding.ctaTextView.text =
                    getString(R.string.user_participate_quiz_cta_1)
                binding.imageView.visibility = View.GONE
                binding.lottieView.visibility = View.VISIBLE
                showLottie(R.raw.bottomsheet_quiz)
            }

            "roulette" -> {
                binding.titleTextView.setText(
                    listOf(
                        R.string.user_participate_roulette_title_1,
                        R.string.user_participate_roulette_title_2,
                        R.string.user_participate_roulette_title_3
                    ).random()
                )
                binding.ctaTextView.text =
                    getString(R.string.user_participate_roulette_cta)
                binding.imageView.visibility = View.GONE
                binding.lottieView.visibility = View.VISIBLE
                showLottie(R.raw.bottomsheet_roulette)
            }

            "roulette1" -> {
                binding.titleTextView.text =
                    getString(R.string.user_participate_roulette_title_lottery)
                binding.ctaTextView.text =
                    getString(R.string.user_participate_roulette_cta_1)
                binding.imageView.visibility = View.GONE
                binding.lottieView.visibility = View.VISIBLE
                showLottie(R.raw.bottomsheet_roulette)
            }

            "adjoe" -> {
                binding.titleTextView.setText(
                    listOf(
                        R.string.user_participate_adjoe_title_1,
                        R.string.user_participate_adjoe_title_2,
                        R.string.user_participate_adjoe_title_3
                    ).random()
                )
                binding.ctaTextView.text =
                    getString(R.string.user_participate_adjoe_cta_1)
                // The adjoe variants show a static drawable and hide the Lottie view, so no
                // composition is loaded for them.
                binding.imageView.setImageResource(R.drawable.img_join_adjoe)
                binding.imageView.visibility = View.VISIBLE
                binding.lottieView.visibility = View.GONE
            }

            "adjoe1" -> {
                binding.titleTextView.text =
                    getString(R.string.user_participate_adjoe_title_lottery)
                binding.ctaTextView.text =
                    getString(R.string.user_participate_adjoe_cta_2)
                binding.imageView.setImageResource(R.drawable.img_join_adjoe)
                binding.imageView.visibility = View.VISIBLE
                binding.lottieView.visibility = View.GONE
            }

            "coupang" -> {
                binding.titleTextView.setText(
                    listOf(
                        R.string.user_participate_coupang_title_1,
                        R.string.user_participate_coupang_title_2,
                        R.string.user_participate_coupang_title_3
                    ).random()
                )
                binding.ctaTextView.text =
                    getString(R.string.user_participate_coupang_cta)
                binding.imageView.visibility = View.GONE
                binding.lottieView.visibility = View.VISIBLE
                showLottie(R.raw.bottomsheet_coin)
            }

            else -> {
                // Dismissing while allowing state loss avoids the exception that a plain dismiss
                // throws once the state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The image and the CTA button do the same thing: the callback runs first, then the sheet
     * closes.
     */
    private fun onClick() {
        binding.run {
            imageView.setOnClickListener {
                onNext?.invoke(type)
                dismissAllowingStateLoss()
            }
            ctaButton.setOnClickListener {
                onNext?.invoke(type)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The order matters because initData may dismiss on an unknown type, yet the animation and
     * listeners are still set up after it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initBottomNativeAd()
        initData()
        initAnimation()
        onClick()
    }

    override fun onBackPressed() {
        // Unused.
    }

    /**
     * Add observer.
     */
    override fun addObserver() {
        // Unused.
    }

    /**
     * The composition loads asynchronously; the listener applies it and starts playback only once
     * loading has finished.
     */
    private fun showLottie(rawRes: Int) {
        LottieCompositionFactory.fromRawRes(requireContext(), rawRes)
            .addListener {
                binding.lottieView.setComposition(it)
                binding.lottieView.playAnimation()
            }
    }

    /**
     * Set callback.
     */
    fun setCallback(callback: (String) -> Unit): JoinBottomSheet {
        // Returning this allows chaining, as in newInstance("quiz").setCallback { ... }.
        onNext = callback
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the infinite animator and drops the reference so it stops driving shineView
        // after destruction.
        shineAnimation?.cancel()
        shineAnimation = null
    }
}
