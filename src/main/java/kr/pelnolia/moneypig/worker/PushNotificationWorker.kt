/*
 * Posts a local notification built from the worker's input data; tapping it opens MainActivity
 * with the same fields as extras. doWork reads title, body and action with fallback defaults.
 * sendNotification then creates the channel on Android O and later, builds the tap PendingIntent
 * and posts under a time-derived id. The work always reports success.
 */
package kr.pelnolia.moneypig.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R

class PushNotificationWorker(
    var context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {


    private fun sendNotification(
        title: String,
        message: String,
        action: String
    ) {
        val notificationManager = applicationContext.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // Millis modulo Int.MAX_VALUE fits into an Int, e.g. 2,147,483,650 gives 3. The id also
        // serves as the PendingIntent request code, so separate notifications keep separate
        // extras.
        val id = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel("default_channel", "Default Channel", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = "General Notifications"

            notificationManager.createNotificationChannel(notificationChannel)
        }

        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK
            // clears any existing task so MainActivity starts alone in it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("from", "fcm")
            putExtra("action", action)
            putExtra("title", title)
            putExtra("body", message)
        }

        val pendingIntent = PendingIntent.getActivity(
            applicationContext, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = NotificationCompat.Builder(
            applicationContext,
            "default_channel"
        ).setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_coin)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()

        notificationManager.notify(id, notification)
    }

    override fun doWork(): Result {
        val title = inputData.getString("title") ?: "알림"
        val body = inputData.getString("body") ?: "알림 내용이 없습니다."
        // An empty action is passed on when the input data has none.
        val action = inputData.getString("action") ?: ""

        sendNotification(title, body, action )
        return Result.success()
    }
}
