/*
 * The crash screen: an uncaught exception reaches the handler PlayApplication installs, which opens
 * CrashActivity with the stack trace; its restart button starts the app again in a fresh task.
 */
package kr.pelnolia.moneypig.ui.crash

import android.content.Intent
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.ui.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashJobTest : ScreenTest() {

    @Test
    fun uncaughtExceptionShowsTheCrashScreenWhoseRestartStartsTheApp() {
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        val shown = shadowOf(app).nextStartedActivity
        assertEquals(CrashActivity::class.java.name, shown.component?.className)
        assertTrue(shown.getStringExtra("error")!!.contains("IllegalStateException: boom"))
        crashes.clear()

        val crash = start(shown) as CrashActivity
        assertOnScreen(crash.binding.chatButton, crash.binding.restartButton)
        crash.binding.restartButton.performClick()
        val restart = crash.started()
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(crash.isFinishing)
    }
}
