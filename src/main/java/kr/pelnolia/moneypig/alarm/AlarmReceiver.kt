/*
 * Handles alarm broadcasts: it picks a title, body and in-app route for the alarm's requestCode,
 * posts them as a high-priority notification and registers the same alarm again. onReceive first
 * measures the day gap since the app was last opened (code 2050 picks its message by it), then runs
 * initByDay, so stored daily counters roll over on the first alarm of a new date, and then reads
 * requestCode, hour and minute from the intent extras.
 * Codes 805/1005, 1305 and 2000 each call a builder that reads today's counters from PrefManager
 * and returns one random Triple. A non-empty title is logged through MixpanelManger, shown by
 * showNotification and rescheduled through AlarmScheduler.
 */
package kr.pelnolia.moneypig.alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import java.util.Calendar

import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.util.UtilManager

/**
 * Holds no fields of its own; every piece of shared state lives in PrefManager, so each broadcast
 * is handled on its own and the builders see whatever counters initByDay left behind.
 */
class AlarmReceiver : BroadcastReceiver() {

    /**
     * Each Triple is (title, body, action route), and the route becomes the action extra on the
     * notification intent. With no roulette try today, one of eight roulette prompts is drawn;
     * otherwise one of seven prompts leading to home or home/cash_history is drawn.
     */
    private fun init0805PuhMessage(context: Context): Triple<String, String, String> {
        val pref = PrefManager
        // The safe-call chain yields null when userInfo, user or nickname is null, and
        // isNullOrEmpty treats that like an empty nickname, so default_user_name is used in all of
        // those cases.
        val name =
            if (pref.userInfo?.user?.nickname.isNullOrEmpty()) context.getString(R.string.default_user_name) else pref.userInfo?.user?.nickname

        // Groups thousands with the default locale, so a todayGoalMoney of 1234567 becomes
        // 1,234,567; only some templates take the amount as a format argument.
        val amount = String.format("%,d", pref.todayGoalMoney)

        // Only an exact zero picks the roulette pool; any other count picks the settlement pool.
        return if (pref.todayRouletteTryCount == 0) {
            // Every string in the list is resolved on each call even though random keeps just one,
            // and the pick is uniform, so each of the eight entries has a one in eight chance.
            listOf(// 룰렛 8개
                Triple(context.getString(R.string.local_push_0805_case_a_1_title), context.getString(R.string.local_push_0805_case_a_1_body), "roulette"),
                Triple(context.getString(R.string.local_push_0805_case_a_2_title), context.getString(R.string.local_push_0805_case_a_2_body), "roulette"),
                Triple(context.getString(R.string.local_push_0805_case_a_3_title), context.getString(R.string.local_push_0805_case_a_3_body), "roulette"),
                Triple(context.getString(R.string.local_push_0805_case_a_4_title), context.getString(R.string.local_push_0805_case_a_4_body), "roulette"),
                Triple(context.getString(R.string.local_push_0805_case_a_5_title), context.getString(R.string.local_push_0805_case_a_5_body), "roulette"),
                Triple(context.getString(R.string.local_push_0805_case_a_6_title), context.getString(R.string.local_push_0805_case_a_6_body), "roulette"),
                Triple(context.getString(R.string.local_push_0805_case_a_7_title), context.getString(R.string.local_push_0805_case_a_7_body, amount), "roulette"),
                Triple(context.getString(R.string.local_push_0805_case_a_8_title, amount), context.getString(R.string.local_push_0805_case_a_8_body), "roulette"),
            ).random()
        } else {
            // Two routes are mixed here, so a draw leads to home/cash_history four times in seven
            // and to home three times in seven.
            listOf(// 정산내역 7개
                Triple(context.getString(R.string.local_push_0805_case_b_1_title), context.getString(R.string.local_push_0805_case_b_1_body), "home/cash_history"),
                Triple(context.getString(R.string.local_push_0805_case_b_2_title), context.getString(R.string.local_push_0805_case_b_2_body, name), "home"),
                Triple(context.getString(R.string.local_push_0805_case_b_3_title), context.getString(R.string.local_push_0805_case_b_3_body), "home/cash_history"),
                Triple(context.getString(R.string.local_push_0805_case_b_4_title), context.getString(R.string.local_push_0805_case_b_4_body, amount), "home/cash_history"),
                Triple(context.getString(R.string.local_push_0805_case_b_5_title, amount), context.getString(R.string.local_push_0805_case_b_5_body), "home"),
                Triple(context.getString(R.string.local_push_0805_case_b_6_title), context.getString(R.string.local_push_0805_case_b_6_body), "home/cash_history"),
                Triple(context.getString(R.string.local_push_0805_case_b_7_title), context.getString(R.string.local_push_0805_case_b_7_body), "home"),
            ).random()
        }
    }

