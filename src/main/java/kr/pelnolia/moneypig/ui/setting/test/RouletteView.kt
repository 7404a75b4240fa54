/*
 * Draws a prize wheel of text slices, spins it with short haptic ticks, and reports the slice that
 * lands at the top. The angle field ties everything together: onDraw paints slices from it, the
 * animators rewrite it and redraw, and the result step reads the random offset chosen when the
 * spin started. Callers register a result listener, may replace the labels, and call spinRoulette.
 * After reporting a result, the wheel animates itself back to its start position.
 */
package kr.pelnolia.moneypig.ui.setting.test

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.util.UtilManager

class RouletteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * These default labels and their count set sectionAngle until setSections replaces them.
     */
    private val sections = mutableListOf("1,000원", "5원", "100원", "10원", "3원")
    private var angle = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: Paint
    private var sectionAngle = 0f
    private var spinning = false
    private var resetAnimator: ObjectAnimator? = null
    /**
     * Fill colours are looked up by slice index in onDraw, one entry per slice.
     */
    private val colors = listOf(
        context.getColor(R.color.white),
        Color.parseColor("#FFD8E3"),
        context.getColor(R.color.white),
        Color.parseColor("#FFE6ED"),
        Color.parseColor("#FFCFDD")
    )

    private var vibrator: Vibrator? = null
    /**
     * This is the wheel angle at the last haptic tick, compared against every animation frame.
     */
    private var lastVibrationAngle = 0f
    private val vibrationThresholdAngle = 20f // 진동이 발생할 상대적인 각도 변화량

    init {
        sectionAngle = 360f / sections.size
        // Canvas arc angles run clockwise from 3 o'clock, so -90 is the top. Moving back half a
        // slice centres slice 0 there. For example, five slices give 72 degrees each and a start
        // angle of -126.
        angle = -90f - (sectionAngle / 2)
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.gray_80)
            textSize = UtilManager.dpToPx(20)
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
        setupVibrator()
    }

    private fun setupVibrator() {
        vibrator = if (context != null) {
            // On API 31 and above the default vibrator comes from VibratorManager; older levels
            // use the legacy service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        } else {
            null
        }
    }

    private fun triggerVibration() {
        if (!PrefManager.isHapticEnable) return
        vibrator?.let { vibrator ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This is a 10 ms one-shot at default amplitude on API 26 and above, and a plain
                // 10 ms buzz below that.
                vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(10)
            }
        }
    }

    private fun checkAndTriggerVibration(newAngle: Float) {
        // A tick fires once the wheel has moved 20 degrees from the mark. For example, a mark of 0
        // and a new angle of 25 give a buzz and move the mark to 25.
        val angleDiff = abs(newAngle - lastVibrationAngle)
        if (angleDiff >= vibrationThresholdAngle) {
            triggerVibration()
            lastVibrationAngle = newAngle
        }
    }

    /**
     * There is a single slot, so adding a listener replaces the previous one.
     */
    private var onRouletteResultListener: ((String) -> Unit)? = null

    fun addOnRouletteResultListener(listener: (String) -> Unit) {
        onRouletteResultListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f
        // The radius comes from the width only, at 90% of half of it.
        val radius = (width / 2f) * 0.9f

        sections.forEachIndexed { index, text ->
            paint.color = colors[index % colors.size]
            // Slice i starts i slices after angle, so raising angle turns the whole wheel
            // clockwise.
            val startAngle = angle + index * sectionAngle

            canvas.drawArc(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius,
                startAngle,
                sectionAngle,
                true,
                paint
            )

            // The label sits at 60% of the radius along the slice's middle angle. With angle -126,
            // slice 0 has its middle at -90, so its text is drawn straight above the centre.
            val angleRad = Math.toRadians((startAngle + sectionAngle / 2).toDouble())
            canvas.drawText(
                text,
                (centerX + radius * 0.6 * cos(angleRad)).toFloat(),
                (centerY + radius * 0.6 * sin(angleRad)).toFloat(),
                textPaint
            )
        }
    }

    fun resetRoulette(animated: Boolean = false) {
        val targetAngle = -90f - (sectionAngle / 2)
        if (animated) {
            // The animated path does nothing during a spin. Only the immediate path clears
            // spinning and the vibration mark.
            if (spinning) return
            resetAnimator = ObjectAnimator.ofFloat(this, "angle", angle, targetAngle).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
                // This update listener writes angle and redraws on each frame.
                addUpdateListener { animation ->
                    angle = animation.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            angle = targetAngle
            spinning = false
            lastVibrationAngle = 0f
            invalidate()
        }
    }

    fun setSections(newSections: List<String>) {
        sections.clear()
        sections.addAll(newSections)
        // angle is not recomputed here, but resetRoulette derives its target from the new slice
        // width.
        sectionAngle = 360f / sections.size
        invalidate()
    }

    fun spinRoulette() {
        if (spinning) return
        resetAnimator?.end()
        spinning = true
        val randomAngle = Random.nextInt(360)
        // This adds five full turns of 1800 degrees plus 0 to 359. Starting from -126 with an
        // offset of 200, the wheel ends at 1874.
        val finalAngle = angle + 1800 + randomAngle // 5바퀴 + 랜덤 각도

        ObjectAnimator.ofFloat(this, "angle", angle, finalAngle).apply {
            duration = 5000
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val newAngle = animation.animatedValue as Float
                // Vibration is checked against the new value before angle is overwritten.
                checkAndTriggerVibration(newAngle)
                angle = newAngle
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    triggerVibration()
                    spinning = false
                    // For example, 1874 becomes 74. Kotlin's remainder keeps the sign of the
                    // dividend.
                    angle %= 360f

                    // 어느 섹션에 포인터가 위치하는지 계산
                    val endSection = (sectionAngle / 2).toInt()
                    // endSection is half a slice in whole degrees, which is 36 for five slices.
                    val currentSection = (randomAngle - endSection) / endSection
                    val resultSection: Int
                    // Only the random offset decides the result. Bands one slice wide, starting
                    // half a slice in, map to indices counting down from the last slice, and
                    // anything else maps to 0. For example, with five slices an offset of 200
                    // falls in 180 to 251 and gives index 2. A clockwise turn of r brings to the
                    // top the slice whose centre sat r degrees counter-clockwise of it.
                    resultSection = (sections.size - ((randomAngle + sectionAngle / 2) / sectionAngle).toInt()) % sections.size

                    // 결과값 전달
                    onRouletteResultListener?.let { result ->
                        result(sections[resultSection])
                    }
                    // spinning was already cleared above, so this animated reset runs from the
                    // normalised angle back to the start.
                    resetRoulette(true)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }
}
