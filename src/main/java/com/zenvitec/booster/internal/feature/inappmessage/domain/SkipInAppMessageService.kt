/*
 * Remembers that the user chose "don't show again today" for the in-app pop-up: skipToday stores
 * today's date, and isNeedToSkip is true while the stored date is still today (device time).
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SkipInAppMessageService @Inject constructor(
    private val preferences: SharedPreferences,
) {
    fun isNeedToSkip(): Boolean = preferences.getString(SKIP_DATE_KEY, null) == today()

    fun skipToday() {
        preferences.edit().putString(SKIP_DATE_KEY, today()).apply()
    }

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    companion object {
        private const val SKIP_DATE_KEY = "InAppMessageSkipDate"
    }
}
