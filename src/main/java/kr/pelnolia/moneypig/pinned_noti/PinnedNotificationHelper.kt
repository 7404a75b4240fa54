/*
 * Builds the ongoing notification whose custom layout holds five buttons, each opening
 * MainActivity with a different "action" extra. The channel is ensured first. The same builder is
 * shared by the foreground service and the repost worker. Its delete intent targets
 * NotificationDismissedReceiver, which closes the dismiss-and-repost loop.
 */
package kr.pelnolia.moneypig.pinned_noti

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import kr.pelnolia.moneypig.AppResources
import kr.pelnolia.moneypig.MainActivity

object PinnedNotificationHelper {

    const val CHANNEL_ID = "pinned_channel"
    /**
     * A shared id, so the service and the worker replace the same notification instead of stacking
     * copies.
     */
    const val NOTIF_ID = 1001

    fun buildPinnedNotification(context: Context): Notification {
        // On API 26 and later a channel must exist before anything is posted to it, so it is
        // ensured on every build.
        createChannel(context)

        // 스와이프로 제거 시 Receiver로 브로드캐스트
        val deleteIntent = Intent(context, NotificationDismissedReceiver::class.java).apply {
            // This action must match the string the receiver checks, or the broadcast is ignored.
            action = "kr.pelnolia.moneypig.NOTIF_DISMISSED"
            putExtra("notif_id", NOTIF_ID)
            putExtra("repost_delay_minutes", 1) // 재등장 지연(분)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single PendingIntent and refreshes its
        // extras on each build.
        val dismissPI = PendingIntent.getBroadcast(
            context, 0, deleteIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val views = RemoteViews(context.packageName, AppResources.layout.notification_pinned).apply {
            // Each button gets its own request code, 101 to 105. Intents that differ only in
            // extras would otherwise resolve to one PendingIntent, and every button would carry
            // the last action.
            setOnClickPendingIntent(AppResources.id.homeButton, launchMainPI(context, "home", 101))
            setOnClickPendingIntent(AppResources.id.rouletteButton, launchMainPI(context, "roulette", 102))
            setOnClickPendingIntent(AppResources.id.quizButton, launchMainPI(context, "quiz", 103))
            setOnClickPendingIntent(AppResources.id.gameButton, launchMainPI(context, "adjoe", 104))
            setOnClickPendingIntent(AppResources.id.benefitButton, launchMainPI(context, "benefit", 105))
        }

        // The same RemoteViews serves both the collapsed and expanded states. The delete intent
        // fires if the notification is removed despite being ongoing.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(AppResources.drawable.ic_coin)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(views)
            .setCustomBigContentView(views)
            .setOngoing(true)
            .setAutoCancel(false)
            .setDeleteIntent(dismissPI)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .build()
    }

    fun createChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID, "Pinned Game Icons", NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
    }

    /**
     * NEW_TASK is needed because the intent is fired from outside an activity. CLEAR_TOP removes
     * activities above an existing MainActivity.
     */
    private fun launchMainPI(context: Context, extra: String, req: Int): PendingIntent {
        val intent = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("action", extra)
        }
        return PendingIntent.getActivity(
            context, req, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
