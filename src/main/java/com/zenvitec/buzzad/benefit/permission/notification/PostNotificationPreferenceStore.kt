/*
 * Keeps one boolean in SharedPreferences recording whether the notification permission was
 * requested. It reads false until setIsRequested writes true, and this class never clears it.
 */
package com.zenvitec.buzzad.benefit.permission.notification

import android.content.SharedPreferences
import javax.inject.Inject

class PostNotificationPreferenceStore @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    fun setIsRequested() {
        sharedPreferences.edit().putBoolean(KEY_IS_REQUESTED, true).apply()
    }

    fun getIsRequested(): Boolean {
        return sharedPreferences.getBoolean(KEY_IS_REQUESTED, false)
    }

    companion object {
        private const val KEY_IS_REQUESTED = "post_notification_requested"
    }
}
