/*
 * Plays a bounce from a coroutine: one rise after 500 ms, then pause, fall and a second rise
 * repeat every 2900 ms until the caller cancels.
 */
package kr.pelnolia.moneypig.ui.home

import android.animation.ObjectAnimator
import kotlinx.coroutines.delay

internal class BounceAnimationRunner(
    private val upAnimator: ObjectAnimator,
    private val pauseAnimator: ObjectAnimator,
    private val downAnimator: ObjectAnimator,
    private val upAnimator2: ObjectAnimator
) {
    suspend fun run() {
        try {
            delay(500)

            upAnimator.start()

            delay(700)

            while (true) {
                pauseAnimator.start()
                delay(100)

                downAnimator.start()
                delay(1400)

                upAnimator2.start()
                delay(1400)
            }

        } finally {
            // Cancellation throws out of delay, so this block is the loop's only exit and stops
            // every animator.
            upAnimator.cancel()
            pauseAnimator.cancel()
            downAnimator.cancel()
            upAnimator2.cancel()
        }
    }
}