    /**
     * Makes a three-way choice. With no roulette try, five roulette prompts are used. With
     * roulette tried but todayQuizStepCount at zero, five quiz prompts are used, some carrying the
     * name. With both non-zero, six settlement prompts are used.
     */
    private fun init1305PuhMessage(context: Context): Triple<String, String, String> {
        val pref = PrefManager
        val name =
            if (pref.userInfo?.user?.nickname.isNullOrEmpty()) context.getString(R.string.default_user_name) else pref.userInfo?.user?.nickname

        val amount = String.format("%,d", pref.todayGoalMoney)
        return if (pref.todayRouletteTryCount == 0) {
            listOf(
                Triple(context.getString(R.string.local_push_1305_case_a_1_title), context.getString(R.string.local_push_1305_case_a_1_body), "roulette"),
                Triple(context.getString(R.string.local_push_1305_case_a_2_title), context.getString(R.string.local_push_1305_case_a_2_body), "roulette"),
                Triple(context.getString(R.string.local_push_1305_case_a_3_title), context.getString(R.string.local_push_1305_case_a_3_body, amount), "roulette"),
                Triple(context.getString(R.string.local_push_1305_case_a_4_title), context.getString(R.string.local_push_1305_case_a_4_body), "roulette"),
                Triple(context.getString(R.string.local_push_1305_case_a_5_title, amount), context.getString(R.string.local_push_1305_case_a_5_body), "roulette"),
            ).random()
        } else {
            // Reached only when a roulette try exists, so quiz prompts are offered only after
            // roulette has been used today.
            if (pref.todayQuizStepCount == 0) {
                listOf(
                    Triple(context.getString(R.string.local_push_1305_case_b_1_title, name), context.getString(R.string.local_push_1305_case_b_1_body), "quiz"),
                    Triple(context.getString(R.string.local_push_1305_case_b_2_title, name), context.getString(R.string.local_push_1305_case_b_2_body), "quiz"),
                    Triple(context.getString(R.string.local_push_1305_case_b_3_title), context.getString(R.string.local_push_1305_case_b_3_body), "quiz"),
                    Triple(context.getString(R.string.local_push_1305_case_b_4_title, name), context.getString(R.string.local_push_1305_case_b_4_body, amount), "quiz"),
                    Triple(context.getString(R.string.local_push_1305_case_b_5_title), context.getString(R.string.local_push_1305_case_b_5_body, amount), "quiz"),
                ).random()
            } else {
                listOf(// 정산내역 6개
                    Triple(context.getString(R.string.local_push_1305_case_c_1_title), context.getString(R.string.local_push_1305_case_c_1_body), "home/cash_history"),
                    Triple(context.getString(R.string.local_push_1305_case_c_2_title), context.getString(R.string.local_push_1305_case_c_2_body, amount), "home/cash_history"),
                    Triple(context.getString(R.string.local_push_1305_case_c_3_title), context.getString(R.string.local_push_1305_case_c_3_body), "home/cash_history"),
                    Triple(context.getString(R.string.local_push_1305_case_c_4_title), context.getString(R.string.local_push_1305_case_c_4_body), "home"),
                    Triple(context.getString(R.string.local_push_1305_case_c_5_title), context.getString(R.string.local_push_1305_case_c_5_body, amount), "home"),
                    Triple(context.getString(R.string.local_push_1305_case_c_6_title), context.getString(R.string.local_push_1305_case_c_6_body, amount), "home/cash_history"),
                ).random()
            }
        }
    }

