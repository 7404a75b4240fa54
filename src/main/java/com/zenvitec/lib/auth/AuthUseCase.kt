/*
 * Opens a session for a user: sends the profile with the advertising id and gives back the
 * profile completed with the session key and device id. An answer without a session key fails.
 */
package com.zenvitec.lib.auth

import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import io.reactivex.Single

class AuthUseCase(private val api: AuthApi, private val appId: String) {
    fun requestSession(userProfile: UserProfileInternal, adId: String?): Single<UserProfileInternal> {
        val userId = userProfile.userId
            ?: return Single.error(IllegalArgumentException("userId is null"))
        val request = AuthApi.SessionRequest(
            appId = appId,
            userId = userId,
            adId = adId,
            gender = userProfile.gender?.backendValue,
            birthYear = userProfile.birthYear.takeIf { it != 0 },
        )
        return api.createSession(request).map { response ->
            val sessionKey = response.sessionKey ?: throw IllegalStateException("session_key is missing")
            userProfile.withSession(adId, sessionKey, response.deviceId)
        }
    }
}
