/*
 * Plays the first tutorial step as a timed sequence on the fragment's views. It fades in and
 * scales the pig, plays a sparkle animation, types the tooltip one character at a time, and then
 * reveals the CTA and login buttons. Each delay suspends the caller, so the steps run strictly in
 * order.
 */
package kr.pelnolia.moneypig.ui.splash

import android.view.View

import com.airbnb.lottie.LottieCompositionFactory

import kotlinx.coroutines.delay

import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.util.fadeIn

suspend fun TutorialFragment.initCycle0Step1() {
    delay(600)
    fadeIn(binding.pigImageView, 500)
    delay(500)
    binding.pigImageView.post { animateScale(binding.pigImageView, 1) }
    // The Lottie file loads asynchronously, so the sparkle starts whenever loading finishes while
    // the sequence keeps going.
    LottieCompositionFactory.fromRawRes(context, R.raw.sparkle)
        .addListener { result ->
            binding.confettiLottieView.setComposition(result)
            binding.confettiLottieView.playAnimation()
        }
    delay(200)
    fadeIn(binding.touchBalloonLayout, 400)
    binding.tooltipTextView.text = ""
    binding.tooltipBlockView.visibility = View.VISIBLE
    for (c in getString(R.string.tutorial_cycle_0_tooltip_1)) {
        binding.tooltipTextView.append(c.toString())
        delay(typingDelay)
    }
    delay(200)
    // The block view is visible only while the typing runs.
    binding.tooltipBlockView.visibility = View.GONE
    fadeIn(binding.ctaButton, ctaDelay.toLong())
    ctaTouchAnimation()
    delay(200)
    fadeIn(binding.loginButton, 400)
}
