/*
 * Drives a ScratchView laid out at 400 by 400 with synthetic touch events. scratchRows draws a
 * full-width stroke through the middle of each 40-pixel band, so rows 0..9 cover the whole card. A
 * single tap stays below completion. The first full sweep fires the listener once and a second
 * sweep adds nothing. Only after resetScratch does another sweep fire it again.
 */
package kr.pelnolia.moneypig.ui.setting.test

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The scratch card of the lottery and the quiz treasure: completes once half is wiped, and again only after a reset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScratchViewTest {
    private val view = ScratchView(RuntimeEnvironment.getApplication()).apply {
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 400)
    }

    private fun touch(action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // The down time and the event time share one timestamp, and the meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    private fun scratchRows(rows: IntRange) {
        for (r in rows) {
            // Band centres: row 0 gives y 20, row 9 gives y 380.
            val y = r * 40f + 20f
            touch(MotionEvent.ACTION_DOWN, 0f, y)
            touch(MotionEvent.ACTION_MOVE, 400f, y)
            touch(MotionEvent.ACTION_UP, 400f, y)
        }
    }

    @Test
    fun completesOnceHalfIsScratchedAndAgainAfterReset() {
        var completed = 0
        view.addOnScratchCompleteListener { completed++ }
        touch(MotionEvent.ACTION_DOWN, 200f, 200f)
        touch(MotionEvent.ACTION_UP, 200f, 200f)
        assertEquals(0, completed)

        scratchRows(0..9)
        assertEquals(1, completed)
        scratchRows(0..9)
        assertEquals(1, completed)

        view.resetScratch()
        scratchRows(0..9)
        assertEquals(2, completed)
    }
}
