/*
 * Runs a shorter version of the first step for the rainbow pig level. It fades in and scales the
 * pig, shows the balloon and types the tooltip, with no confetti, buttons or block view.
 */
package kr.pelnolia.moneypig.ui.splash

import kotlinx.coroutines.delay

import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.util.fadeIn

suspend fun TutorialFragment.initRainbowPigLevel() {
    delay(200)
    fadeIn(binding.pigImageView, 500)
    delay(500)
    binding.pigImageView.post { animateScale(binding.pigImageView, 1) }
    delay(200)
    fadeIn(binding.touchBalloonLayout, 400)
    binding.tooltipTextView.text = ""
    for (c in getString(R.string.tutorial_cycle_2_tooltip_1)) {
        binding.tooltipTextView.append(c.toString())
        delay(typingDelay)
    }
}
