/*
 * Routes value-animator ticks to one of ten views or drawables, picked by an integer code fixed at
 * construction; each branch casts target to its expected type and applies the animated value. Most
 * branches store the current Float and invalidate so the next draw uses it, while the two drawable
 * branches either invalidate or push progress straight to the composition layer depending on
 * async-update mode. Branches 1 to 4, 7 and 8 cast animatedValue to Float, so their animators must
 * produce floats.
 */
package app.runtime

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.component.RouletteComponentView
import com.zenvitec.booster.internal.library.ui.CircularProgressBar
import com.zenvitec.lottie.LottieDrawable
import com.skydoves.progressview.ProgressView
import kr.pelnolia.moneypig.util.ColorCircularProgress
import kr.pelnolia.moneypig.util.RainbowBorderCardView
import Y4.c_2

/**
 * [ValueAnimator.AnimatorUpdateListener] whose body is selected by [listenerType],
 * operating on [target].
 */
class AnimationUpdateListener(
    @JvmField val target: Any?,
    @JvmField val listenerType: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (listenerType) {
            0 -> {
                val drawable = target as LottieDrawable
                // With async updates the drawable is only invalidated; otherwise the composition
                // layer, if present, receives the animator's absolute value at once.
                if (drawable.getAsyncUpdatesEnabled()) {
                    drawable.invalidateSelf()
                } else {
                    val compositionLayer = drawable.s
                    compositionLayer?.setProgress(drawable.b.getAnimatedValueAbsolute())
                }
            }
            1 -> {
                val view = target as K4.f
                view.F = animator.animatedValue as Float
                // Only the region held in view.a is invalidated rather than the whole view.
                view.invalidate(view.a)
            }
            2 -> {
                val view = target as ProgressView
                val floatValue = animator.animatedValue as Float
                val b1 = view.b(view.g)
                // The label position is clamped to the end of the progress.
                val position =
                    if (view.b(view.i) * floatValue + b1 <= view.b(view.i)) {
                        val b2 = view.b(view.g)
                        view.b(view.i) * floatValue + b2
                    } else {
                        view.b(view.i)
                    }
                if (view.labelConstraints == O6.e.ALIGN_PROGRESS) {
                    if (view.d()) {
                        view.labelView.y = position
                    } else {
                        view.labelView.x = position
                    }
                }
                val highlightView = view.highlightView
                val update = O6.h(view, floatValue)
                // Views without layout params skip the highlight update; otherwise the params are
                // mutated and reassigned so the view lays itself out again.
                if (highlightView.layoutParams != null) {
                    val layoutParams = highlightView.layoutParams as ViewGroup.LayoutParams
                    update.invoke(layoutParams)
                    highlightView.layoutParams = layoutParams
                }
            }
            3 -> {
                val bar = target as CircularProgressBar
                bar.k = animator.animatedValue as Float
                bar.invalidate()
            }
            4 -> {
                val view = target as c_2
                val floatValue = animator.animatedValue as Float
                // Scales the 0 to 1 value into the 0 to 255 alpha range with truncation, so 0.5
                // gives 127.
                view.j.setAlpha((255.0f * floatValue).toInt())
                view.x = floatValue
            }
            5 -> ColorCircularProgress.handleAnimationUpdate(target as ColorCircularProgress, animator)
            6 -> RainbowBorderCardView.handleAnimationUpdate(target as RainbowBorderCardView, animator)
            7 -> {
                val delegate: q5.m_2 = target as q5.i
                val floatValue = animator.animatedValue as Float
                // Unlike branch 4, the alpha is passed through as the raw 0 to 1 float.
                delegate.d.setAlpha(floatValue)
            }
            8 -> {
                val view = target as RouletteComponentView
                view.n = animator.animatedValue as Float
                view.invalidate()
            }
            else -> {
                val drawable = target as x.s_2
                val asyncUpdates = drawable.K
                // Without an explicit setting the default async-updates mode applies.
                if ((asyncUpdates ?: x.d_2.a) == x.a_2.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    val compositionLayer = drawable.p
                    compositionLayer?.n(drawable.b.a())
                }
            }
        }
    }
}
