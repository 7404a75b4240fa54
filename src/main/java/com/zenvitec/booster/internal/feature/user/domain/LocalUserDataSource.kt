/*
 * Keeps the last user given to BuzzBooster.setUser in SharedPreferences, so a screen opened from a
 * push notification can restore it; null clears it.
 */
package com.zenvitec.booster.internal.feature.user.domain

import android.content.SharedPreferences
import com.google.gson.Gson
import com.zenvitec.booster.external.BuzzBoosterUser
import javax.inject.Inject

internal class LocalUserDataSource @Inject constructor(
    private val preferences: SharedPreferences,
) {
    private val gson = Gson()

    fun getUser(): BuzzBoosterUser? =
        preferences.getString(USER_KEY, null)?.let { gson.fromJson(it, BuzzBoosterUser::class.java) }

    fun saveUser(user: BuzzBoosterUser?) {
        preferences.edit().apply {
            if (user == null) remove(USER_KEY) else putString(USER_KEY, gson.toJson(user))
        }.apply()
    }

    companion object {
        private const val USER_KEY = "BuzzBoosterUser"
    }
}
