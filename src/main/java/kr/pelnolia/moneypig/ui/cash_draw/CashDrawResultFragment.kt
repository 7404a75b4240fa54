/*
 * Shows the result of a cash draw, choosing one of three layouts from the activity-scoped view
 * model's result code: 1 and 0 are the success paths and 2 is the failure path. On success, a
 * coroutine waits and then starts two loops. One sends 100 cloned coin images toward the result
 * image, and the other counts the displayed total down from prevMoney to totalMoney. After that,
 * the image, text and button fade in one after another. The result launcher registered in init
 * must exist before onBackPressed can hand off to FirstDrawActivity, and an OK result from there
 * finishes the host activity. Lottie playback follows onPause and onResume, and the coin and
 * counter jobs are cancelled in onDestroy.
 */
package kr.pelnolia.moneypig.ui.cash_draw

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Path
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentCashDrawResultBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.first_draw.FirstDrawActivity
import kr.pelnolia.moneypig.util.showWithDialogStyle

@AndroidEntryPoint
class CashDrawResultFragment :
    Hilt_CashDrawResultFragment<FragmentCashDrawResultBinding, CashDrawResultFragmentViewModel>() {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///
    /// Variables.
    ///
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private val layoutId = R.layout.fragment_cash_draw_result
    override val layout: Int get() = layoutId
    override val viewModel: CashDrawResultFragmentViewModel by viewModels()
    /**
     * Scoped to the host activity, so it carries result, price, prevMoney, totalMoney and the
     * server responses already filled in before this fragment appears.
     */
    private val activityViewModel: CashDrawActivityViewModel by activityViewModels()
    /**
     * Kept so onDestroy can stop the coin loop partway through its 100 iterations.
     */
    private var coinFlyingJob: Job? = null
    /**
     * Holds the countdown job launched by decreaseMoney, not an increase.
     */
    private var moneyIncreaseJob: Job? = null
    /**
     * Null until init runs. If it is still null, the first-draw branch of onBackPressed launches
     * nothing and returns.
     */
    private var moneyRefreshLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Assigned only on the first-draw branch of either success method, and holds the endlessly
     * repeating shine sweep.
     */
    private var shineAnimation: ObjectAnimator? = null

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///
    /// Overriding Functions.
    ///
    ////////////////////////////////////////////////////////////////////////////////////////////////
    override fun initView(savedInstanceState: Bundle?) {
        // Binds the shared view model into the layout under variable id 1 before init and initData
        // write to individual views.
        binding.setVariable(1, activityViewModel)

        // init must run during view setup because registerForActivityResult is only allowed before
        // the fragment reaches STARTED.
        init()
        initData()
        onClick()
    }

    override fun onBackPressed() {
        // While the first-draw reward is pending, back opens FirstDrawActivity with the new total
        // instead of going to MainActivity. Its result comes back to the callback registered in
        // init.
        if (PrefManager.needGetFirstDrawReward) {
            val activityResult = moneyRefreshLauncher
            if (activityResult != null) {
                val intent = Intent(requireContext(), FirstDrawActivity::class.java)
                intent.putExtra("total_money", activityViewModel.totalMoney)
                activityResult.launch(intent, null)
            }
            // Returns even when no launcher exists, so in that case the back press has no effect.
            return
        }
        // Sets a preference flag that offer-wall points need refreshing, before MainActivity is
        // brought forward.
        PrefManager.needRefreshOfferWallPoint = true
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.apply {
            // CLEAR_TOP with SINGLE_TOP closes the activities above an existing MainActivity and
            // hands it this intent instead of creating a new instance.
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("exchange_complete", true)
        }
        this.startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the Lottie effect and cancels both loops so no further coin clones or counter
        // updates touch the binding after destruction.
        binding.mainLottieView.cancelAnimation()
        shineAnimation?.cancel()
        shineAnimation = null
        coinFlyingJob?.cancel()
        coinFlyingJob = null
        moneyIncreaseJob?.cancel()
        moneyIncreaseJob = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with resumeAnimation in onResume, so the effect freezes while the screen is not
        // in the foreground.
        binding.mainLottieView.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from FirstDrawActivity logs the view again.
        MixpanelManger.viewed_lottery()
        binding.mainLottieView.resumeAnimation()
    }

    /**
     * Nothing is observed; every view-model value is read once in initData and the success
     * methods.
     */
    override fun addObserver() {}

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///
    /// Functions.
    ///
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private fun init() {
        moneyRefreshLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // Only the success codes 0 and 1 pass RESULT_OK upward. For any other code the
                    // activity still finishes, but with no result set here.
                    if ((activityViewModel.result == 0 ||
                                activityViewModel.result == 1) && activity != null
                    ) {
                        activity?.setResult(Activity.RESULT_OK)
                    }
                    activity?.finish()
                }
            }
    }

    /**
     * 네이버페이 성공.
     */
    private fun initNaverSuccess() {
        binding.exchangeTitleTextView.setText(R.string.exchange_complete_coupon_title)
        // Maps the price to its artwork. Any unlisted price, such as 15000, falls back to the
        // generic success icon.
        val imageId = when (activityViewModel.price) {
            5000 -> R.drawable.img_cash_5000
            10000 -> R.drawable.img_cash_10000
            20000 -> R.drawable.img_cash_20000
            30000 -> R.drawable.img_cash_30000
            40000 -> R.drawable.img_cash_40000
            50000 -> R.drawable.img_cash_50000
            else -> R.drawable.ic_cash_draw_success
        }

        binding.imageView.setImageResource(imageId)
        // Loads the gift image from imageUrl into the card that the reveal timeline shows at the
        // 600 ms mark.
        Glide.with(requireContext()).load(activityViewModel.imageUrl).into(binding.giftImageView)

        binding.titleTextView.text = getString(R.string.exchange_coupon_success_title)
        binding.messageTextView.text = getString(R.string.exchange_coupon_success_message)
        binding.buttonTextView.text = getString(R.string.common_ok)

        // The bonus caption text is filled in now, but the view is only revealed at the end of the
        // timeline, and only on a withdrawal day.
        activityViewModel.giftBuyResponse.value?.let {
            if (it.data?.isWithdrawalDay == true) {
                binding.exchangeDayTextView.text =
                    getString(R.string.exchange_day_complete_caption, activityViewModel.giftBuyResponse.value?.data?.bonusAmount.toString())
            }
        }

        // First Draw.
        if (PrefManager.needGetFirstDrawReward) {
            binding.buttonTextView.setText(R.string.exchange_complete_celerbration_cta)
            binding.buttonTextView.setBackgroundResource(R.drawable.background_rainbow_button)
            // Moves shineView horizontally from -300 to 2500 px every 2500 ms at constant speed,
            // jumping back to the start on each repeat.
            val anim = ObjectAnimator.ofFloat(binding.shineView, "translationX", -300f, 2500f).apply {
                duration = 2500
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            }
            anim.start()
            shineAnimation = anim

            // The composition loads asynchronously. The listener attaches it and starts playback
            // once it is ready.
            LottieCompositionFactory.fromRawRes(context, R.raw.money_ticket_main_effect)
                .addListener { binding.mainLottieView.setComposition(it); binding.mainLottieView.playAnimation() }
        }


        // Timeline measured from launch: at 500 ms the coins and the counter start, each in its
        // own coroutine so neither blocks. At 600 ms the image and gift card appear, at 1200 ms
        // the text, and at 1800 ms the optional caption and the button.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(500)
            coinFlyingAnimation(binding.coinAnimationImageView, binding.coinContainer)
            decreaseMoney()


            delay(100)
            binding.imageView.showWithDialogStyle(500)
            binding.giftCardView.showWithDialogStyle(500)

            delay(600)
            binding.textLayout.showWithDialogStyle(500)

            delay(600)
            activityViewModel.giftBuyResponse.value?.let {
                if (it.data?.isWithdrawalDay == true) {
                    binding.exchangeDayTextView.showWithDialogStyle(500)
                }
            }

            binding.completeButton.showWithDialogStyle(500)
        }
    }

    /**
     * 현금 교환 성공.
     */
    private fun initCashSuccess() {
        binding.exchangeTitleTextView.setText(R.string.exchange_complete_cash_title)
        // Unlike the coupon path there is no 5000 case, so a price of 5000 shows the fallback icon
        // here.
        val imageId = when (activityViewModel.price) {
            10000 -> R.drawable.img_cash_10000
            20000 -> R.drawable.img_cash_20000
            30000 -> R.drawable.img_cash_30000
            40000 -> R.drawable.img_cash_40000
            50000 -> R.drawable.img_cash_50000
            else -> R.drawable.ic_cash_draw_success
        }

        lifecycleScope.launch(Dispatchers.Main) {
            delay(500)
            coinFlyingAnimation(binding.coinAnimationImageView, binding.coinContainer)
            decreaseMoney()
        }

        binding.imageView.setImageResource(imageId)
        binding.titleTextView.text =
            getString(R.string.cash_draw_success_title, String.format("%,d", activityViewModel.price / 10000))
        binding.messageTextView.text = getString(R.string.cash_draw_success_message)
        binding.buttonTextView.text = getString(R.string.common_ok)

        // The same withdrawal-day caption as the coupon path, but read from cashDrawResponse.
        activityViewModel.cashDrawResponse.value?.let {
            if (it.data?.isWithdrawalDay == true) {
                binding.exchangeDayTextView.text =
                    getString(R.string.exchange_day_complete_caption, activityViewModel.cashDrawResponse.value?.data?.bonusAmount.toString())
            }
        }

        // First Draw.
        if (PrefManager.needGetFirstDrawReward) {
            binding.buttonTextView.setText(R.string.exchange_complete_celerbration_cta)
            binding.buttonTextView.setBackgroundResource(R.drawable.background_rainbow_button)
            val anim = ObjectAnimator.ofFloat(binding.shineView, "translationX", -300f, 2500f).apply {
                duration = 2500
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            }
            anim.start()
            shineAnimation = anim

            LottieCompositionFactory.fromRawRes(context, R.raw.money_ticket_main_effect)
                .addListener { binding.mainLottieView.setComposition(it); binding.mainLottieView.playAnimation() }
        }

        // The same reveal timeline as the coupon path, without the gift card.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(500)
            coinFlyingAnimation(binding.coinAnimationImageView, binding.coinContainer)
            decreaseMoney()

            delay(100)
            binding.imageView.showWithDialogStyle(500)

            delay(600)
            binding.textLayout.showWithDialogStyle(500)

            delay(600)
            activityViewModel.cashDrawResponse.value?.let {
                if (it.data?.isWithdrawalDay == true) {
                    binding.exchangeDayTextView.showWithDialogStyle(500)
                }
            }
            binding.completeButton.showWithDialogStyle(500)
        }
    }

    /**
     * 교환 실패.
     */
    private fun initFail() {
        // The failure path only sets static image and text. No coin, counter or reveal coroutine
        // is started for it.
        binding.imageView.setImageResource(R.drawable.ic_cash_draw_fail)
        binding.titleTextView.text = getString(R.string.cash_draw_fail_title)
        binding.messageTextView.text = getString(R.string.cash_draw_fail_message)
        binding.buttonTextView.text = getString(R.string.common_return)
    }

    /**
     * Init Data.
     */
    private fun initData() {
        // Picks the dark or light gradient before any content is set, so every result code gets a
        // background.
        if (isDarkMode())
            binding.rootView.setBackgroundResource(R.drawable.background_gradient_cash_draw_dark)
        else
            binding.rootView.setBackgroundResource(R.drawable.background_gradient_cash_draw)
        // Shows the final total straight away. On the success paths decreaseMoney later overwrites
        // this, starting from prevMoney.
        binding.totalMoneyTextView.text = String.format("%,d", activityViewModel.totalMoney)

        // Any result code other than 0, 1 or 2 leaves only the background and total set.
        when (activityViewModel.result) {
            1 -> initCashSuccess()
            0 -> initNaverSuccess()
            2 -> initFail()
        }
    }

    private fun coinFlyingAnimation(imageView: ImageView, container: FrameLayout) {
        // Emits one coin every 50 ms for 100 coins, about 5 seconds in all, vibrating once per
        // coin. Each clone flies, grows and fades in parallel.
        coinFlyingJob?.cancel()
        coinFlyingJob = lifecycleScope.launch(Dispatchers.Main) {
            repeat(100) {
                (activity as CashDrawActivity?)?.playVibration()
                // Re-run for every coin so that clones moving outside their container or its
                // ancestors stay visible instead of being clipped.
                disableAllParentsClip(imageView)
                val clonedImage = cloneImage(imageView, container)
                animateFlying(clonedImage, imageView, container)
                animateScaleDown(clonedImage)
                animateFading(clonedImage, container)

                delay(50)
            }
        }

    }

    private fun disableAllParentsClip(mView: View?) {
        var view = mView ?: return
        // Climbs until the parent is no longer a ViewGroup, which is the top of the view
        // hierarchy, disabling child and padding clipping on each ancestor along the way.
        while (view.parent is ViewGroup) {
            view = view.parent as ViewGroup
            view.clipChildren = false
            view.clipToPadding = false
        }
    }

    private fun decreaseMoney() {
        // Example: prevMoney 130000 and totalMoney 100000 give a range of 30000 and a step of 300.
        // Every 50 ms the text shows 129700, 129400 and so on, reaching 100000 on the 100th tick.
        val range = activityViewModel.prevMoney - activityViewModel.totalMoney
        val decrease = range / 100

        moneyIncreaseJob?.cancel()
        moneyIncreaseJob = lifecycleScope.launch(Dispatchers.Main) {
            repeat(100) {
                delay(50)
                binding.totalMoneyTextView.text =
                    String.format("%,d", activityViewModel.prevMoney - decrease * (it + 1))
            }
        }


    }

    private fun animateFlying(image: ImageView?, from: ImageView, container: FrameLayout) {
        if (image == null) return // ImageView 복제 실패 시 함수 종료
        val width = Resources.getSystem().displayMetrics.widthPixels
        // The path starts at the coin image's place in the container. It ends half
        // the image's width to the left of binding.imageView's x, at its vertical centre.
        val path = Path().apply {
            moveTo(from.x, from.y)
            lineTo(
                binding.imageView.x - (binding.imageView.width / 2f),
                binding.imageView.y + (binding.imageView.height / 2f)
            )
        }

        // Drives the X and Y properties together along the path, so the clone moves from the
        // path's start to its end over 1000 ms.
        ObjectAnimator.ofFloat(image, View.X, View.Y, path)
            .setDuration(1000)
            .start()
    }


    private fun animateScaleDown(image: ImageView?) {
        // Scales the clone to twice its size over 1000 ms, matching the flight duration.
        image?.animate()?.scaleX(2f)?.scaleY(2f)?.setDuration(1000)
    }


    private fun animateFading(image: ImageView?, container: FrameLayout) {
        if (image == null) return // ImageView 복제 실패 시 함수 종료
        // Fades to 0.1 over 850 ms and then removes the clone. With one coin every 50 ms, about 17
        // clones are attached at any moment.
        image.animate().alpha(0.1f)?.setDuration(850)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    container.removeView(image)
                }
            })
    }

    private fun cloneImage(imageView: ImageView, container: FrameLayout): ImageView {
        val clonedImage = ImageView(context)
        val layoutParams: FrameLayout.LayoutParams =
            imageView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        clonedImage.layoutParams = layoutParams

        // Copies the drawable by reference rather than loading it again, so every clone shows the
        // source image's current picture.
        clonedImage.setImageDrawable(imageView.drawable)
        clonedImage.visibility = View.VISIBLE
        // Each clone is added to the container here and removed only when its fade ends in
        // animateFading.
        container.addView(clonedImage)
        return clonedImage
    }

    /**
     * 완료 버튼 클릭 리스너.
     */
    private fun onClick() {
        // The complete button vibrates and then follows exactly the same routing as the back key.
        binding.completeButton.setOnClickListener {
            (activity as CashDrawActivity?)?.playVibration()
            onBackPressed()
        }
    }
}
