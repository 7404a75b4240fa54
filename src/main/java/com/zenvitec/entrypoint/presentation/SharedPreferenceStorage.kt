/*
 * Implements PreferenceStorage on top of one SharedPreferences instance. Writes and removals use
 * the KTX edit block, which applies changes asynchronously by default, while reads come straight
 * from the in-memory preferences.
 */
package com.zenvitec.entrypoint.presentation

import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPreferenceStorage(
    private val prefs: SharedPreferences,
) : PreferenceStorage {
    override fun putString(
        key: String,
        value: String,
    ) {
        prefs.edit { putString(key, value) }
    }

    override fun getString(
        key: String,
        defaultValue: String?,
    ): String? = prefs.getString(key, defaultValue)

    override fun remove(key: String) {
        prefs.edit { remove(key) }
    }
}
