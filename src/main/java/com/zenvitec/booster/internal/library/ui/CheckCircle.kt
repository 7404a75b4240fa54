/*
 * A view that draws a filled circle with a light 3px border and a check mark in the border paint
 * on top. The fill uses the Paint default color until setColor changes it and triggers a redraw.
 * All geometry is scaled from the current width and height on each draw.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

class CheckCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val fillPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

    private val strokePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 3f
            color = Color.parseColor("#F3F4F6")
        }

    companion object {
        /**
         * Inset taken from half the width so the 3px border, which is centred on the circle's
         * edge, stays inside the view.
         */
        private const val STROKE_WIDTH_OFFSET = 3f
    }

    override fun onDraw(canvas: Canvas) {
        // Draw the filled circle
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            (width / 2f) - STROKE_WIDTH_OFFSET,
            fillPaint,
        )

        // Draw the stroke border of the circle
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            (width / 2f) - STROKE_WIDTH_OFFSET,
            strokePaint,
        )

        // Check mark coordinates
        val startX = width / 20f * 5f
        // The points sit on a 20-step grid of the view. For a 40px square the tick runs from
        // (10,22) down to (16,28) and then up to (30,14).
        val startY = height / 20f * 11f
        val midX = width / 20f * 8f
        val midY = height / 20f * 14f
        val endX = width / 20f * 15f
        val endY = height / 20f * 7f

        // Draw the check mark
        canvas.drawLine(startX, startY, midX, midY, strokePaint)
        canvas.drawLine(midX, midY, endX, endY, strokePaint)
    }

    fun setColor(
        @ColorInt color: Int,
    ) {
        fillPaint.color = color
        invalidate() // Request to redraw the view with new color
    }
}
