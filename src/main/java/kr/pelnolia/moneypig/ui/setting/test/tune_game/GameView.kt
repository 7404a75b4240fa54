/*
 * Runs a small game loop in a custom view. Every onDraw applies gravity to the ball and tops the
 * obstacles up to three. It then moves them left, drops those that are off screen and draws the
 * rest. Finally it calls invalidate to schedule the next frame.
 */
package kr.pelnolia.moneypig.ui.setting.test.tune_game

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.max
import kotlin.math.min

class GameView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply { color = Color.BLUE }
    private val gravity = 5f
    private var velocity = 0f
    private var ballY = 800f
    private val obstacles = mutableListOf<Obstacle>()
    private var detectedNote = "Unknown"

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 공 그리기
        velocity += gravity
        // ballY never goes past the floor at 800. For example, from 800 with velocity 10 it stays 800.
        ballY = min(800f, ballY + velocity)
        canvas.drawCircle(width / 2f, ballY, 50f, paint)

        // 장애물 추가
        if (obstacles.size < 3) obstacles.add(Obstacle(width, height))

        // 장애물 이동 및 그리기
        obstacles.forEach { it.move() }
        obstacles.removeIf { it.isOutOfScreen() }.apply { obstacles.forEach { it.draw(canvas) } }

        invalidate()
    }

    fun jump() {
        velocity = -30f
    }

    fun updateNote(note: String) {
        detectedNote = note
        // Removes every obstacle whose required note matches, so one note can clear several at
        // once.
        obstacles.removeIf { it.canPass(note) }
    }
}
