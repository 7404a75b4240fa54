/*
 * Covers the pinned notification, with TestWorkManager installed before each test and removed
 * after it so that delayed work follows the looper clock. One test starts
 * PinnedNotificationService, checks its declared foreground type and permission, then inflates the
 * notification's RemoteViews and clicks each shortcut. The other posts the notification, dismisses
 * it as the system would, and follows the unique repost work through its one-minute delay.
 */
package kr.pelnolia.moneypig.pinned_noti

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Looper
import android.widget.FrameLayout
import androidx.work.WorkManager
import java.time.Duration
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.TestWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pinned notification: the foreground service's five shortcuts, and its repost after a dismissal. */
@RunWith(RobolectricTestRunner::class)
class PinnedNotificationTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notificationManager get() = app.getSystemService(NotificationManager::class.java)!!

    @Before
    fun setUp() = TestWorkManager.install(app)

    @After
    fun tearDown() = TestWorkManager.uninstall()

    @Test
    fun serviceShowsFiveShortcutsEachOpeningItsTab() {
        // startCommand drives onStartCommand, after which the shadow records the foreground
        // notification and its id.
        val service = Robolectric.buildService(PinnedNotificationService::class.java).create().startCommand(0, 1).get()

        // Android 14 lets a service go foreground only with a type in the manifest and that type's permission.
        val declared = app.packageManager.getServiceInfo(ComponentName(app, PinnedNotificationService::class.java), 0)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, declared.foregroundServiceType)
        val asked = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        assertTrue(Manifest.permission.FOREGROUND_SERVICE_SPECIAL_USE in asked)
        val pinned = shadowOf(service).lastForegroundNotification
        assertEquals(PinnedNotificationHelper.NOTIF_ID, shadowOf(service).lastForegroundNotificationId)
        assertTrue(shadowOf(pinned).isOngoing)
        // Applying the RemoteViews into a FrameLayout gives real views whose clicks send their
        // PendingIntents.
        val views = pinned.contentView.apply(app, FrameLayout(app))
        val buttons = mapOf(
            R.id.homeButton to "home", R.id.rouletteButton to "roulette", R.id.quizButton to "quiz",
            R.id.gameButton to "adjoe", R.id.benefitButton to "benefit",
        )
        for ((id, route) in buttons) {
            views.findViewById<android.view.View>(id)!!.performClick()
            // nextStartedActivity takes one entry off the queue, so each pass reads only the
            // activity that its own click started.
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, opened.component!!.className)
            assertEquals(route, opened.getStringExtra("action"))
        }
    }

    @Test
    fun dismissedNotificationComesBackAMinuteLater() {
        val pinned = PinnedNotificationHelper.buildPinnedNotification(app)
        notificationManager.notify(PinnedNotificationHelper.NOTIF_ID, pinned)

        // The user swipes it away: the system cancels it and sends its delete intent.
        notificationManager.cancel(PinnedNotificationHelper.NOTIF_ID)
        pinned.deleteIntent.send()
        // Idling lets the delete intent's receiver run and enqueue the repost.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if the unique work was enqueued zero times or more than once.
        val repost = WorkManager.getInstance(app).getWorkInfosForUniqueWork("repost_pinned_notification").get().single()
        assertEquals(Duration.ofMinutes(1).toMillis(), repost.initialDelayMillis)
        // Nothing is posted before the delay has passed.
        assertNull(shadowOf(notificationManager).getNotification(PinnedNotificationHelper.NOTIF_ID))

        // TestWorkManager's clock is SystemClock.uptimeMillis, which idleFor advances, so the
        // minute elapses and the worker runs inline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertTrue(shadowOf(shadowOf(notificationManager).getNotification(PinnedNotificationHelper.NOTIF_ID)).isOngoing)
    }
}
