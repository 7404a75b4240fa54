/*
 * Schedules four alarms after the device finishes booting, passing AlarmScheduler an hour, a
 * minute and that time written as one number; other broadcasts are ignored.
 */
package kr.pelnolia.moneypig.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            AlarmScheduler.scheduleAlarm(context, 20, 50, 2050)
            AlarmScheduler.scheduleAlarm(context, 8, 5, 805)
            AlarmScheduler.scheduleAlarm(context, 10, 5, 1005)
            AlarmScheduler.scheduleAlarm(context, 20, 0, 2000)
        }
    }
}
