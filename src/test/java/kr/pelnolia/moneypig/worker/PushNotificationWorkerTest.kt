/*
 * Enqueues a PushNotificationWorker with a ten-minute initial delay and title, body and action
 * input, then advances the main looper's clock to show that nothing is posted before the delay and
 * exactly one notification after it. The notification's title and text come from the input, its
 * content intent opens MainActivity carrying the action extra, and the work must end in a finished
 * state.
 */
package kr.pelnolia.moneypig.worker

import android.app.NotificationManager
import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.time.Duration
import java.util.concurrent.TimeUnit
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.TestWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Delayed reminder: the work the roulette and quiz screens enqueue posts its notification when due. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationWorkerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() = TestWorkManager.install(app)

    @After
    fun tearDown() = TestWorkManager.uninstall()

    @Test
    fun reminderIsPostedOnceItsDelayHasPassed() {
        val request = OneTimeWorkRequestBuilder<PushNotificationWorker>()
            .setInitialDelay(10, TimeUnit.MINUTES)
            .setInputData(workDataOf("title" to "Roulette ready", "body" to "Spin again", "action" to "roulette"))
            .build()
        WorkManager.getInstance(app).enqueue(request)

        // Nine of the ten minutes pass first and nothing may be posted yet; the extra minute below
        // reaches exactly ten, when the notification must appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9))
        assertTrue(notifications.allNotifications.isEmpty())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        val posted = notifications.allNotifications.single()
        assertEquals("Roulette ready", shadowOf(posted).contentTitle)
        assertEquals("Spin again", shadowOf(posted).contentText)
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals("roulette", open.getStringExtra("action"))
        assertTrue(WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state.isFinished)
    }
}
