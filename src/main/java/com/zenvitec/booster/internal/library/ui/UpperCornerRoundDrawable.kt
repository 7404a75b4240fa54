/*
 * Draws a solid rectangle in backgroundColor with its top two corners rounded by cornerRadius and
 * its bottom corners square. Each draw rebuilds the rounded path from the current bounds, clips
 * the canvas to it, then fills the bounds through a shader.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

internal class UpperCornerRoundDrawable(
    private val backgroundColor: Int,
    private val cornerRadius: Float,
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val rect = RectF(bounds)
        // The path is a reused field, so it is cleared first; otherwise shapes from earlier bounds
        // would add to the clip.
        path.reset()

        // Define the corners: round top corners, and set bottom corners to 0 radius
        val radii = floatArrayOf(
            cornerRadius, cornerRadius, // Top-left
            cornerRadius, cornerRadius, // Top-right
            0f, 0f,                     // Bottom-right
            0f, 0f                      // Bottom-left
        )
        path.addRoundRect(rect, radii, Path.Direction.CW)
        val saveCount = canvas.save()
        canvas.clipPath(path)

        // Both stops use the same color, so this gradient fills evenly; it is rebuilt on each draw
        // to match the current height.
        val linearGradient = LinearGradient(
            0f, 0f,
            0f, bounds.height().toFloat(),
            intArrayOf(backgroundColor, backgroundColor),
            null,
            Shader.TileMode.CLAMP
        )
        paint.shader = linearGradient

        canvas.drawRect(rect, paint)
        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {
        // Transparency is not supported.
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Not used in this implementation.
    }

    /**
     * Reported as translucent because the clipped corners leave transparent pixels.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
