/*
 * Schedules the pinned notification to be posted again after the user swipes it away, using
 * one-shot background work.
 */
package kr.pelnolia.moneypig.pinned_noti

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class NotificationDismissedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "kr.pelnolia.moneypig.NOTIF_DISMISSED") return

        // Falls back to 1 minute when the extra is missing.
        val delayMinutes = intent.getIntExtra("repost_delay_minutes", 1)

        val work = OneTimeWorkRequest.Builder(RepostNotificationWorker::class.java)
            .setInitialDelay(delayMinutes.toLong(), TimeUnit.MINUTES)
            .build()

        // REPLACE under one unique name means repeated dismissals restart the timer instead of
        // queueing several reposts.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "repost_pinned_notification",
            ExistingWorkPolicy.REPLACE,
            work
        )
    }
}
