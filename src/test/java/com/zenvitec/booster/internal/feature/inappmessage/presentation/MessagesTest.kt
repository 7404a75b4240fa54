/*
 * Robolectric tests for in-app messages, push notifications and SDK crash reports. setUp starts
 * the fixture with its default user before each test. Each test then reaches the handlers through
 * BuzzBooster.buzzBoosterComponent. Assertions check what the fixture's server recorded (request
 * paths, FCM tokens, crash reports) and what Robolectric's shadows captured (started activities,
 * posted notifications and their pending intents).
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import kr.pelnolia.moneypig.assertOnScreen
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.view.View
import com.zenvitec.booster.BoosterFixture
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessagesTest {
    private lateinit var fixture: BoosterFixture
    private lateinit var host: Activity

    @Before
    fun setUp() {
        fixture = BoosterFixture()
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        fixture.start()
    }

    @After
    fun tearDown() {
        // SentryLight is static, so it is destroyed after each test to keep its reporting from
        // reaching the next test's fixture.
        SentryLight.destroy()
        fixture.close()
    }

    @Test
    fun inAppMessagePopsUpUntilTheUserSkipsItForToday() {
        val navigator = BuzzBooster.buzzBoosterComponent.inAppMessageNavigator()
        navigator.navigate(host, BoosterFixture.USER_ID)
        // navigate starts the pop-up asynchronously; peek leaves the start in place for launchNext
        // to take.
        fixture.waitUntil { shadowOf(fixture.app).peekNextStartedActivity() != null }
        val popUp = fixture.launchNext(InAppMessageActivity::class.java).get()
        assertOnScreen(popUp.requireViewById(R.id.closeButton), popUp.requireViewById(R.id.imageRecyclerView), popUp.requireViewById(R.id.skipTodayTextView), popUp.requireViewById(R.id.closeTextView))
        popUp.requireViewById<View>(R.id.skipTodayTextView).performClick()
        // Skip-today closes the pop-up at once.
        assertTrue(popUp.isFinishing)

        // Counts the server requests whose path ends in in-app-messages, so the count before and
        // after the second navigate can be compared.
        fun fetches() = fixture.state.paths.count { it.endsWith("in-app-messages") }
        val calls = fetches()
        navigator.navigate(host, BoosterFixture.USER_ID)
        // There is no event that shows nothing happened, so the test waits 300 ms (300_000_000 ns)
        // to give any async navigation time to run.
        val since = System.nanoTime()
        fixture.waitUntil { System.nanoTime() - since > 300_000_000L }
        // No activity started and no new fetch, so the skip is honoured locally, before any
        // network call.
        assertNull(shadowOf(fixture.app).nextStartedActivity)
        assertEquals(calls, fetches())
    }

    @Test
    fun pushTokenIsSentAndDeletedAndAMessageShowsANotificationThatOpensItsCampaign() {
        val handler = BuzzBooster.buzzBoosterComponent.fcmNotificationHandler()
        // setToken sends the token to the server under the signed-in user, and deleteToken removes
        // it, leaving the map empty.
        handler.setToken("token-1")
        fixture.waitUntil { fixture.state.fcmTokens[BoosterFixture.USER_ID] == "token-1" }
        handler.deleteToken(BoosterFixture.USER_ID)
        fixture.waitUntil { fixture.state.fcmTokens.isEmpty() }

        // This data carries the BuzzBooster key that isBuzzBoosterNotification accepts here, and
        // its id, title and campaignId feed the notification.
        val message = mapOf("BuzzBooster" to "", "id" to "7", "title" to "출석 체크", "body" to "오늘 출석하세요", "campaignId" to "attendance-1")
        assertTrue(handler.isBuzzBoosterNotification(message))
        handler.handleForegroundNotification(message)
        val manager = fixture.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The message id "7" becomes the notification id 7.
        val notification = shadowOf(manager).getNotification(7)
        assertEquals("출석 체크", shadowOf(notification).contentTitle)
        // The last saved intent is the one the notification's PendingIntent would deliver on tap.
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(CampaignActivity::class.java.name, opened.component?.className)
        // campaignId goes into the BuzzBoosterCampaignId extra, and the intent is marked as a
        // notification entry.
        assertEquals("attendance-1", opened.getStringExtra("BuzzBoosterCampaignId"))
        assertTrue(opened.getBooleanExtra("isBuzzBoosterNotificationEntry", false))
    }

    @Test
    fun twoMessagesToTheSameScreenEachOpenTheirOwnCampaign() {
        val handler = BuzzBooster.buzzBoosterComponent.fcmNotificationHandler()
        // Both notifications open CampaignActivity; the first one must keep its own campaign id
        // after the second is posted, so the second must not overwrite its extras.
        handler.handleForegroundNotification(mapOf("id" to "7", "title" to "출석 체크", "body" to "오늘 출석하세요", "campaignId" to "attendance-1"))
        handler.handleForegroundNotification(mapOf("id" to "8", "title" to "친구 초대", "body" to "친구를 초대하세요", "campaignId" to "referral-1"))
        val manager = shadowOf(fixture.app.getSystemService(NotificationManager::class.java))
        val older = shadowOf(manager.getNotification(7).contentIntent).savedIntents.last()
        assertEquals("attendance-1", older.getStringExtra("BuzzBoosterCampaignId"))
    }

    @Test
    fun crashReportsOfTheSdkArePostedAndOthersAreNot() {
        // The stack trace is replaced with a single frame outside the SDK's package, so this crash
        // counts as foreign.
        val foreign = IllegalStateException("not ours").apply {
            stackTrace = arrayOf(StackTraceElement("kr.pelnolia.moneypig.MainActivity", "onCreate", "MainActivity.kt", 1))
        }
        // done counts the completion callbacks, and waiting for 2 means both captures have
        // finished, including the one that is dropped.
        var done = 0
        SentryLight.captureEvent(foreign, SentryEventLevel.ERROR) { done++ }
        // An exception created here has this test's frames in its stack, which sit inside the
        // SDK's package, so it counts as the SDK's own.
        SentryLight.captureEvent(IllegalStateException("ours"), SentryEventLevel.ERROR) { done++ }
        fixture.waitUntil { done == 2 }

        // single() requires exactly one report, so the foreign crash must not be posted.
        val report = fixture.state.crashReports.single()
        assertTrue(report.toString().contains("ours"))
    }
}
