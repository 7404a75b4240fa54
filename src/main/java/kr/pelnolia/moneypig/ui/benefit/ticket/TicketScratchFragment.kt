/*
 * Shows each money-ticket result as a scratch card and lets the user buy the next ticket from the
 * same screen. The first result comes from the fragment arguments. initView turns it into rank and
 * prize, resets the card through initData, and starts the ad, the winner ticker and the shine
 * sweeps. When the scratch view reports completion, initMessage reveals the result for that rank.
 * A CTA tap then either opens the winner dialog or buys again, and onResultTicketSuccess repeats
 * the same reset for each new result. rank, prize and scratchCount are the state these steps
 * share.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket

import V7.AdSize
import ad.AdError2
import ad.AdInfo
import ad.BannerAdBase
import adview.AdListener2
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Path
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.cynetia.DaroBannerAdUnit

import com.airbnb.lottie.LottieCompositionFactory

import dagger.hilt.android.AndroidEntryPoint
import droom.daro.view.DaroBannerAdView

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import kr.pelnolia.domain.model.api.ResultMoneyTicketResponse
import kr.pelnolia.domain.model.api.WinnerInfo
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.base.BaseFragment
import kr.pelnolia.moneypig.databinding.FragmentTicketScratchBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.benefit.ticket.adapter.TicketResultAdapter
import kr.pelnolia.moneypig.ui.benefit.ticket.adapter.WinnerHeadAdapter
import kr.pelnolia.moneypig.ui.benefit.ticket.dialog.WinnerMessageDialog
import kr.pelnolia.moneypig.util.UtilManager
import kr.pelnolia.moneypig.util.showAllowingStateLoss
import kr.pelnolia.moneypig.util.showWithDialogStyle
import kr.pelnolia.moneypig.util.smoothScrollToPositionWithSpeed

@AndroidEntryPoint
class TicketScratchFragment :
    Hilt_TicketScratchFragment<FragmentTicketScratchBinding, TicketScratchFragmentViewModel>() {

    /**
     * Shared with the host activity. It carries the winner list, headIndex, totalMoney,
     * lastTicketId and the hidden-mission type that this fragment reads and writes.
     */
    private val activityViewModel: MoneyTicketActivityViewModel by activityViewModels()
    override val viewModel: TicketScratchFragmentViewModel by viewModels()

    /**
     * The ticker's auto-scroll loop. It stays null when there was no winner list to show.
     */
    private var scrollJob: Job? = null
    private var shineAnimation: ObjectAnimator? = null
    /**
     * Kept so it can be cancelled when a scratch completes and restarted by initData for the next
     * ticket.
     */
    private var scratchShineAnimation: ObjectAnimator? = null
    private var mrecTicketScratchAdView: DaroBannerAdView? = null

    private var ticketResultAdapter: TicketResultAdapter? = null
    private var winnerHeadAdapter: WinnerHeadAdapter? = null

    /**
     * Number of tickets shown since the fragment was created or since back was pressed. initData
     * increments it exactly once per ticket, and it drives both the hidden missions and the popup
     * cadence.
     */
    private var scratchCount = 0

    /**
     * Stays -1 until a result is read. After a top-three CTA tap it is set back to -1 so the next
     * tap takes the buy branch.
     */
    private var rank = -1
    private var prize = -1

    companion object {
        /**
         * Stores the result under the "result" key, which initResult reads back.
         */
        fun newInstance(result: ResultMoneyTicketResponse): TicketScratchFragment {
            val f = TicketScratchFragment()

            val b = Bundle()
            b.putParcelable("result", result)
            f.arguments = b

            return f
        }

        @JvmStatic
        fun onResultTicketSuccess(fragment: TicketScratchFragment, response: ResultMoneyTicketResponse): Any =
            fragment.onResultTicketSuccess(response)

        @JvmStatic
        fun onBuyTicketFail(fragment: TicketScratchFragment, error: String): Any = fragment.onBuyTicketFail(error)

        @JvmStatic
        fun onResultTicketFail(fragment: TicketScratchFragment, error: String): Any = fragment.onResultTicketFail(error)

        @JvmStatic
        fun onWinnerListUpdated(fragment: TicketScratchFragment, list: List<WinnerInfo>?): Any =
            fragment.onWinnerListUpdated(list)
    }

    override val layout: Int = R.layout.fragment_ticket_scratch

    /**
     * initResult must run before anything that uses rank or prize. Click listeners are attached
     * last, after the card has been reset.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // data-binding variable id 1 holds the activity view model
        binding.setVariable(1, this.activityViewModel)

        (activity as MoneyTicketActivity?)?.initLightPopupLottery()

        initLotteryMrecAd()

        initResult()

        initWinnerHeadAdapter()

        initAnimation()

        onClick()
    }

    /**
     * Each purchase made from onCtaClick comes back through resultTicketResponse. The two failure
     * streams only differ in whether the activity is closed.
     */
    override fun addObserver() {

        viewModel.resultTicketResponse.observe(this.viewLifecycleOwner, ::onResultTicketSuccess)

        viewModel.buyTicketFail.observe(this, ::onBuyTicketFail)

        viewModel.resultTicketFail.observe(this, ::onResultTicketFail)

        activityViewModel.updateWinnerList.observe(this.viewLifecycleOwner, ::onWinnerListUpdated)
    }

    private fun onClick() {
        binding.backButton.setOnClickListener(::onBackClick)

        binding.winnerButton.setOnClickListener(::onWinnerClick)

        binding.scratchView.addOnScratchCompleteListener {
            onScratchComplete()
        }

        binding.ctaButton.setOnClickListener {
            onCtaClick(it)
        }
    }

    /**
     * The ad view is built only while the field is null, so later calls reuse the same instance
     * and only reattach its listener and container.
     */
    private fun initLotteryMrecAd() {
        if (mrecTicketScratchAdView == null) {
            val unitDefine2 = DaroBannerAdUnit(
                "YOUR_DARO_AD_UNIT_ID",
                "moneypig_android_mrec_home",
                AdSize.MREC
            )

            val daroBanner = DaroBannerAdView(requireContext(), unitDefine2)

            mrecTicketScratchAdView = daroBanner
        }

        mrecTicketScratchAdView?.let {
            it.autoDetectLifecycle = true
            it.setListener(object : AdListener2<BannerAdBase> {
                override fun onAdLoadSuccess(ad: BannerAdBase, adInfo: AdInfo) {
                    // A successful load hides the placeholder image and gives the container its
                    // line background. Load failures and clicks are ignored.
                    binding.loadingImageView.visibility = View.GONE
                    binding.adViewContainer.setBackgroundResource(R.color.line_gray_10)
                }

                override fun onAdLoadFail(error: AdError2) {

                }

                override fun onAdClicked(adInfo: AdInfo) {

                }

                override fun onAdImpression(adInfo: AdInfo) {
                    // The first ecpm entry for this unit wins. With no entry the value falls back
                    // to 0.0.
                    val price =
                        PrefManager.ecpmReport.data.firstOrNull { data -> data.unit == "moneypig_android_mrec_home" }
                    val value = price?.ecpm ?: 0.0
                    // eCPM is per thousand impressions, so one impression is reported as
                    // ecpm/1000. For example, ecpm 3.0 is reported as 0.003 USD.
                    AnalyticsManager.ad_impression(
                        incentive = false,
                        ad_format = "mrec",
                        ad_unit_name = "moneypig_android_mrec_home",
                        value = value / 1000,
                        currency = "USD"
                    )
                }
            })

            it.e()

            // The container is cleared so that it holds only this ad view.
            binding.adViewContainer.removeAllViews()
            binding.adViewContainer.addView(it)
        }
    }

    /**
     * The adapter is created once and reused. initList(rank) rebuilds its content for the current
     * rank, both for the first result and after every purchase.
     */
    private fun initAdapter() {

        if (ticketResultAdapter == null) {
            ticketResultAdapter = TicketResultAdapter()
        }

        binding.resultRecyclerView.adapter = ticketResultAdapter

        ticketResultAdapter?.initList(rank)
    }

    private fun initResult() {

        // Android 13 and later use the typed getParcelable overload; older versions use the
        // untyped one.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "result",
                ResultMoneyTicketResponse::class.java
            )
        } else {
            arguments?.getParcelable<ResultMoneyTicketResponse>("result")
        }

        // With no arguments or no data the screen still renders, falling back to rank 10 and prize
        // 1.
        rank = result?.data?.rank ?: 10
        prize = result?.data?.prize ?: 1

        initAdapter()

        initData()
    }

    /**
     * Returns early when there is no winner list yet. In that case no adapter is created, so later
     * list updates are ignored.
     */
    private fun initWinnerHeadAdapter() {

        val list = activityViewModel.winnerMoneyTicketResponse.value?.data

        if (list.isNullOrEmpty()) {
            return
        }

        if (winnerHeadAdapter == null) {
            winnerHeadAdapter = WinnerHeadAdapter()
        }

        binding.winnerHeadRecyclerView.adapter = winnerHeadAdapter

        winnerHeadAdapter?.initList(list)

        // Jumps straight to the shared headIndex so the ticker resumes where it was, with no
        // animation on entry.
        binding.winnerHeadRecyclerView.scrollToPosition(activityViewModel.headIndex)

        // The loop runs in the view lifecycle scope, so it ends with the view. headIndex is read
        // again on every pass, so whatever advances it moves the ticker every 3 seconds.
        scrollJob = viewLifecycleOwner.lifecycleScope.launch {

            if (!isActive) return@launch

            delay(3000)

            while (true) {
                binding.winnerHeadRecyclerView.smoothScrollToPositionWithSpeed(
                    activityViewModel.headIndex,
                    500f
                )

                if (!isActive) break
                delay(3000)
            }
        }
    }

    private fun initAnimation() {

        // Sweeps the shine from -300 to 2500 px of translation over 2.5 s at constant speed,
        // forever.
        val translationX =
            ObjectAnimator.ofFloat(binding.shineView, "translationX", -300f, 2500f).apply {
                duration = 2500L
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }

        shineAnimation = translationX

        UtilManager.pxToDp(120f)

        // The same sweep for the scratch area. Unlike the first sweep, it is cancelled and
        // restarted once per ticket.
        val scratchTranslationX =
            ObjectAnimator.ofFloat(binding.scratchShineView, "translationX", -300f, 2500f).apply {
                duration = 2500L
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }

        scratchShineAnimation = scratchTranslationX
    }

    /**
     * Resets the screen for a new ticket. It counts the ticket, bumps the persisted cycle count,
     * hides the medal, prize card and CTA, restores the prompt texts, clears the scratch layer and
     * restarts the shine. The ticket id stays the one its buyer stored: the activity's for the
     * first ticket, the one onResultTicketSuccess copies for later ones.
     */
    private fun initData() {
        scratchCount++

        PrefManager.moneyTicketCycleCount = PrefManager.moneyTicketCycleCount + 1

        binding.medalImageView.visibility = View.GONE

        binding.prizeCardView.visibility = View.GONE

        binding.ctaButton.visibility = View.GONE

        binding.prizeTitleTextView.text = getString(R.string.scratch_ticket_title)

        binding.prizeBodyTextView.text = getString(R.string.scratch_ticket_body)

        binding.scratchView.resetScratch()

        scratchShineAnimation?.start()
    }

    /**
     * Coin count equals the prize, capped at 100. A prize of 30 gives 30 coins 100 ms apart, about
     * 3 s. A prize of 500 gives 100 coins 50 ms apart, about 5 s.
     */
    private fun coinFlyingAnimation() {

        val amount = if (prize > 100) {
            100
        } else {
            prize
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeat(amount) {
                (activity as MoneyTicketActivity?)?.playVibration()
                // Clipping is turned off so coins stay visible after they leave their container's
                // bounds.
                disableAllParentsClip(binding.coinAnimationImageView)

                val cloneImage = cloneImage()

                // Flight, shrink and fade run at the same time on each clone.
                animateFlying(cloneImage)

                animateScaleDown(cloneImage)

                animateFading(cloneImage)

                if (amount >= 50) {
                    delay(50L)
                } else {
                    delay(100L)
                }
            }
        }
    }

    /**
     * Fades the coin to 0.1 alpha over 850 ms and then detaches it from coinContainer. This is the
     * only place clones are removed, and it happens before the 1000 ms flight and shrink end.
     */
    fun animateFading(image: ImageView?) {
        image?.animate()
            ?.alpha(0.1f)
            ?.setDuration(850)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.coinContainer.removeView(image)
                }
            })
    }

    fun animateScaleDown(image: ImageView?) {
        image?.animate()
            ?.scaleX(0.6f)
            ?.scaleY(0.6f)
            ?.setDuration(1000)
    }

    /**
     * The path starts where coinAnimationImageView sits, so the coin runs from the coin image to the
     * money layout's offset from coinContainer. For example, moneyLayout at (40,100) and
     * coinContainer at (0,600) end the coin at (40,-500).
     */
    fun animateFlying(image: ImageView?) {
        if (image == null) return
        val animationPath = Path()
        animationPath.moveTo(binding.coinAnimationImageView.x, binding.coinAnimationImageView.y)

        // move top to bottom
        animationPath.lineTo(
            binding.moneyLayout.x - binding.coinContainer.x,
            binding.moneyLayout.y - binding.coinContainer.y
        )

        val flyingAnim = ObjectAnimator.ofFloat(image, View.X, View.Y, animationPath)

        flyingAnim.duration = 1000
        flyingAnim.start()
    }

    /**
     * Each clone gets the template's drawable and layout params with gravity set to bottom-centre,
     * and it is added to coinContainer before being returned.
     */
    fun cloneImage(): ImageView {

        val image = ImageView(context)

        val layoutParams = binding.coinAnimationImageView.layoutParams as FrameLayout.LayoutParams

        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM

        image.layoutParams = layoutParams

        image.setImageDrawable(binding.coinAnimationImageView.drawable)

        image.visibility = View.VISIBLE

        binding.coinContainer.addView(image)

        return image
    }

    /**
     * Walks up every ViewGroup ancestor, turning off child and padding clipping. It stops at the
     * first parent that is not a ViewGroup, which is the view root.
     */
    fun disableAllParentsClip(view: View?) {
        if (view == null) return
        var obj = view
        while (obj!!.parent is ViewGroup) {
            val viewGroup = obj.parent as ViewGroup
            viewGroup.clipChildren = false
            viewGroup.clipToPadding = false
            obj = viewGroup
        }
    }

    /**
     * Ranks 1–3 get a medal and an in-app review request; every other rank gets the prize card.
     * Rank 10, the default, lands in the last body-text branch.
     */
    private fun initMessage() {

        when (rank) {
            1, 2, 3 -> {
                binding.medalImageView.visibility = View.VISIBLE
                binding.prizeCardView.visibility = View.GONE

                (activity as MoneyTicketActivity?)?.requestInAppReview()
            }

            else -> {
                binding.medalImageView.visibility = View.GONE
                binding.prizeCardView.visibility = View.VISIBLE
            }
        }

        when (rank) {
            1 -> {
                binding.medalImageView.setImageResource(R.drawable.ic_medal_1)
            }

            2 -> {
                binding.medalImageView.setImageResource(R.drawable.ic_medal_2)
            }

            3 -> {
                binding.medalImageView.setImageResource(R.drawable.ic_medal_3)
            }
        }

        binding.prizeBodyTextView.text = when (this.rank) {
            in 1..4 -> {
                getString(R.string.ticket_result_price_body_1)
            }

            in 5..8 -> {
                getString(R.string.ticket_result_price_body_2)
            }

            9 -> {
                getString(R.string.ticket_result_price_body_3)
            }

            else -> {
                getString(R.string.ticket_result_price_body_4)
            }
        }

        binding.ctaTextView.text = when (this.rank) {
            1, 2, 3 -> {
                getString(R.string.write_winning_text)
            }

            else -> {
                getString(R.string.retry_money_ticket_text)
            }
        }

        // "%,d" inserts the default locale's grouping separator, so a prize of 12000 shows as
        // 12,000.
        binding.prizeTextView.text =
            getString(R.string.ticket_rank_text, String.format("%,d", rank))

        binding.prizeTitleTextView.text = getString(
            R.string.ticket_result_price_title,
            String.format("%,d", prize)
        )

        binding.ctaButton.showWithDialogStyle(400)

        coinFlyingAnimation()

        (activity as MoneyTicketActivity?)?.increaseMoney(this.prize, 600)

        // Ranks 5–8 play the rainbow confetti, and ranks 1–4 play the coin effect, which includes
        // rank 4 even though rank 4 shows the prize card. Ranks 9 and above play nothing.
        when (rank) {
            in 5..8 -> {
                //무지개 컨피티
                LottieCompositionFactory.fromRawRes(context, R.raw.moneypig_rainbow_confetti)
                    .addListener { composition ->
                        binding.confettiLottieView.setComposition(composition)
                        binding.confettiLottieView.playAnimation()
                    }
            }

            in 1..4 -> {
                LottieCompositionFactory.fromRawRes(context, R.raw.money_ticket_coin_effect)
                    .addListener { composition ->
                        binding.coin123LottieView.setComposition(composition)
                        binding.coin123LottieView.playAnimation()
                    }
            }

            else -> Unit
        }
    }

    /**
     * Handles every later purchase. The displayed money drops by 5, which matches the minimum
     * balance onCtaClick requires. The new rank and prize then rebuild the list and reset the
     * card.
     */
    private fun onResultTicketSuccess(resultMoneyTicketResponse: ResultMoneyTicketResponse) {

        activityViewModel.lastTicketId = viewModel.lastTicketId

        val activity = activity as MoneyTicketActivity?

        activity?.decreaseMoney(5)

        rank = resultMoneyTicketResponse.data.rank

        prize = resultMoneyTicketResponse.data.prize

        initAdapter()

        initData()
    }

    private fun onWinnerClick(view: View) {

        (activity as MoneyTicketActivity?)?.showTicketWinnerFragment()

    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * A failed purchase only shows a toast and leaves the user on the card.
     */
    private fun onBuyTicketFail(error: String) {
        Toast.makeText(requireContext(), R.string.network_error_text, Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * A failed result shows a toast and closes the whole activity with RESULT_OK.
     */
    private fun onResultTicketFail(error: String) {
        Toast.makeText(requireContext(), R.string.network_error_text, Toast.LENGTH_SHORT)
            .show()

        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Ends the shine and reveals the result. On the 5th, 25th and 55th ticket of the session it
     * also checks a hidden mission named, for example, "round_25".
     */
    private fun onScratchComplete() {

        scratchShineAnimation?.cancel()

        initMessage()

        if (scratchCount in listOf(5, 25, 55)) {
            activityViewModel.hiddenMissionType = "round_${scratchCount}"
            activityViewModel.getHiddenMissionStatus()
        }
    }

    /**
     * The branch depends on rank and the balance. For ranks 1–3, the winner dialog opens only when
     * state is not yet saved and no dialog with that tag exists, and an IllegalStateException is
     * swallowed. Otherwise a purchase needs at least 5 in totalMoney, or the join sheet is shown.
     */
    private fun onCtaClick(view: View) {

        (activity as MoneyTicketActivity?)?.playVibration()

        when (rank) {
            in 1..3 -> {
                try {
                    if (parentFragmentManager.isStateSaved.not() && parentFragmentManager.findFragmentByTag(
                            "WinnerMessageDialog"
                        ) == null
                    ) {
                        val dialog = WinnerMessageDialog.newInstance()
                        dialog.showAllowingStateLoss(parentFragmentManager, "WinnerMessageDialog")
                    }
                } catch (e: IllegalStateException) {
                }

                rank = -1
                binding.ctaTextView.text = getString(R.string.retry_money_ticket_text)
            }

            else -> {
                val totalMoney = activityViewModel.totalMoney.value ?: 0

                if (totalMoney < 5) {
                    (activity as MoneyTicketActivity?)?.showUserJoinBottomSheet()
                } else {
                    // scratchCount here is the number of tickets already shown. The popup appears
                    // after ticket 1 and every 30th ticket. At 20, 50, 80 and so on it is only
                    // prepared, since for example 50 % 30 = 20.
                    if (scratchCount == 1) {
                        (activity as MoneyTicketActivity?)?.showLightPopupLottery()
                    }
                    when (scratchCount % 30) {
                        0 -> {
                            (activity as MoneyTicketActivity?)?.showLightPopupLottery()
                        }

                        20 -> {
                            (activity as MoneyTicketActivity?)?.initLightPopupLottery()
                        }
                    }
                    viewModel.buyMoneyTicket()
                }
            }
        }
    }

    /**
     * Empty updates are ignored so the ticker never blanks out.
     */
    private fun onWinnerListUpdated(list: List<WinnerInfo>?) {
        if (list.isNullOrEmpty()) return
        winnerHeadAdapter?.initList(list)
    }

    /**
     * Reports a "back" mission and zeroes the session count before the activity removes this
     * fragment, so the next session starts counting at 1.
     */
    override fun onBackPressed() {

        activityViewModel.hiddenMissionType = "back"
        scratchCount = 0
        activityViewModel.getHiddenMissionStatus()

        (activity as MoneyTicketActivity?)?.removeFragment(this@TicketScratchFragment)
    }

    /**
     * Stops the ticker loop and both endless sweeps so none outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()

        scrollJob?.cancel()
        scrollJob = null

        shineAnimation?.cancel()
        shineAnimation = null

        scratchShineAnimation?.cancel()
        scratchShineAnimation = null
    }
}
