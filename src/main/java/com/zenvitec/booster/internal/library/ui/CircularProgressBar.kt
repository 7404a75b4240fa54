/*
 * A ring progress view. Below full progress it draws a gray full track, then a rounded arc
 * clockwise from the top. At full progress it switches to a spinning gradient ring. onSizeChanged
 * and setProgressWidth both recompute arcBounds. Colors flow into the paints, and updateShader
 * carries them into the spinner gradient. The spin animator starts lazily in onDraw and is
 * cancelled on detach.
 */
package com.zenvitec.booster.internal.library.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

import kotlin.math.min

class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#E5E7EB")
    }

    private val spinnerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private val arcBounds = RectF()

    /**
     * Stored as a sweep in degrees, not as a percentage; exactly 360 marks the loading state.
     */
    private var progress = 0f
    private var size = 0f
    private var progressColor = 0

    private val startAngle = -90f
    private val fullSweep = 360f
    private val maxProgress = 100

    private var rotation = 0f
    /**
     * Makes one turn per second, repeated forever at constant speed; each frame stores the angle
     * and redraws.
     */
    private val spinAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        addUpdateListener {
            rotation = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Exact float comparison: setProgress(100f) stores 3.6 × 100 = 360 and switches to the
        // spinner, while 99.9 still draws a normal bar.
        if (progress != fullSweep) {
            canvas.drawArc(arcBounds, startAngle, fullSweep, false, backgroundPaint)
            canvas.drawArc(arcBounds, startAngle, progress, false, progressPaint)
        } else {
            // Spinner in loading state
            if (!spinAnimator.isRunning) {
                // Started from onDraw, so the spin begins only once the loading state is actually
                // drawn; after that it keeps running until the view is detached.
                spinAnimator.start()
            }


            // Turns the canvas around the square's centre by the animator's angle; the arc is a
            // full 360° ring here, so only its gradient visibly rotates.
            canvas.rotate(rotation, size / 2, size / 2)
            canvas.drawArc(arcBounds, startAngle, progress, false, spinnerPaint)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // The shorter side keeps the ring circular, and the half-stroke inset keeps the stroke
        // inside the view; for example, 100x80 with stroke 8 gives bounds from 4 to 76.
        size = min(width, height).toFloat()
        val halfStrokeWidth = backgroundPaint.strokeWidth / 2
        val newSize = size - halfStrokeWidth
        arcBounds.set(halfStrokeWidth, halfStrokeWidth, newSize, newSize)
        updateShader()
    }

    fun setProgress(@FloatRange progress: Float) {
        // Maps a percentage to degrees, so 25 gives 3.6 × 25 = 90, a quarter ring.
        this.progress = fullSweep / maxProgress * progress
        invalidate()
    }

    fun setProgressBackgroundColor(@ColorInt color: Int) {
        backgroundPaint.color = color
        updateShader()
        invalidate()
    }

    fun setProgressColor(@ColorInt color: Int) {
        // Kept separately because the spinner gradient starts from this color.
        progressColor = color
        progressPaint.color = color
        updateShader()
        invalidate()
    }

    /**
     * Applied to all three paints. The bounds are recomputed from the last known size; before
     * layout that size is still 0, and onSizeChanged redoes the bounds later.
     */
    fun setProgressWidth(width: Float) {
        progressPaint.strokeWidth = width
        backgroundPaint.strokeWidth = width
        spinnerPaint.strokeWidth = width
        val halfStrokeWidth = (backgroundPaint.strokeWidth / 2)
        val newSize = size - halfStrokeWidth
        arcBounds.set(halfStrokeWidth, halfStrokeWidth, newSize, newSize)
        invalidate()
    }

    /**
     * A gradient from progressColor at the top-left to a fixed light color at (size, size/2),
     * clamped beyond that line; it is rebuilt whenever the size or the progress color changes.
     */
    private fun updateShader() {
        spinnerPaint.shader = LinearGradient(
            0f,
            0f,
            size,
            size / 2,
            progressColor,
            Color.parseColor("#E7F0FE"),
            Shader.TileMode.CLAMP
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the infinite animator so that it no longer invalidates a detached view.
        spinAnimator.cancel()
    }


}
