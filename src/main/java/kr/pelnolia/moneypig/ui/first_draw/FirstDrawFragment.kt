/*
 * Runs a staged reward celebration screen: it fades in an intro, requests a reward when the reward
 * button is clicked, then lets the user flip cards and plays coin and counter animations for the
 * amount granted. Control flows from initView through initData, initAdapter, initFindRewardLayout
 * and onClick; the reward observer reveals the flip layout, and FlipAdapter callbacks drive
 * vibration, the reveal sequence and finally either a return to MainActivity or the restart
 * layout. Timed steps run as coroutines in lifecycleScope, and the shine animator and both jobs
 * are kept in fields so pause, resume and destroy can stop them.
 */
package kr.pelnolia.moneypig.ui.first_draw

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Path
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kr.pelnolia.domain.model.api.FirstDrawRewardResponse
import kr.pelnolia.moneypig.AppResources
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.databinding.FragmentFirstDrawBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.first_draw.adapter.FlipAdapter
import kr.pelnolia.moneypig.util.UtilManager
import kr.pelnolia.moneypig.util.dismissWithDialogStyle
import kr.pelnolia.moneypig.util.showWithDialogStyle

@AndroidEntryPoint
class FirstDrawFragment :
    Hilt_FirstDrawFragment<FragmentFirstDrawBinding, FirstDrawFragmentViewModel>() {
    override val viewModel: FirstDrawFragmentViewModel by viewModels()
    /**
     * Shared with the host activity; totalMoney on it is what the counting animation updates and
     * what the analytics total reads.
     */
    private val activityViewModel: FirstDrawActivityViewModel by activityViewModels()
    /**
     * Created once and reused, so a recreated view gets the same adapter with its callbacks
     * intact.
     */
    private var flipAdapter: FlipAdapter? = null

    private var coinFlyingJob: Job? = null
    private var moneyIncreaseJob: Job? = null
    private var shineAnimation: ObjectAnimator? = null

    override val layout: Int = AppResources.layout.fragment_first_draw

    override fun initView(savedInstanceState: Bundle?) {
        // The order of the init calls matters: initData must zero the alphas before
        // initFindRewardLayout starts fading the same views back in.
        binding.setVariable(1, activityViewModel)

        MixpanelManger.viewed_withdraw_celebration()

        initData()
        initAdapter()
        initFindRewardLayout()
        onClick()
    }

    private fun initData() {
        // All intro views start fully transparent and are revealed on a timeline by
        // initFindRewardLayout; the restart button stays hidden until initRestartLayout fades it
        // in.
        binding.initTitleTextView.alpha = 0F
        binding.initImageView.alpha = 0F
        binding.initBodyLayout.alpha = 0F
        binding.initBodyLayout.translationY = UtilManager.dpToPx(8)
        binding.rewardButton.alpha = 0F
        binding.adLoadingButton.alpha = 0F
        binding.restartButton.alpha = 0F

        val userNickname = PrefManager.userInfo?.user?.nickname
        // A missing, empty or long nickname (six or more characters) is replaced by the fixed
        // fallback word, so "abcdef" falls back while "abcde" is used as is.
        val nickname = if (userNickname.isNullOrEmpty()
            || userNickname.length >= 6
        ) "회원" else userNickname

        // A history count of exactly 1 selects the first-draw texts; any other count, including a
        // missing reward info, uses the general celebration texts.
        if (PrefManager.firstDrawRewardInfo?.totalHistoryCount == 1) {
            binding.initTitleTextView.text =
                getString(AppResources.string.first_draw_init_title)

            binding.initBody1TextView.text =
                getString(
                    AppResources.string.first_draw_init_body_1,
                    nickname,
                )
        } else {
            binding.initTitleTextView.text =
                getString(AppResources.string.draw_celebration_init_title)

            binding.initBody1TextView.text =
                getString(
                    AppResources.string.draw_celebration_init_body,
                    nickname,
                )
        }

        val fullText = getString(AppResources.string.app_use_info_text)
        val boldInfo = getString(AppResources.string.app_use_info_text_bold)

        binding.appInfoTextView.text =
            UtilManager.setBoldSpan(fullText, boldInfo)
    }

    private fun initFindRewardLayout() {
        binding.findRewardLayout.visibility = View.VISIBLE

        // Sweeps the shine view from -300 to 2500 px over 2500 ms with a linear interpolator,
        // about 1120 px per second, restarting forever until onDestroy cancels it.
        shineAnimation = ObjectAnimator.ofFloat(
            binding.shineView,
            "translationX",
            -300f,
            2500f
        ).apply {
            duration = 2500
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }

        // Timeline from launch: title and image fade in at 250 ms, the body rises 8 dp and fades
        // in at 750 ms, and both buttons fade in at 950 ms.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(250)

            binding.initTitleTextView.animate().alpha(1F).setDuration(500).start()
            binding.initImageView.animate().alpha(1F).setDuration(500).start()

            delay(500)

            binding.initBodyLayout.animate()
                .alpha(1F)
                .translationY(0F)
                .setDuration(700)
                .setInterpolator(DecelerateInterpolator())
                .start()

            delay(200)

            binding.rewardButton.animate().alpha(1F).setDuration(700).start()
            binding.adLoadingButton.animate().alpha(1F).setDuration(700).start()
        }
    }

    private fun initAdapter() {
        if (flipAdapter == null) {
            flipAdapter = FlipAdapter(
                lifecycleScope,
                ::onFlipDismissed,
                ::onFlipIntro,
                ::onFlipLayoutRequested,
            )
        }
        binding.flipRecyclerView.adapter = flipAdapter
        // Seeds the adapter with four entries; the real reward amount is passed later through
        // setMax when the response arrives.
        flipAdapter?.initList(
            listOf(
                100, 100,
                100, 100,
            )
        )
    }

    private fun onFlipLayoutRequested(index: Int) {
        // The index is ignored; any card request runs the same reveal sequence.
        initFlipLayout()
    }

    private fun initFlipLayout() {
        // Reveal timeline after launch: title fades in at 0, the card list fades out at 500 ms,
        // the reward card and info text appear at 850 ms, coins start at 1100 ms, the end button
        // shows at 1350 ms, and the counter starts at 1700 ms because increaseMoney waits 600 ms.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.flipTitleTextView.text =
                getString(
                    AppResources.string.first_draw_reward_amount_title,
                    viewModel.rewardAmount.toString(),
                )
            // Only an amount of exactly 500 selects the 500 image; every other amount shows the
            // 100 image.
            binding.flipRewardImageView.setImageResource(
                if (viewModel.rewardAmount == 500) AppResources.drawable.img_reward_500
                else AppResources.drawable.img_reward_100,
            )

            binding.flipTitleTextView.visibility = View.VISIBLE
            binding.flipTitleTextView.alpha = 0F
            binding.flipTitleTextView.translationY = UtilManager.dpToPx(8)

            binding.flipTitleTextView.animate()
                .alpha(1F)
                .translationY(0F)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .start()

            delay(500)

            val flipRecyclerView = binding.flipRecyclerView
            flipRecyclerView.animate()
                .alpha(0F)
                .setDuration(500)
                .withEndAction {
                    // Hiding with INVISIBLE keeps the list's layout space, and alpha is reset to 1
                    // so the list is not left transparent if it is shown again.
                    flipRecyclerView.visibility = View.INVISIBLE
                    flipRecyclerView.alpha = 1F
                }
                .start()

            delay(350)

            binding.flipRewardCardView.showWithDialogStyle(500)
            binding.appInfoTextView.showWithDialogStyle(500)

            // 축하 폭죽
            val composition = LottieCompositionFactory.fromRawRes(
                requireContext(),
                AppResources.raw.moneypig_rainbow_confetti,
            )
            // The composition loads asynchronously; the confetti starts whenever loading finishes,
            // independently of the delays that follow.
            composition.addListener { composition1 -> onFlipConfettiLoaded(composition1) }

            delay(250)

            coinFlyingAnimation(
                viewModel.rewardAmount,
                binding.coinAnimationImageView,
                binding.coinContainer,
            )

            increaseMoney(viewModel.rewardAmount, 600)

            delay(250)

            binding.flipEndButton.showWithDialogStyle(500)
        }
    }

    private fun initRestartLayout() {
        // Reached only from onWithdrawClick when the balance is under 5000; the congrats Lottie
        // loads at 200 ms, confetti at 1700 ms, the body fades in at 2200 ms and the restart
        // button at 2400 ms.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.restartLayout.showWithDialogStyle()

            delay(200)

            val composition = LottieCompositionFactory.fromRawRes(
                context,
                AppResources.raw.congrats_withdraw,
            )
            composition.addListener { onRestartLottieLoaded(it) }

            delay(1500)

            // 축하 폭죽
            val composition2 = LottieCompositionFactory.fromRawRes(
                context,
                AppResources.raw.moneypig_rainbow_confetti,
            )
            composition2.addListener { onRestartConfettiLoaded(it) }

            delay(500)

            binding.restartBodyTextView.animate()
                .alpha(1F)
                .setDuration(500)
                .start()

            delay(200)

            binding.restartButton.animate()
                .alpha(1F)
                .setDuration(500)
                .start()
        }
    }

    private fun onFlipIntro() {
        (activity as FirstDrawActivity?)?.playVibration()
    }

    private fun onFlipDismissed() {
        (activity as FirstDrawActivity?)?.playVibration()
        // Shows flipBlockView and fades out the flip title and body while the adapter dismisses
        // the cards.
        binding.flipBlockView.visibility = View.VISIBLE
        binding.flipTitleTextView.dismissWithDialogStyle(500)
        binding.flipBodyTextView.dismissWithDialogStyle(500)
    }

    override fun addObserver() {
        // Both observers are bound to the view lifecycle, so responses arriving after the view is
        // destroyed are not delivered.
        viewModel.firstDrawRewardResponse.observe(viewLifecycleOwner, ::onRewardLoaded)
        viewModel.firstDrawRewardError.observe(viewLifecycleOwner, ::showRewardError)
    }

    private fun onRewardLoaded(value: FirstDrawRewardResponse) {
        // The flag is cleared on success here and on error in showRewardError, so both outcomes
        // leave it false.
        PrefManager.needGetFirstDrawReward = false

        MixpanelManger.viewed_withdraw_celebration_earn(
            value.data.amount,
            value.data.amount + (activityViewModel.totalMoney.value ?: 0),
        )

        // The adapter learns the granted amount before the flip layout becomes visible.
        flipAdapter?.setMax(value.data.amount)

        binding.flipLayout.showWithDialogStyle(500)
        binding.actionBarLayout.showWithDialogStyle(500)
    }

    private fun showRewardError(value: Int) {
        PrefManager.needGetFirstDrawReward = false

        Toast.makeText(
            requireContext(),
            "받을 수 있는 축하금이 없습니다.",
            Toast.LENGTH_SHORT
        ).show()

        // After the toast the user is sent straight back to MainActivity through onBackPressed.
        onBackPressed()
    }

    private fun onFlipConfettiLoaded(composition: LottieComposition) {
        binding.confettiLottieView1.setComposition(composition)
        binding.confettiLottieView1.playAnimation()
    }

    private fun onRestartConfettiLoaded(composition: LottieComposition) {
        binding.confettiLottieView2.setComposition(composition)
        binding.confettiLottieView2.playAnimation()
    }

    private fun onRestartLottieLoaded(composition: LottieComposition) {
        binding.restartLottieView.setComposition(composition)
        binding.restartLottieView.playAnimation()
    }

    private fun onGoToMainClick(view: View) {
        (activity as FirstDrawActivity?)?.playVibration()

        PrefManager.needRefreshOfferWallPoint = true
        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and removes
            // activities above it instead of starting a second copy.
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("exchange_complete", true)
        }
        startActivity(intent)
    }


    private fun coinFlyingAnimation(reward: Int, imageView: ImageView, container: FrameLayout) {
        // An amount of 500 is drawn with 100 coins; any other amount draws one coin per unit, so
        // 100 gives 100 coins and 30 gives 30.
        val length = if (reward == 500) 100 else reward

        coinFlyingJob = lifecycleScope.launch(Dispatchers.Main) {
            repeat(length) {
                // 진동
                (activity as FirstDrawActivity?)?.playVibration()

                imageView.disableAllParentsClip()

                val view = cloneImage(imageView, container)

                // 이동 애니메이션
                view.animateFlying(imageView, container)

                // 크기 감소 애니메이션
                view.animateScaleDown()

                // 투명도 감소 애니메이션
                view.animateFading(container)

                // Fifty or more coins are spaced 50 ms apart, fewer are spaced 100 ms apart: 100
                // coins take about 5 s and 30 coins about 3 s.
                if (length >= 50) delay(50) else delay(100)
            }
        }
    }

    private fun View?.disableAllParentsClip() {
        // Walks up to the root turning off clipping on every ancestor so the flying coins stay
        // visible outside the container's bounds; repeating it on each coin has no further effect.
        var view: View = this ?: return
        while (view.parent is ViewGroup) {
            val group = view.parent as ViewGroup
            group.clipChildren = false
            group.clipToPadding = false
            view = group
        }
    }

    private fun increaseMoney(delta: Int, delayTime: Long = 0) {
        // The stored balance gains the full delta at once, before any counting, so checks such as
        // onWithdrawClick already see the new total.
        val originMoney = PrefManager.totalMoney

        PrefManager.totalMoney += delta

        moneyIncreaseJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(delayTime)

            val isCashback500 = (delta == 500)
            val unit = if (isCashback500) 5 else 1

            // Both cases count for 100 steps when delta is 100 or 500: 500 climbs by 5 per step
            // and 100 by 1, each ending at originMoney plus delta after about 5 s; a delta of zero
            // or less counts nothing.
            val length = (if (isCashback500) delta / 5 else delta)

            repeat(length) { index ->
                activityViewModel.totalMoney.value = originMoney + unit * (index + 1)

                delay(50)
            }
        }
    }

    private fun onClick() {
        binding.rewardButton.setOnClickListener(::onRewardClick)
        binding.adLoadingButton.setOnClickListener(::onAdNotReadClick)
        binding.flipEndButton.setOnClickListener(::onWithdrawClick)
        binding.restartButton.setOnClickListener(::onGoToMainClick)
    }

    private fun onRewardClick(view: View) {
        (activity as FirstDrawActivity?)?.playVibration()

        viewModel.getFirstDrawReward()
    }

    private fun onAdNotReadClick(view: View) {
        Toast.makeText(
            requireContext(),
            AppResources.string.ad_not_read_5_seconds_text,
            Toast.LENGTH_SHORT,
        ).show()
    }

    private fun cloneImage(imageView: ImageView, container: FrameLayout) = ImageView(context).apply {
        // ImageView의 LayoutParams 가져오기
        val layoutParams =
            imageView.layoutParams as FrameLayout.LayoutParams

        // Gravity 설정 변경
        layoutParams.gravity =
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM

        // 새로운 LayoutParams 적용
        this.layoutParams = layoutParams

        // 이미지 설정
        this.setImageDrawable(imageView.drawable)

        // 보이기
        this.visibility = View.VISIBLE

        // 컨테이너에 추가
        container.addView(this)
    }

    private fun ImageView?.animateFlying(from: ImageView, container: FrameLayout) {
        if (this == null) return
        // X, Y 좌표 설정
        val path = Path().apply {
            moveTo(from.x, from.y)
            lineTo(
                binding.moneyLayout.x - container.x,
                binding.moneyLayout.y - container.y
            )
        }
        val motionAnim = ObjectAnimator.ofFloat(this, View.X, View.Y, path).apply {
            duration = 1000
        }
        motionAnim.start()
    }

    private fun ImageView?.animateScaleDown() {
        if (this == null) return
        // The ViewPropertyAnimator starts on its own at the next frame, so no start call is needed
        // here or in animateFading.
        animate()
            .scaleX(0.6F)
            .scaleY(0.6F)
            .setDuration(1000)
    }

    private fun ImageView?.animateFading(container: FrameLayout) {
        if (this == null) return
        // The fade lasts 850 ms, shorter than the 1000 ms flight, so each coin is removed from the
        // container before it reaches the money layout.
        animate()
            .alpha(0.1F)
            .setDuration(850)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    container.removeView(this@animateFading)
                }
            })
    }

    override fun onBackPressed() {
        // Mirrors onGoToMainClick without the vibration: it flags the offer wall points for
        // refresh and returns to MainActivity with the exchange_complete extra.
        PrefManager.needRefreshOfferWallPoint = true
        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("exchange_complete", true)
        }
        startActivity(intent)
    }

    private fun onWithdrawClick(view: View) {
        (activity as FirstDrawActivity?)?.playVibration()

        // 5000p 보유
        if (PrefManager.totalMoney >= 5000) {
            PrefManager.needRefreshOfferWallPoint = true
            val intent = Intent(requireContext(), MainActivity::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("exchange_complete", true)
            }
            startActivity(intent)
        }

        // 5000p 미보유
        else {
            initRestartLayout()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Coroutines in lifecycleScope are cancelled when the fragment is destroyed; these
        // explicit calls also drop the stored references and stop the repeating shine animator.
        shineAnimation?.cancel()

        coinFlyingJob?.cancel()
        coinFlyingJob = null

        moneyIncreaseJob?.cancel()
        moneyIncreaseJob = null
    }

    override fun onPause() {
        super.onPause()

        // The infinite shine animator is paused while the fragment is not in the foreground and
        // resumed in onResume.
        shineAnimation?.pause()
    }

    override fun onResume() {
        super.onResume()

        shineAnimation?.resume()
    }
}
