/*
 * Maps animation progress to a quartic curve that starts fast and settles slowly.
 */
package kr.pelnolia.moneypig.ui.roulette.animation

import android.view.animation.Interpolator
import kotlin.math.pow

/**
 * 점점 느려지는 easeOutQuart 감속 인터폴레이터입니다.
 */
class TeasingDecelerateInterpolator : Interpolator {

    override fun getInterpolation(input: Float): Float {
        // 기본 easeOutQuart 곡선 (감속)
        var eased = 1f - (1f - input).pow(4)

        // Input 0.5 gives 0.9375.
        return eased
    }
}
