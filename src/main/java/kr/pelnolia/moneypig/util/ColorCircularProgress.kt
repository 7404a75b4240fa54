/*
 * Circular progress ring in one colour over a light track. setProgressAnimated moves the ring to a
 * percentage with an animation.
 */
package kr.pelnolia.moneypig.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

class ColorCircularProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Current progress in percent, 0 to 100. */
    var progress = 0f
        set(value) {
            // Out-of-range values are clamped, so 130 draws a full ring and -5 an empty one; the
            // invalidate schedules a redraw with the new value.
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    /**
     * Stored in pixels and applied to both paints in onDraw; setting it does not invalidate, so it
     * shows at the next draw.
     */
    var strokeWidth = UtilManager.dpToPx(4)

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFC83D")
    }
    private val rect = RectF()

    fun setProgressAnimated(percent: Int, duration: Long = 1000L) {
        // The animation starts from the current progress, not zero, and percent is not clamped
        // here: asking for 150 animates toward 150, but the setter holds the ring at 100 once the
        // value passes it.
        ValueAnimator.ofFloat(progress, percent.toFloat()).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener { handleAnimationUpdate(this@ColorCircularProgress, it) }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        trackPaint.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth
        val half = strokeWidth / 2
        // Insetting by half the stroke keeps the stroke inside the view; a 100 px view with an 8
        // px stroke gets an arc rect of 4 to 96.
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, 0f, 360f, false, trackPaint)
        // -90 degrees starts at twelve o'clock and the sweep runs clockwise, so progress 25 sweeps
        // 90 degrees.
        canvas.drawArc(rect, -90f, 360f * progress / 100f, false, progressPaint)
    }

    companion object {
        @JvmStatic
        fun handleAnimationUpdate(view: ColorCircularProgress, animator: ValueAnimator) {
            // Each frame goes through the progress setter, which clamps and invalidates.
            view.progress = animator.animatedValue as Float
        }
    }
}
