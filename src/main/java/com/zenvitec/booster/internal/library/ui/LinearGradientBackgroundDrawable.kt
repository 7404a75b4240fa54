/*
 * Fills a rectangle with a vertical gradient whose shader is rebuilt on every resize, so it always
 * spans the drawable's full height.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape

class LinearGradientBackgroundDrawable : PaintDrawable() {
    init {
        shape = RectShape()
        shaderFactory = object : ShapeDrawable.ShaderFactory() {
            // The gradient runs from y 0 to the current height, so stops are fractions of height:
            // for height 200 the blend happens between y 80 and y 100, and everything below keeps
            // the final color.
            override fun resize(width: Int, height: Int): Shader =
                LinearGradient(
                    0f, 0f,
                    0f, height.toFloat(),
                    gradientColors,
                    gradientPositions,
                    Shader.TileMode.CLAMP
                )
        }
    }

    companion object {
        // Fades from transparent to opaque light gray
        private val gradientColors = intArrayOf(
            0xF1F2F3,
            0xF1F2F3,
            0xA6F1F2F3.toInt(),
            0xFFF1F2F3.toInt(),
            0xFFF1F2F3.toInt()
        )

        /**
         * Must stay the same length as gradientColors, since LinearGradient rejects mismatched
         * arrays.
         */
        private val gradientPositions = floatArrayOf(
            0.0f,
            0.4f,
            0.45f,
            0.5f,
            1.0f
        )
    }
}
