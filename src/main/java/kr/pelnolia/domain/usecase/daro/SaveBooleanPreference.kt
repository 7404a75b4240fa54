/*
 * Writes one boolean into these SharedPreferences (apply: in memory at once, on disk later).
 */
package kr.pelnolia.domain.usecase.daro

import android.content.SharedPreferences

fun SharedPreferences.saveBooleanPreference(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
