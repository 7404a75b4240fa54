/*
 * Circular progress ring drawn with a sweep gradient. progress counts up to max (10 cycles for the
 * booster).
 */
package kr.pelnolia.moneypig.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

class GradientCircularProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * A max of zero or less draws an empty ring instead of dividing by it.
     */
    var max = 100f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Not clamped when set; onDraw clamps the ratio, so values above max draw a full ring.
     */
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    var strokeWidth = UtilManager.dpToPx(6)

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#1A000000")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        trackPaint.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth
        val half = strokeWidth / 2
        rect.set(half, half, width - half, height - half)
        // Rebuilt every draw around the view centre; the first and last colours match so the
        // gradient has no seam where it wraps.
        progressPaint.shader = SweepGradient(
            width / 2f, height / 2f,
            intArrayOf(Color.parseColor("#FFD54F"), Color.parseColor("#FF8A65"), Color.parseColor("#FFD54F")),
            null
        )
        canvas.drawArc(rect, 0f, 360f, false, trackPaint)
        // For progress 3 and max 10 the ratio is 0.3, a 108 degree sweep from twelve o'clock;
        // progress 12 clamps to 1, a full circle.
        val ratio = if (max > 0f) (progress / max).coerceIn(0f, 1f) else 0f
        canvas.drawArc(rect, -90f, 360f * ratio, false, progressPaint)
    }
}
