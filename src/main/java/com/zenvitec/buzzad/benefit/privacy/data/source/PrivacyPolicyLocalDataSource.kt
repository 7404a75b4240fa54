/*
 * Reads the acceptance flag that was kept in the SDK's SharedPreferences, and removes it.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source

import android.content.SharedPreferences
import javax.inject.Inject

class PrivacyPolicyLocalDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : PrivacyPolicyDataSource {
    override fun isAccepted(): Boolean = sharedPreferences.getBoolean(KEY_ACCEPTED, false)

    override fun clear() {
        sharedPreferences.edit().remove(KEY_ACCEPTED).apply()
    }

    companion object {
        const val KEY_ACCEPTED = "privacy_policy_accepted"
    }
}
