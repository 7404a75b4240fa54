/*
 * Keeps the user's authorization token for one app key in SharedPreferences; null removes it.
 */
package com.zenvitec.booster.internal.library.network.authorization

import android.content.Context
import com.zenvitec.booster.internal.library.network.di.AppKey
import javax.inject.Inject

/**
 * Tokens are keyed by app key in one preferences file, so managers built with different app keys
 * keep separate tokens.
 */
class AuthorizationTokenManager @Inject constructor(
    context: Context,
    @AppKey private val appId: String,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getToken(): String? = preferences.getString(appId, null)

    fun setToken(token: String?) {
        preferences.edit().apply {
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so getToken sees the new token straight away.
            if (token == null) remove(appId) else putString(appId, token)
        }.apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "BuzzBoosterAuthorizationToken"
    }
}
