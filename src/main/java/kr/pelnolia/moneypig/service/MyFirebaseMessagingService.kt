/*
 * Turns each incoming push into a local notification. handleIntent rebuilds a RemoteMessage from
 * the raw extras and passes it to onMessageReceived. That method reports the receipt through
 * MixpanelManger.notification_receive and posts a notification that opens MainActivity with the
 * message's title, body and action.
 */
package kr.pelnolia.moneypig.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Objects
import kr.pelnolia.moneypig.AppResources
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.manager.MixpanelManger

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
    }

    /**
     * The id serves as both the notification id and the PendingIntent request code, so each
     * message keeps its own extras and does not overwrite earlier ones.
     */
    private fun showNotification(id: Int, title: String, body: String, action: String) {
        val nm = getSystemService(NotificationManager::class.java)!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val ch = NotificationChannel(
                "default_channel", "General", NotificationManager.IMPORTANCE_DEFAULT
            )
            nm.createNotificationChannel(ch)
        }

        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            // CLEAR_TASK clears the existing task, so MainActivity starts fresh with these extras.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("from", "fcm")
            putExtra("action", action)
            putExtra("title", title)
            putExtra("body", body)
        }
        val pi = PendingIntent.getActivity(
            applicationContext, id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notif = NotificationCompat.Builder(this, "default_channel")
            .setSmallIcon(AppResources.drawable.ic_coin)
            .setContentIntent(pi)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        nm.notify(id, notif)
    }

    /**
     * Overriding handleIntent replaces the library's own dispatch, so every intent that has extras
     * goes straight to onMessageReceived.
     */
    override fun handleIntent(intent: Intent?) {
        if (intent != null) {
            val data = intent.extras
            data?.let { onMessageReceived(RemoteMessage(it)) }
        }
        Objects.toString(intent?.extras)
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        val messageTitle = msg.notification?.title
        val messageBody = msg.notification?.body
        // The current milliseconds modulo Int.MAX_VALUE always fit in an Int. For example,
        // 1700000000000 becomes 1340435223.
        val randomId = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        val title = msg.notification?.title ?: ""
        val body = msg.notification?.body ?: ""
        val action = msg.data["action"] ?: ""
        // Messages without a notification title are neither logged nor shown.
        if (title.isNotEmpty()) {
            MixpanelManger.notification_receive(action, title, body)
            showNotification(randomId, title, body, action)
        }
    }
}
