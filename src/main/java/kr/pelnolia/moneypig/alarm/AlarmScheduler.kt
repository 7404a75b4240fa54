/*
 * Registers the daily local-push alarms that SplashActivity, BootReceiver and AlarmReceiver set.
 * scheduleAlarm sets a one-shot alarm for the next hour:minute (today while that time is still
 * ahead, else tomorrow) that broadcasts to AlarmReceiver with the hour, minute and requestCode
 * extras the receiver reads. The requestCode is also the PendingIntent's request code, so each
 * code holds one alarm and setting it again replaces the earlier one.
 */
package kr.pelnolia.moneypig.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import java.util.Calendar

object AlarmScheduler {

    fun scheduleAlarm(context: Context, hour: Int, minute: Int, requestCode: Int) {
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            putExtra("hour", hour)
            putExtra("minute", minute)
            putExtra("requestCode", requestCode)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val now = Calendar.getInstance()
        val triggerAt = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // The receiver schedules again while its alarm is firing, so the time just reached
            // moves to the next day.
            if (!after(now)) add(Calendar.DATE, 1)
        }

        // Inexact but allowed while idle: it needs no exact-alarm permission and fires at or after
        // the time, never before.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt.timeInMillis, pendingIntent)
    }
}
