/*
 * Runs after the receiver's delay and posts a freshly built pinned notification under the shared
 * id, so its buttons and delete intent are set again. It always returns success, so it is never
 * retried.
 */
package kr.pelnolia.moneypig.pinned_noti

import android.app.NotificationManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import kr.pelnolia.moneypig.pinned_noti.PinnedNotificationHelper.NOTIF_ID
import kr.pelnolia.moneypig.pinned_noti.PinnedNotificationHelper.buildPinnedNotification

class RepostNotificationWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {

    override fun doWork(): Result {
        val notif = buildPinnedNotification(applicationContext)
        (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(NOTIF_ID, notif)
        return Result.success()
    }
}
