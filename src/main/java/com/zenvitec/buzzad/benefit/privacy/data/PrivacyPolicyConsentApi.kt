/*
 * Retrofit endpoints for privacy consent. Read and grant address the current device through the
 * devices/me path. Revoke deletes the device record named by app id and publisher user id. Each
 * call returns the raw Response, so callers must check the status themselves.
 */
package com.zenvitec.buzzad.benefit.privacy.data

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PrivacyPolicyConsentApi {
    @GET("devices/me/consent")
    suspend fun getPrivacyPolicyConsent(): Response<GetPrivacyPolicyConsentResponseDto>

    @PUT("devices/me/consent")
    suspend fun grantPrivacyPolicyConsent(): Response<Unit>

    @DELETE("apps/{app_id}/devices/{publisher_user_id}")
    suspend fun revokePrivacyPolicyConsent(
        @Path("app_id") appId: String,
        @Path("publisher_user_id") publisherUserId: String,
    ): Response<Unit>
}