    /**
     * Builds the 2000 message. A todayAdCount above 50 returns early with one of two ad-mission
     * prompts and skips every other pool. Otherwise a case pool is chosen as in the 1305 builder,
     * then joined with eleven common prompts, and one message is drawn from the combined list.
     */
    private fun init2000PuhMessage(context: Context): Triple<String, String, String> {
        val pref = PrefManager
        val name =
            if (pref.userInfo?.user?.nickname.isNullOrEmpty()) context.getString(R.string.default_user_name) else pref.userInfo?.user?.nickname

        val amount = String.format("%,d", pref.todayGoalMoney)

        // The comparison is strict: a count of 50 still reaches the normal pools and 51 does not.
        // initByDay sets todayAdCount back to 1 on each new date.
        if (pref.todayAdCount > 50) {
            return listOf(// 광고 2개
                Triple(context.getString(R.string.local_push_2000_case_d_1_title), context.getString(R.string.local_push_2000_case_d_1_body), "money_mission/adjoe"),
                Triple(context.getString(R.string.local_push_2000_case_d_2_title), context.getString(R.string.local_push_2000_case_d_2_body), "money_mission/adjoe"),
            ).random()
        }

        // This holds the whole pool, not a single pick; it is merged with the common list below,
        // so the final draw is made over both.
        val caseMessages = if (pref.todayRouletteTryCount == 0) {
            listOf(// case A
                Triple(context.getString(R.string.local_push_2000_case_a_1_title), context.getString(R.string.local_push_2000_case_a_1_body), "roulette"),
                Triple(context.getString(R.string.local_push_2000_case_a_2_title), context.getString(R.string.local_push_2000_case_a_2_body), "roulette"),
                Triple(context.getString(R.string.local_push_2000_case_a_3_title), context.getString(R.string.local_push_2000_case_a_3_body), "roulette"),
                Triple(context.getString(R.string.local_push_2000_case_a_4_title), context.getString(R.string.local_push_2000_case_a_4_body), "roulette"),
                Triple(context.getString(R.string.local_push_2000_case_a_5_title), context.getString(R.string.local_push_2000_case_a_5_body), "roulette"),
            )
        } else {
            if (pref.todayQuizStepCount == 0) {
                listOf(// case B
                    Triple(context.getString(R.string.local_push_2000_case_b_1_title), context.getString(R.string.local_push_2000_case_b_1_body), "quiz"),
                    Triple(context.getString(R.string.local_push_2000_case_b_2_title), context.getString(R.string.local_push_2000_case_b_2_body), "quiz"),
                )
            } else {
                // Case C is the only place in these builders that routes to benefit/mission.
                listOf(// case C
                    Triple(context.getString(R.string.local_push_2000_case_c_1_title), context.getString(R.string.local_push_2000_case_c_1_body), "home"),
                    Triple(context.getString(R.string.local_push_2000_case_c_2_title), context.getString(R.string.local_push_2000_case_c_2_body), "benefit/mission"),
                )
            }
        }

        // The common list is concatenated with the case pool before random, so the weighting
        // follows list sizes. With case A there are 16 entries, giving each entry 1/16 and case A
        // 5/16 in total. With case B or C there are 13 entries, giving the case pool 2/13.
        val TABS = (
            listOf(// 공통 ( 정산내역 + 홈 ) 11개
                Triple(context.getString(R.string.local_push_2000_case_abc_1_title), context.getString(R.string.local_push_2000_case_abc_1_body), "home"),
                Triple(context.getString(R.string.local_push_2000_case_abc_2_title), context.getString(R.string.local_push_2000_case_abc_2_body), "home"),
                Triple(context.getString(R.string.local_push_2000_case_abc_3_title), context.getString(R.string.local_push_2000_case_abc_3_body, amount), "home"),
                Triple(context.getString(R.string.local_push_2000_case_abc_4_title), context.getString(R.string.local_push_2000_case_abc_4_body, amount), "home/cash_history"),
                Triple(context.getString(R.string.local_push_2000_case_abc_5_title, amount), context.getString(R.string.local_push_2000_case_abc_5_body), "home/cash_history"),
                Triple(context.getString(R.string.local_push_2000_case_abc_6_title), context.getString(R.string.local_push_2000_case_abc_6_body, name), "home/cash_history"),
                Triple(context.getString(R.string.local_push_2000_case_abc_7_title), context.getString(R.string.local_push_2000_case_abc_7_body), "home/cash_history"),
                Triple(context.getString(R.string.local_push_2000_case_abc_8_title), context.getString(R.string.local_push_2000_case_abc_8_body, amount), "home/cash_history"),
                Triple(context.getString(R.string.local_push_2000_case_abc_9_title), context.getString(R.string.local_push_2000_case_abc_9_body), "home/cash_history"),
                Triple(context.getString(R.string.local_push_2000_case_abc_10_title, name), context.getString(R.string.local_push_2000_case_abc_10_body), "home/cash_history"),
                Triple(context.getString(R.string.local_push_2000_case_abc_11_title), context.getString(R.string.local_push_2000_case_abc_11_body, amount), "home"),
            ) + caseMessages
        ).random()

        return TABS
    }

