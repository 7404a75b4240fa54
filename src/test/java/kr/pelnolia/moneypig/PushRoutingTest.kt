/*
 * Deep links and push routing: MainActivity started with the intent as Android delivers it (a
 * moneypig:// VIEW link resolved through the manifest's filter, or the local push's PendingIntent)
 * opens the route's tab or screen once the splash answers; a link's friend_code is stored. A push
 * action's second part opens a screen of its tab (home/invite, home/lottery, home/huvle,
 * money_mission/adjoe). The push token reaches the server (auth/set-fcm) on the same start.
 */
package kr.pelnolia.moneypig

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.google.firebase.messaging.FirebaseMessaging
import io.adjoe.sdk.PlaytimeCatalogActivity
import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.moneypig.alarm.AlarmScheduler
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.benefit.quiz.QuizFragment
import kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivity
import kr.pelnolia.moneypig.dialog.HuvleBottomSheet
import kr.pelnolia.moneypig.ui.event.EventActivity
import kr.pelnolia.moneypig.ui.invite.InviteActivity
import kr.pelnolia.moneypig.ui.home.HomeFragment
import kr.pelnolia.moneypig.ui.mission.MissionFragment
import kr.pelnolia.moneypig.ui.roulette.RouletteFragment
import kr.pelnolia.moneypig.ui.step.StepFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PushRoutingTest : ServerJobTest() {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Null unless exactly one added, unhidden fragment fills the container, so waitFor retries
     * during a switch.
     */
    private fun MainActivity.shownTab(): Fragment? =
        supportFragmentManager.fragments.singleOrNull { it.id == R.id.fragmentContainerView && it.isAdded && !it.isHidden }

    /**
     * nextStartedActivity removes each intent it returns and gives null when none are left. The
     * sequence therefore drains the queue in start order, and each call sees only the starts since
     * the last one.
     */
    private fun startedActivities(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Holds the latest MainActivity's controller so the next open() can send it to the background.
     */
    private var last: ActivityController<MainActivity>? = null

    /**
     * MainActivity started with the delivered intent, after the splash answered RESULT_OK; the one
     * opened before goes to the background, as a new launch sends it.
     */
    private fun open(delivered: Intent): MainActivity {
        startedActivities()
        // Not destroyed: the earlier activity stays alive in the background.
        last?.pause()?.stop()
        // Built directly rather than through start(), so last is the only handle on it.
        val main = Robolectric.buildActivity(MainActivity::class.java, delivered).setup().also { last = it }.get()
        val splash = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(splash.intent, Activity.RESULT_OK, Intent().putExtra("isNewUser", ""))
        return main
    }

    private fun link(route: String): Intent {
        // The friend code carries the route name, so the stored code shows which link set it.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("moneypig://app/$route?friend_code=CODE-$route"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolved through the manifest's intent filters; the !! fails the test if no activity
        // takes this moneypig link.
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        return view.setClassName(target.packageName, target.name)
    }

    /** The local push's notification, tapped: the intent its PendingIntent starts. */
    private fun localPushTap(): Intent {
        // Schedules one local push alarm, then fires it at once instead of waiting for its time.
        AlarmScheduler.scheduleAlarm(app, 13, 5, 1305)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        // The looper runs until the alarm's handling has posted a notification.
        waitFor("the local push") { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        // Drained so the single start returned below is the tap's.
        startedActivities()
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
        return startedActivities().single()
    }

    @Test
    fun linksAndPushActionsOpenTheirScreens() {
        signUp()
        bindProcessLifecycle()
        PrefManager.friendCode = null
        val tabs = listOf(
            "roulette" to RouletteFragment::class.java,
            "home" to HomeFragment::class.java,
            "quiz" to QuizFragment::class.java,
            "step" to StepFragment::class.java,
            "money_mission" to MissionFragment::class.java,
            "unknown" to HomeFragment::class.java,
        )
        // Each route opens a fresh MainActivity; "unknown" must fall back to the home tab.
        for ((route, screen) in tabs) {
            val main = open(link(route))
            waitFor("$route -> ${screen.simpleName}") { screen.isInstance(main.shownTab()) }
        }
        // These routes start another activity instead of a tab. Each is recognised by its own
        // test: the event screen's class, the adjoe placement extra "push", or an https VIEW
        // intent.
        val screens = listOf<Pair<String, (Intent) -> Boolean>>(
            "event" to { it.component?.className == EventActivity::class.java.name },
            "adjoe" to { it.getStringExtra(PlaytimeCatalogActivity.EXTRA_PLACEMENT) == "push" },
            "gmo" to { it.action == Intent.ACTION_VIEW && it.data?.scheme == "https" },
        )
        for ((route, opened) in screens) {
            open(link(route))
            val started = mutableListOf<Intent>()
            // startedActivities drains on every poll, so starts are gathered across polls before
            // the predicate is tried.
            waitFor("$route's screen") { started += startedActivities(); started.any(opened) }
        }
        // The first link's friend code is kept; later links don't replace it.
        assertEquals("CODE-roulette", PrefManager.friendCode)

        val tap = localPushTap()
        // The local push carries its route in the "action" extra, here roulette.
        assertEquals("roulette", tap.getStringExtra("action"))
        val main = open(tap)
        waitFor("the pushed roulette tab") { main.shownTab() is RouletteFragment }
        // The bottom navigation must follow the pushed tab, not only the fragment.
        assertEquals(R.id.nav_roulette, main.binding.bottomNavigationView.selectedItemId)
    }

    @Test
    fun pushActionsOpenTheSecondLevelScreensOfTheirTab() {
        signUp()
        bindProcessLifecycle()
        val routes = listOf<Pair<String, (Intent) -> Boolean>>(
            "home/invite" to { it.component?.className == InviteActivity::class.java.name },
            "home/lottery" to { it.component?.className == MoneyTicketActivity::class.java.name },
            "money_mission/adjoe" to { it.getStringExtra(PlaytimeCatalogActivity.EXTRA_PLACEMENT) == "push" },
        )
        for ((action, opened) in routes) {
            // An explicit intent with only the "action" extra, the form the tapped local push
            // delivers.
            open(Intent(app, MainActivity::class.java).putExtra("action", action))
            val started = mutableListOf<Intent>()
            waitFor("$action's screen") { started += startedActivities(); started.any(opened) }
        }
        // home/huvle shows a sheet rather than starting an activity, so it is checked by fragment
        // tag.
        val main = open(Intent(app, MainActivity::class.java).putExtra("action", "home/huvle"))
        waitFor("the Huvle sheet") { main.supportFragmentManager.findFragmentByTag("HuvleBottomSheet") is HuvleBottomSheet }
        // The sheet opens over the home tab, which must still be the one shown.
        assertTrue(main.shownTab() is HomeFragment)
    }

    @Test
    fun anEventLinkToTheRunningAppStartsTheEventScreenOnce() {
        signUp()
        bindProcessLifecycle()
        open(link("home"))
        startedActivities()
        // Delivered through onNewIntent to the activity already open, not as a new launch.
        last!!.newIntent(link("event"))
        // Exactly one: both no start and a repeated start of the event screen fail.
        assertEquals(1, startedActivities().count { it.component?.className == EventActivity::class.java.name })
    }

    @Test
    fun pushTokenReachesTheServerOnStart() {
        val me = signUp()
        // The token the app's FirebaseMessaging instance gives, read before launch as the value
        // the server must receive.
        val token = FirebaseMessaging.getInstance().token.result
        launchMain()
        // getValue fails the test if the signed-up account is missing from the server's map.
        waitFor("auth/set-fcm") { server.accounts.getValue(me.user._id).fcm == token }
        waitFor("the stored token") { PrefManager.fcmToken == token }
    }
}
