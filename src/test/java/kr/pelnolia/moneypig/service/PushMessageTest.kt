/*
 * Delivers pushes to MyFirebaseMessagingService as MESSAGING_EVENT intents. The messaging library
 * reads their "gcm.n." extras as the notification's title and body and the other extras as data.
 * The tests check the posted notification and the intent it opens, and that messages without a
 * title post nothing.
 */
package kr.pelnolia.moneypig.service

import android.app.NotificationManager
import android.content.Intent
import kr.pelnolia.moneypig.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** FCM push: a message started on the app's messaging service, as the push transport delivers it. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun deliver(vararg extras: Pair<String, String>) {
        // The intent is limited to the app's own package, and each pair becomes a string extra.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun messageShowsANotificationThatOpensItsRoute() {
        deliver("gcm.n.title" to "Quiz time", "gcm.n.body" to "Today's quiz is open", "action" to "quiz")

        val posted = notifications.allNotifications.single()
        assertEquals("Quiz time", shadowOf(posted).contentTitle)
        assertEquals("Today's quiz is open", shadowOf(posted).contentText)
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals("quiz", open.getStringExtra("action"))
        // The open intent is tagged "fcm" in its "from" extra.
        assertEquals("fcm", open.getStringExtra("from"))
    }

    @Test
    fun messageWithoutATitleIsNotShown() {
        deliver("gcm.n.body" to "no title", "action" to "home")
        // Neither message has a title: one has only a body, the other only data.
        deliver("action" to "roulette")

        assertTrue(notifications.allNotifications.isEmpty())
    }
}
