/*
 * A scratch card: a cover drawn over the view that a finger wipes away. The touched area is kept
 * on a coarse grid; once enough of it is scratched the cover clears and every listener added with
 * addOnScratchCompleteListener runs once. resetScratch lays a fresh cover for the next card. Used
 * by the quiz treasure and the money lottery ticket.
 */
package kr.pelnolia.moneypig.ui.setting.test

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class ScratchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidthPx = 40f * resources.displayMetrics.density
    private val coverColor = Color.parseColor("#FFC9CED6")

    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = strokeWidthPx
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val path = Path()
    private var coverBitmap: Bitmap? = null
    private var coverCanvas: Canvas? = null

    private val listeners = mutableListOf<() -> Unit>()
    private var scratched = BooleanArray(GRID * GRID)
    private var isComplete = false
    private var lastX = 0f
    private var lastY = 0f

    fun addOnScratchCompleteListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    /** Lays the cover again and forgets what was scratched, so the card can be scratched anew. */
    fun resetScratch() {
        isComplete = false
        scratched = BooleanArray(GRID * GRID)
        path.reset()
        coverBitmap?.eraseColor(coverColor)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0 || h <= 0) return
        coverBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            it.eraseColor(if (isComplete) Color.TRANSPARENT else coverColor)
            coverCanvas = Canvas(it)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        coverBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isComplete) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                path.reset()
                path.moveTo(x, y)
                markLine(x, y, x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(x, y)
                markLine(lastX, lastY, x, y)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                markLine(lastX, lastY, x, y)
                parent?.requestDisallowInterceptTouchEvent(false)
            }
            else -> return true
        }
        lastX = x
        lastY = y
        coverCanvas?.drawPath(path, erasePaint)
        invalidate()
        if (scratchedRatio() >= COMPLETE_RATIO) complete()
        return true
    }

    // Marks every grid cell within half a stroke of the segment from (x0, y0) to (x1, y1).
    private fun markLine(x0: Float, y0: Float, x1: Float, y1: Float) {
        if (width <= 0 || height <= 0) return
        val cellW = width.toFloat() / GRID
        val cellH = height.toFloat() / GRID
        val radius = strokeWidthPx / 2
        val length = Math.hypot((x1 - x0).toDouble(), (y1 - y0).toDouble()).toFloat()
        val steps = maxOf(1, (length / (minOf(cellW, cellH) / 2)).toInt())
        for (s in 0..steps) {
            val px = x0 + (x1 - x0) * s / steps
            val py = y0 + (y1 - y0) * s / steps
            val c0 = ((px - radius) / cellW).toInt().coerceIn(0, GRID - 1)
            val c1 = ((px + radius) / cellW).toInt().coerceIn(0, GRID - 1)
            val r0 = ((py - radius) / cellH).toInt().coerceIn(0, GRID - 1)
            val r1 = ((py + radius) / cellH).toInt().coerceIn(0, GRID - 1)
            for (r in r0..r1) for (c in c0..c1) scratched[r * GRID + c] = true
        }
    }

    private fun scratchedRatio(): Float = scratched.count { it }.toFloat() / scratched.size

    private fun complete() {
        isComplete = true
        coverBitmap?.eraseColor(Color.TRANSPARENT)
        invalidate()
        listeners.toList().forEach { it() }
    }

    companion object {
        private const val GRID = 10
        private const val COMPLETE_RATIO = 0.5f
    }
}
