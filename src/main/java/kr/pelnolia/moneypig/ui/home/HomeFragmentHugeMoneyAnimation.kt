/*
 * Runs the home screen's big-payout sequence as timed suspend steps: the pig scales and fades out,
 * a confetti Lottie composition loads in the background and a listener plays it once it is ready,
 * then the money layout fades and spins in.
 */
package kr.pelnolia.moneypig.ui.home

import android.animation.ObjectAnimator
import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.manager.PrefManager

suspend fun HomeFragment.hugeMoneyAnimation(
    pigScaleAnimation: ObjectAnimator,
    pigFadeOutAnimation: ObjectAnimator,
    moneyFadeInAnim: ObjectAnimator,
    moneyRotationAnimation: ObjectAnimator
) {
    pigScaleAnimation.start()
    pigFadeOutAnimation.start()
    delay(100)
    // Mode 0 gets the plain confetti and any other mode gets the rainbow one; both listeners only
    // set the composition and play it.
    if (mode == 0) {
        LottieCompositionFactory.fromRawRes(context, R.raw.moneypig_confetti).addListener(this::onConfettiLoaded)
    } else {
        LottieCompositionFactory.fromRawRes(context, R.raw.moneypig_rainbow_confetti).addListener(this::onRainbowConfettiLoaded)
    }
    delay(200)
    binding.hugeMoneyLayout.visibility = View.VISIBLE
    moneyFadeInAnim.start()
    moneyRotationAnimation.start()
    // If permissions are held or onboarding is over, the money hides after 3300 ms in total and
    // the button state is restored; otherwise the money stays visible behind the hand-gif alert
    // card.
    if (hasPermissions(HomeFragment.PERMISSIONS) || !PrefManager.isOnboarding) {
        delay(3000)
        binding.hugeMoneyLayout.visibility = View.INVISIBLE
        setButtonStatus(currentButtonTouchCount)
    } else {
        binding.alertDialogLayout.visibility = View.VISIBLE
        Glide.with(this.requireContext()).asGif().load(R.drawable.ic_click_hand).into(binding.clickGifImageView)
        delay(1500)
        val cardView = binding.alertCardView
        cardView.showWithAnimation()
    }
}

private fun HomeFragment.onConfettiLoaded(composition: LottieComposition) {
    binding.confettiLottieView.setComposition(composition)
    binding.confettiLottieView.playAnimation()
}

private fun HomeFragment.onRainbowConfettiLoaded(composition: LottieComposition) {
    binding.confettiLottieView.setComposition(composition)
    binding.confettiLottieView.playAnimation()
}