    /**
     * Rolls daily state over when the stored currentDate differs from
     * UtilManager.getCurrentDateAsInt(). It is called at the top of onReceive, so whichever alarm
     * fires first on a new date does the reset before any builder reads the counters.
     */
    private fun initByDay() {
        val currentDateInt = UtilManager.getCurrentDateAsInt()

        // 1. currentDate 초기화, 기본작업
        if (PrefManager.currentDate != currentDateInt) {

            // Storing today's value makes later calls on the same date skip this block, so the
            // counters reset only once per date.
            PrefManager.currentDate = currentDateInt

            PrefManager.todayAdCount = 1
            PrefManager.splashFirstDelay = true
            PrefManager.needShowAppOpenLightPopupAd = true
            // A fresh limit is drawn for each date, uniformly from 495 to 505 inclusive.
            PrefManager.todayAdLimitCount = (495..505).random()

            PrefManager.tabPigCount = 0
            PrefManager.fcmToken = ""

            PrefManager.viewMoneyCount = 0
            PrefManager.todayMoneyCount = 0
            PrefManager.todayHeartCount = 0
            PrefManager.lastRankSnackBarOpenHour = -1
            PrefManager.rankRedDotVisible = true

            PrefManager.todayQuizComplete = false
            PrefManager.lastQuizStatus = null
            // The quiz count starts again at 5, and todayQuizStepCount below goes back to 0, which
            // lets the 1305 and 2000 builders offer quiz prompts again once roulette has been
            // tried.
            PrefManager.todayQuizLeftCount = 5
            PrefManager.todayQuizTooltipVisible = false
            PrefManager.todayQuizStepCount = 0

            // Zeroing this sends the 0805, 1305 and 2000 builders back to their roulette prompts
            // for the new date.
            PrefManager.todayRouletteTryCount = 0
            PrefManager.rouletteResetTime = -1
            PrefManager.rouletteTooltipKeyTime = -2

            PrefManager.moneyTicketCycleCount = 0

            // Two sets of eight hidden-mission flags, with suffix 1 and suffix 2, are cleared
            // together on every date change.
            PrefManager.todayHiddenMissionTicketComplete1 = false
            PrefManager.todayHiddenMissionTicket5Complete1 = false
            PrefManager.todayHiddenMissionTicket25Complete1 = false
            PrefManager.todayHiddenMissionTicket55Complete1 = false
            PrefManager.todayHiddenMissionExchangeComplete1 = false
            PrefManager.todayHiddenMissionTouchComplete1 = false
            PrefManager.todayHiddenMissionRouletteComplete1 = false
            PrefManager.todayHiddenMissionQuizComplete1 = false

            PrefManager.todayHiddenMissionTicketComplete2 = false
            PrefManager.todayHiddenMissionTicket5Complete2 = false
            PrefManager.todayHiddenMissionTicket25Complete2 = false
            PrefManager.todayHiddenMissionTicket55Complete2 = false
            PrefManager.todayHiddenMissionExchangeComplete2 = false
            PrefManager.todayHiddenMissionTouchComplete2 = false
            PrefManager.todayHiddenMissionRouletteComplete2 = false
            PrefManager.todayHiddenMissionQuizComplete2 = false
        }

        // 2. 쿠팡 기본 초기화
        val now = Calendar.getInstance()
        val currentHour = now.get(Calendar.HOUR_OF_DAY)
        // This second reset has its own stored date and an hour gate. Before 09:00 the flags stay
        // as they are even on a new date, and the first receipt at or after 9 clears both
        // completion flags once for that date. HOUR_OF_DAY is the 24-hour value in the device's
        // default time zone.
        if (PrefManager.currentDateCoupang != currentDateInt && currentHour >= 9) {

            PrefManager.currentDateCoupang = currentDateInt
            PrefManager.todayCoupangMorningComplete = false
            PrefManager.todayCoupangAfternoonComplete = false
        }
    }

