/*
 * Chooses the notification small icon: the host app's drawable com_booster_notification_small_icon
 * if it exists, otherwise the app's own icon.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure

import android.content.Context
import androidx.annotation.DrawableRes
import javax.inject.Inject

class NotificationSmallIconFactory @Inject constructor(
    private val context: Context
) {

    @DrawableRes
    fun create(): Int {
        val smallIconResource = context.resources.getIdentifier("com_booster_notification_small_icon", "drawable", context.packageName)

        return when (smallIconResource) {
            // getIdentifier returns 0 when no drawable has that name, which selects the app icon
            // as fallback.
            0 -> context.applicationInfo.icon
            else -> smallIconResource
        }
    }

    companion object {
    }
}
