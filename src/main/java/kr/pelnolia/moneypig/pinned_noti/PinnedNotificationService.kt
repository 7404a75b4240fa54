/*
 * Foreground service that puts up the pinned notification on every start and asks the system to
 * restart it after it is killed.
 */
package kr.pelnolia.moneypig.pinned_noti

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kr.pelnolia.moneypig.pinned_noti.PinnedNotificationHelper.NOTIF_ID
import kr.pelnolia.moneypig.pinned_noti.PinnedNotificationHelper.buildPinnedNotification

class PinnedNotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIF_ID, buildPinnedNotification(this))
        return START_STICKY
    }
}