    /**
     * The channel, the builder and this method all share the literal "default_channel", so
     * renaming it means changing every use together.
     */
    private fun showNotification(context: Context, title: String, message: String, action: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Taken from the current time, so successive notifications usually get distinct ids and
        // don't replace each other; the same value is also the PendingIntent request code.
        val notificationId = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()

        // --- 1. 알림 채널 생성 (Android 8.0 이상) ---
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 중요도(Importance)를 높게 설정해야 헤드업 알림이 뜹니다.
            val channel = NotificationChannel(
                "default_channel",
                "Default Channel",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "General Notifications"
            }
            // Creating a channel that already exists does nothing harmful, so this runs on every
            // call; a later call doesn't raise the importance of a channel the user already has.
            notificationManager.createNotificationChannel(channel)
        }

        // --- 2. Intent 설정 (딥링크 및 액션 처리) ---
        // MainActivity로 이동하며 전달받은 데이터(action)를 포함합니다.
        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a receiver context, and with CLEAR_TASK
            // any existing task is cleared so MainActivity starts fresh.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // MainActivity receives from=fcm together with action, title and body; action is the
            // route string picked by the builders.
            putExtra("from", "fcm")
            putExtra("action", action)
            putExtra("title", title)
            putExtra("body", message)
        }

        // Android 12 이상을 위해 FLAG_IMMUTABLE 필수
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId, // 매번 다른 ID를 사용하여 최신 intent 데이터가 반영되도록 함
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // --- 3. 알림 빌드 (Heads-up 설정 포함) ---
        val notification = NotificationCompat.Builder(context, "default_channel")
            .setSmallIcon(R.drawable.ic_coin) // 알림창 작은 아이콘 (투명 배경 권장)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            // [중요] 헤드업 알림 설정
            // 1. 우선순위 HIGH
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            // 2. 자동 취소 (클릭 시 해당 알림 사라짐)
            .setAutoCancel(true)
            .build()

        // Because the id changes with time, each call adds a new entry to the tray rather than
        // updating an earlier one.
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Steps run in a fixed order: the day gap since the last stored date, the daily reset, then
     * reading the extras, then picking a message, then logging, showing and rescheduling.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // The day gap between the last app open (appOpenDate, which no alarm stores) and today's
        // date picks the retention message.
        val daysDifference = UtilManager.getDateDifference(PrefManager.appOpenDate, UtilManager.getCurrentDateAsInt())

        initByDay()

        val pref = PrefManager
        val name1 =
            if (pref.userInfo?.user?.nickname.isNullOrEmpty()) context.getString(R.string.default_user_name) else pref.userInfo?.user?.nickname

        // Missing extras default to 0. A requestCode of 0 matches no branch, leaves the title
        // empty, and the method ends without notifying or rescheduling.
        val hour = intent.getIntExtra("hour", 0)
        val min = intent.getIntExtra("minute", 0)
        val requestCode = intent.getIntExtra("requestCode", 0)

        // 리텐션 2050
        var (title, body, action) = if (requestCode == 2050) {
            // Only gaps 1 to 7 and 10 have messages. Any other gap registers the alarm again for
            // its next day and returns from onReceive, with no log or notification.
            when (daysDifference) {
                1 -> Triple(context.getString(R.string.retention_push_2050_1_title), context.getString(R.string.retention_push_2050_1_body), "home")
                2 -> Triple(context.getString(R.string.retention_push_2050_2_title), context.getString(R.string.retention_push_2050_2_body), "roulette")
                3 -> Triple(context.getString(R.string.retention_push_2050_3_title), context.getString(R.string.retention_push_2050_3_body, name1), "home")
                4 -> Triple(context.getString(R.string.retention_push_2050_4_title), context.getString(R.string.retention_push_2050_4_body), "roulette")
                5 -> Triple(context.getString(R.string.retention_push_2050_5_title), context.getString(R.string.retention_push_2050_5_body), "home")
                6 -> Triple(context.getString(R.string.retention_push_2050_6_title), context.getString(R.string.retention_push_2050_6_body), "home")
                7 -> Triple(context.getString(R.string.retention_push_2050_7_title), context.getString(R.string.retention_push_2050_7_body), "home")
                10 -> Triple(context.getString(R.string.retention_push_2050_10_title), context.getString(R.string.retention_push_2050_10_body), "home")
                else -> {
                    AlarmScheduler.scheduleAlarm(context, hour, min, requestCode)
                    return
                }
            }
        } else Triple("", "", "home")

        // && binds tighter than ||, so code 805 on a weekday or 1005 on a weekend uses the 0805
        // builder. Code 805 on a weekend or 1005 on a weekday keeps the empty title, so nothing is
        // shown, but that alarm is still registered again for its next day.
        if (requestCode == 805 && !UtilManager.isWeekend() || requestCode == 1005 && UtilManager.isWeekend()) {
            val pushMessage = init0805PuhMessage(context)
            title = pushMessage.first
            body = pushMessage.second
            action = pushMessage.third
        } else if (requestCode == 805 || requestCode == 1005) {
            AlarmScheduler.scheduleAlarm(context, hour, min, requestCode)
        }

        // Each of these blocks overwrites title, body and action, and the codes are distinct, so
        // at most one builder runs per broadcast.
        if (requestCode == 1305) {
            val pushMessage = init1305PuhMessage(context)
            title = pushMessage.first
            body = pushMessage.second
            action = pushMessage.third
        }

        // Code 2000 always produces a message, because even the early ad branch in its builder
        // returns a filled Triple.
        if (requestCode == 2000) {
            val pushMessage = init2000PuhMessage(context)
            title = pushMessage.first
            body = pushMessage.second
            action = pushMessage.third
        }

        // An empty title means no message applies; everything below, including registering the
        // next alarm, happens only when a message was chosen.
        if (title.isNotEmpty()) {

            // The receipt is logged with the chosen route, title and body before the notification
            // is posted.
            MixpanelManger.notification_receive(action, title, body)

            // UI 처리: 알림창 트레이에 표시
            showNotification(context, title, body, action)

            // 다음 주기를 위해 알람 재등록
            AlarmScheduler.scheduleAlarm(context, hour, min, requestCode)
        }
    }
}
