/*
 * Shows the reward screen after a tutorial cycle and then routes to the next step. It starts the
 * animators built by the caller and picks confetti, coin art, title and background for a normal or
 * rainbow reward. After revealing the reward layout it branches. A rainbow reward goes to the
 * login step after two seconds. A normal reward goes to the ad step when permissions are already
 * held, and otherwise shows the alert card.
 */
package kr.pelnolia.moneypig.ui.splash

import android.animation.ObjectAnimator
import android.view.View

import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide

import kotlinx.coroutines.delay

import kr.pelnolia.moneypig.R

suspend fun TutorialFragment.initReward(
    pigScaleAnimation: ObjectAnimator,
    pigFadeOutAnimation: ObjectAnimator,
    tooltipFadeOutAnimation: ObjectAnimator,
    normalReward: Boolean,
    moneyFadeInAnim: ObjectAnimator,
    moneyRotationAnimation: ObjectAnimator
) {
    // All three animators start together, and the 100 ms pause lets them run before the confetti
    // is requested.
    pigScaleAnimation.start()
    pigFadeOutAnimation.start()
    tooltipFadeOutAnimation.start()
    delay(100)
    if (normalReward) {
        LottieCompositionFactory.fromRawRes(context, R.raw.moneypig_confetti)
            .addListener { result ->
                binding.rewardConfettiLottieView.setComposition(result)
                binding.rewardConfettiLottieView.playAnimation()
            }
    } else {
        LottieCompositionFactory.fromRawRes(context, R.raw.moneypig_rainbow_confetti)
            .addListener { result ->
                binding.rewardConfettiLottieView.setComposition(result)
                binding.rewardConfettiLottieView.playAnimation()
            }
    }
    delay(200)
    if (normalReward) {
        binding.coinLightImageView.setImageResource(R.drawable.ic_coin_light)
        binding.rewardLayout.setBackgroundResource(R.color.money_background)
        binding.rewardTitleTextView.text = getString(R.string.tutorial_cycle_reward_text_1)
        binding.returnTextView.visibility = View.GONE
    } else {
        binding.coinLightImageView.setImageResource(R.drawable.ic_rainbow_coin_light)
        binding.rewardTitleTextView.text = getString(R.string.tutorial_cycle_reward_text_2)
        binding.returnTextView.visibility = View.VISIBLE
        // In dark mode the rainbow reward keeps the plain money background instead of the rainbow
        // drawable.
        if (isDarkMode()) {
            binding.rewardLayout.setBackgroundResource(R.color.money_background)
        } else {
            binding.rewardLayout.setBackgroundResource(R.drawable.background_rainbow)
        }

    }
    binding.rewardLayout.visibility = View.VISIBLE
    moneyFadeInAnim.start()
    moneyRotationAnimation.start()

    // Rainbow rewards never reach the permission check.
    if (!normalReward) {
        delay(2000)
        binding.rewardLayout.visibility = View.GONE
        initCycleLoginStep1()
        return
    }

    if (hasPermissions(TutorialFragment.PERMISSIONS)) {
        //2초간 기다렸다
        delay(2000)
        binding.rewardLayout.visibility = View.GONE
        initCycleAdStep1()
        return
    }

    /** 권한이 필요할시*/
    binding.alertDialogLayout.visibility = View.VISIBLE
    Glide.with(requireContext())
        .asGif()
        .load(R.drawable.ic_click_hand)
        .into(binding.clickGifImageView)

    // The card appears 1.5 s after the hand GIF layout, and the function returns without moving to
    // another step.
    delay(1500)
    showWithAnimation(binding.alertCardView)
}
