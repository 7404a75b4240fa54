/*
 * Posts a Message as a high-priority system notification on the BuzzBooster channel. render
 * ensures the channel exists, builds a tap action that opens either the app's launch screen or the
 * given intent above it, takes the icon from NotificationSmallIconFactory, and posts under
 * message.id.
 */
package com.zenvitec.booster.internal.feature.notification.presentation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenvitec.booster.internal.feature.notification.domain.Message
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory
import javax.inject.Inject

internal class NotificationRenderer @Inject constructor(
    private val context: Context,
    private val smallIconFactory: NotificationSmallIconFactory
) : MessageRenderer {
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun render(message: Message, intent: Intent?) {
        // Notification channels exist only from API 26; creating a channel whose id already exists
        // keeps any importance the user has changed, so running this on every render does not
        // reset user settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("BuzzBooster", "BuzzBooster", NotificationManager.IMPORTANCE_HIGH)
            channel.description = "BuzzBooster"
            notificationManager.createNotificationChannel(channel)
        }

        // Without an intent, a tap opens the app's launch activity; request code 0 with
        // FLAG_UPDATE_CURRENT makes every render reuse and update the same PendingIntent.
        val pendingIntent = if (intent == null) {
            PendingIntent.getActivity(
                context,
                0,
                context.packageManager.getLaunchIntentForPackage(context.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            // The launch activity sits at the bottom of the stack, so pressing back from the
            // target intent and its declared parents returns into the app.
            val taskStackBuilder = TaskStackBuilder.create(context).apply {
                addNextIntent(context.packageManager.getLaunchIntentForPackage(context.packageName))
                addNextIntentWithParentStack(intent)
            }
            taskStackBuilder.getPendingIntent(message.id, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        val smallIcon = smallIconFactory.create()

        // This channel id must match the channel created above, or the notification will not show
        // on API 26 and later.
        val builder = NotificationCompat.Builder(context, "BuzzBooster")
            .setContentTitle(message.title)
            .setContentText(message.description)
            .setSmallIcon(smallIcon)
            .setContentIntent(pendingIntent)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(message.description)
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(NotificationCompat.DEFAULT_ALL)

        val notification = builder.build()

        // Because message.id is the notification id, a later message with the same id replaces
        // this notification instead of adding another.
        notificationManager.notify(message.id, notification)
    }

    companion object {
    }
}
