/*
 * Models the notification permission, judging need by whether the app's notifications are enabled
 * instead of by the permission self-check.
 */
package com.zenvitec.permission.internal.data.model

import android.app.NotificationManager
import android.content.Context
import android.os.Build

internal class PostNotificationPermission : Permission() {
    companion object {
        const val MANIFEST_PERMISSION = "android.permission.POST_NOTIFICATIONS"
    }

    override fun getManifestPermission(): String {
        return MANIFEST_PERMISSION
    }

    override fun isNeedToRequestPermission(context: Context): Boolean {
        // Only requested when both the app's target SDK and the device are at API 33 or above
        if (context.applicationInfo.targetSdkVersion < 33) {
            // Below either threshold it never needs requesting, so callers treat it as granted.
            return false
        }

        if (Build.VERSION.SDK_INT < 33) {
            return false
        }

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Need is reported exactly when the app's notifications are currently off.
        return !manager.areNotificationsEnabled()
    }


}
