/*
 * Session endpoint of the SDK's auth server: posts the user's profile and answers a session.
 */
package com.zenvitec.lib.auth

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    /**
     * Posts the request to v3/sessions under the Retrofit's base URL; the Single gives the decoded
     * answer once, or fails when the call fails.
     */
    @POST("v3/sessions")
    fun createSession(@Body request: SessionRequest): io.reactivex.Single<SessionResponse>

    data class SessionRequest(
        @SerializedName("app_id") val appId: String,
        @SerializedName("publisher_user_id") val userId: String,
        @SerializedName("ifa") val adId: String?,
        @SerializedName("gender") val gender: String?,
        @SerializedName("birth_year") val birthYear: Int?,
    )

    /**
     * Both fields may be absent; AuthUseCase fails the session when session_key is null and passes
     * deviceId on as it is.
     */
    data class SessionResponse(
        @SerializedName("session_key") val sessionKey: String?,
        @SerializedName("device_id") val deviceId: Long?,
    )
}
