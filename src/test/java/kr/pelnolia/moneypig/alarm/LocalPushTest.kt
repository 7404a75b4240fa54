/*
 * Drives local pushes under Robolectric: each test schedules alarms through AlarmScheduler, fires
 * them through the shadow AlarmManager and reads what the shadow NotificationManager posted.
 * Alarms are told apart by the "requestCode" extra of their PendingIntent, so the helpers find an
 * alarm by code, fire it and drain the main looper before anything is asserted. PrefManager's
 * daily counters steer which route a push opens, and setUp puts currentDate on today so that those
 * counters survive the first fire. The tests check titles, routes, next trigger times, and that
 * fired alarms are set again.
 */
package kr.pelnolia.moneypig.alarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import java.util.Calendar
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.util.UtilManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm

/** Local push: the alarms AlarmScheduler sets, fired as AlarmManager would, reach AlarmReceiver. */
@RunWith(RobolectricTestRunner::class)
class LocalPushTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Getters, not stored values: each use reads the shadow of the system service as it is now, so
     * the alarm and notification lists show everything done up to that point.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        // Comes before the date write below and before any test touches PrefManager's properties.
        PrefManager.init(app)
        // The day has already rolled over, so the counters the test sets are the ones read.
        PrefManager.currentDate = UtilManager.getCurrentDateAsInt()
    }

    /**
     * singleOrNull gives null both when no alarm has the code and when two or more do, so a
     * duplicate alarm fails the caller's `!!` or assertNotNull. The extra defaults to 0, so an
     * alarm without it never matches a real code such as 1305.
     */
    private fun alarmFor(code: Int): ScheduledAlarm? =
        alarms.scheduledAlarms.singleOrNull { shadowOf(it.operation).savedIntent.getIntExtra("requestCode", 0) == code }

    private fun fire(code: Int) {
        // The `!!` fails the test when the code has no single alarm, and idle() runs the receiver
        // work that the fire posted to the main looper.
        alarms.fireAlarm(alarmFor(code)!!)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Fires the alarm and returns the route of the push it posted (each push has its own id). */
    private fun pushRoute(code: Int): String? {
        // Clears earlier pushes so that single() below sees only the one this fire posts.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        fire(code)
        // The route is the "action" extra of the intent that the push's content PendingIntent
        // opens.
        return shadowOf(notifications.allNotifications.single().contentIntent).savedIntent.getStringExtra("action")
    }

    /**
     * Wraps epoch milliseconds in a Calendar in the default time zone so that hour and minute can
     * be read.
     */
    private fun at(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }

    @Test
    fun alarmPostsItsPushAndIsSetAgain() {
        AlarmScheduler.scheduleAlarm(app, 13, 5, 1305)

        fire(1305)

        val posted = notifications.allNotifications.single()
        // "%,d" groups digits, so 12345 becomes "12,345", the same text the fifth roulette title
        // is formatted with.
        val amount = String.format("%,d", PrefManager.todayGoalMoney)
        val rouletteTitles = listOf(
            app.getString(R.string.local_push_1305_case_a_1_title), app.getString(R.string.local_push_1305_case_a_2_title),
            app.getString(R.string.local_push_1305_case_a_3_title), app.getString(R.string.local_push_1305_case_a_4_title),
            app.getString(R.string.local_push_1305_case_a_5_title, amount),
        )
        // The push title may be any of the five roulette variants, so membership is checked, not
        // one exact string.
        assertTrue(shadowOf(posted).contentTitle.toString() in rouletteTitles)
        assertTrue(shadowOf(posted).contentText.isNotEmpty())
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals("roulette", open.getStringExtra("action"))
        // The posted title also travels as the "title" extra of the open intent.
        assertEquals(shadowOf(posted).contentTitle.toString(), open.getStringExtra("title"))

        // After firing, 1305 is scheduled again at 13:05, and the trigger is still ahead of now.
        val next = at(alarmFor(1305)!!.triggerAtTime)
        assertEquals(13, next.get(Calendar.HOUR_OF_DAY))
        assertEquals(5, next.get(Calendar.MINUTE))
        assertTrue(next.timeInMillis > System.currentTimeMillis())
    }

    @Test
    fun bootSetsTheDailyAlarmsAgain() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        // Maps requestCode to (hour, minute). The defaults of -1 make a missing extra visible in
        // the comparison.
        val set = alarms.scheduledAlarms.associate {
            val extras = shadowOf(it.operation).savedIntent
            extras.getIntExtra("requestCode", 0) to (extras.getIntExtra("hour", -1) to extras.getIntExtra("minute", -1))
        }
        assertEquals(mapOf(2050 to (20 to 50), 805 to (8 to 5), 1005 to (10 to 5), 2000 to (20 to 0)), set)

        // The count stays 4 after a second boot action, so scheduling again replaces alarms and
        // does not add to them.
        BootReceiver().onReceive(app, Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED))
        assertEquals(4, alarms.scheduledAlarms.size)
    }

    @Test
    fun nextAlarmIsTheComingTimeAndOnePerRequestCode() {
        val now = System.currentTimeMillis()
        // Seconds and milliseconds are zeroed because the expected trigger times are whole
        // minutes, two minutes ahead of now and two minutes behind it.
        val ahead = at(now).apply { add(Calendar.MINUTE, 2); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val passed = at(now).apply { add(Calendar.MINUTE, -2); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }

        AlarmScheduler.scheduleAlarm(app, ahead.get(Calendar.HOUR_OF_DAY), ahead.get(Calendar.MINUTE), 2000)
        AlarmScheduler.scheduleAlarm(app, passed.get(Calendar.HOUR_OF_DAY), passed.get(Calendar.MINUTE), 805)

        assertEquals(ahead.timeInMillis, alarmFor(2000)!!.triggerAtTime)
        // A time already passed moves to tomorrow: at 14:30 the 14:28 request is expected at 14:28
        // the next day.
        assertEquals(passed.apply { add(Calendar.DATE, 1) }.timeInMillis, alarmFor(805)!!.triggerAtTime)

        // Setting a code again replaces its alarm.
        AlarmScheduler.scheduleAlarm(app, 20, 0, 2000)
        // Only 2000 and 805 remain, and 2000 now carries hour 20.
        assertEquals(2, alarms.scheduledAlarms.size)
        assertEquals(20, shadowOf(alarmFor(2000)!!.operation).savedIntent.getIntExtra("hour", 0))
    }

    @Test
    fun routeFollowsTodaysProgress() {
        AlarmScheduler.scheduleAlarm(app, 13, 5, 1305)
        // The route walks today's progress: no roulette try gives "roulette", one try gives
        // "quiz", and a quiz step as well gives home or cash history.
        assertEquals("roulette", pushRoute(1305))
        PrefManager.todayRouletteTryCount = 1
        assertEquals("quiz", pushRoute(1305))
        PrefManager.todayQuizStepCount = 1
        assertTrue(pushRoute(1305) in listOf("home", "home/cash_history"))
    }

    @Test
    fun manyAdsToday_eveningPushLeadsToTheGameWall() {
        AlarmScheduler.scheduleAlarm(app, 20, 0, 2000)
        // The boundary is between 50 and 51: 51 ads today send the evening push to the game wall
        // route, and exactly 50 does not.
        PrefManager.todayAdCount = 51
        assertEquals("money_mission/adjoe", pushRoute(2000))
        PrefManager.todayAdCount = 50
        assertTrue(pushRoute(2000) != "money_mission/adjoe")
    }

    @Test
    fun morningPushIsAt0805OnWeekdaysAnd1005OnWeekends() {
        // Which morning code posts follows UtilManager.isWeekend for the test's day, and the other
        // code is the skipped one.
        val (applies, skipped) = if (UtilManager.isWeekend()) 1005 to 805 else 805 to 1005
        AlarmScheduler.scheduleAlarm(app, 8, 5, 805)
        AlarmScheduler.scheduleAlarm(app, 10, 5, 1005)

        // The skipped code posts nothing, but its alarm stays scheduled for another day.
        fire(skipped)
        assertTrue(notifications.allNotifications.isEmpty())
        assertNotNull(alarmFor(skipped))

        fire(applies)
        assertEquals(1, notifications.allNotifications.size)
        assertNotNull(alarmFor(applies))
    }

    @Test
    fun retentionPushTellsTheDaysSinceTheLastOpen() {
        // Both dates go three days back, so this fire is also the first of a new day, and the
        // title is the three-day variant.
        PrefManager.currentDate = UtilManager.getCurrentDateAsInt(-3)
        PrefManager.appOpenDate = UtilManager.getCurrentDateAsInt(-3)
        AlarmScheduler.scheduleAlarm(app, 20, 50, 2050)

        fire(2050)

        val posted = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.retention_push_2050_3_title), shadowOf(posted).contentTitle.toString())
        assertNotNull(alarmFor(2050))
    }

    @Test
    fun retentionPushAfterTheDaysOtherPushes() {
        // Last opened three days ago; an earlier push today has already rolled the day over (setUp).
        PrefManager.appOpenDate = UtilManager.getCurrentDateAsInt(-3)
        AlarmScheduler.scheduleAlarm(app, 20, 50, 2050)

        fire(2050)
        assertEquals(app.getString(R.string.retention_push_2050_3_title), shadowOf(notifications.allNotifications.single()).contentTitle.toString())

        // Opened today: no retention push, but the alarm is set again for tomorrow.
        PrefManager.appOpenDate = UtilManager.getCurrentDateAsInt()
        // Notifications were not cleared, so a size of 1 means this second fire posted nothing
        // new.
        fire(2050)
        assertEquals(1, notifications.allNotifications.size)
        assertNotNull(alarmFor(2050))
    }

    @Test
    fun alarmWithoutExtrasPostsNothing() {
        // An intent with no requestCode, hour or minute extras: nothing is posted and no alarm is
        // scheduled.
        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java))

        assertTrue(notifications.allNotifications.isEmpty())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun firstAlarmOfANewDayResetsTheDailyCounters() {
        // Yesterday's date with nonzero counters, so the fire below has to reset them before it
        // picks a route.
        PrefManager.currentDate = UtilManager.getCurrentDateAsInt(-1)
        PrefManager.todayRouletteTryCount = 3
        PrefManager.todayQuizStepCount = 2
        AlarmScheduler.scheduleAlarm(app, 13, 5, 1305)

        assertEquals("roulette", pushRoute(1305))
        assertEquals(UtilManager.getCurrentDateAsInt(), PrefManager.currentDate)
        assertEquals(0, PrefManager.todayRouletteTryCount)
        // After the reset, the ad limit is accepted anywhere in 495..505, a range of 11 values.
        assertTrue(PrefManager.todayAdLimitCount in 495..505)
    }
}
