/*
 * Each obstacle starts at the right edge, moves left by speed on each move call and is drawn as a
 * red rectangle.
 */
package kr.pelnolia.moneypig.ui.setting.test.tune_game

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlin.random.Random

// 장애물 클래스
class Obstacle(private val screenWidth: Int, private val screenHeight: Int) {
    var x: Float = screenWidth.toFloat()
    /**
     * The top edge is random in [400, screenHeight - 200). Random.nextInt throws when screenHeight
     * is 600 or less.
     */
    var y: Float = Random.nextInt(400, screenHeight - 200).toFloat()
    var width: Float = 100f
    var height: Float = 200f
    var speed: Float = 10f
    var noteRequired: String = listOf("도", "레", "미", "파", "솔", "라", "시").random()

    private val paint = Paint().apply {
        color = Color.RED
        style = Paint.Style.FILL
    }

    fun move() {
        x -= speed
    }

    fun draw(canvas: Canvas) {
        canvas.drawRect(x, y, x + width, y + height, paint)
    }

    /**
     * Starting at x = 1080 with speed 10, this becomes true after 119 moves, once x falls below
     * -100.
     */
    fun isOutOfScreen(): Boolean = x + width < 0

    fun canPass(note: String): Boolean = note == noteRequired
}
