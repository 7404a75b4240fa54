/*
 * CardView with a rotating rainbow border drawn around its content.
 */
package kr.pelnolia.moneypig.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import androidx.cardview.widget.CardView

class RainbowBorderCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Rotation of the gradient in degrees, 0 to 360, written by the animator.
     */
    private var angle = 0f
    private val borderWidth = UtilManager.dpToPx(2)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val shaderMatrix = Matrix()
    private val rect = RectF()
    private var animator: ValueAnimator? = null

    init {
        setWillNotDraw(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new animator is built on each attach and cancelled and dropped on detach, so it only
        // redraws while attached. 0 to 360 over 3000 ms, linear, is one turn every three seconds,
        // 120 degrees per second.
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 3000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { handleAnimationUpdate(this@RainbowBorderCardView, it) }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The border is drawn after the children, so it sits over the card content.
        super.dispatchDraw(canvas)
        // Red at both ends of the seven colours closes the sweep without a seam.
        val shader = SweepGradient(
            width / 2f, height / 2f,
            intArrayOf(Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED),
            null
        )
        // Rotating the shader about the view centre by angle makes the colours travel around the
        // border while the shape stays still.
        shaderMatrix.setRotate(angle, width / 2f, height / 2f)
        shader.setLocalMatrix(shaderMatrix)
        borderPaint.shader = shader
        borderPaint.strokeWidth = borderWidth
        val half = borderWidth / 2
        // Half the stroke width inset keeps the 2 dp border inside the view bounds.
        rect.set(half, half, width - half, height - half)
        // Uses the card's own corner radius so the border follows the rounded corners.
        canvas.drawRoundRect(rect, radius, radius, borderPaint)
    }

    companion object {
        @JvmStatic
        fun handleAnimationUpdate(view: RainbowBorderCardView, animator: ValueAnimator) {
            view.angle = animator.animatedValue as Float
            // angle has no setter of its own, so the redraw has to be requested here.
            view.invalidate()
        }
    }
}
