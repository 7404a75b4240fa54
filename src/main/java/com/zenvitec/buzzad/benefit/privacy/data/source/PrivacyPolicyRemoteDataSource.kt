/*
 * Wraps the consent API in Kotlin Result values so that callers get failures instead of
 * exceptions. Each call catches any Exception, logs it and returns failure. Grant and revoke read
 * identifiers from the SDK singleton's core user profile at call time. Non-success responses are
 * thrown as HttpException so that they take the same catch path.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyConsentApi
import com.zenvitec.lib.BuzzLog
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Retrofit

class PrivacyPolicyRemoteDataSource @Inject constructor(retrofit: Retrofit) {
    /**
     * The API proxy is created once per data source instance.
     */
    private val api = retrofit.create(PrivacyPolicyConsentApi::class.java)

    suspend fun getPrivacyPolicyConsent(): Result<Boolean> =
        try {
            val response = api.getPrivacyPolicyConsent()
            // A success status with a null body becomes a failure that is returned rather than
            // thrown, so it is not logged.
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    Result.success(body.consented)
                } else {
                    Result.failure(Throwable("body is null"))
                }
            } else {
                // Throwing here routes a non-success status through the catch, where it is logged
                // and wrapped as failure.
                throw HttpException(response)
            }
        } catch (e: Exception) {
            BuzzLog.e(TAG, "getPrivacyPolicy error=$e")
            Result.failure(e)
        }

    suspend fun grantPrivacyPolicyConsent(): Result<Unit> =
        try {
            val userProfile =
                BuzzAdBenefitBase.instance.core.userProfile
            // Grant needs both userId and adId, although the request carries neither. A missing
            // value returns failure with no network call and no log.
            if (userProfile.userId == null) {
                Result.failure(Throwable("userId is null"))
            } else if (userProfile.adId == null) {
                Result.failure(Throwable("adId is null"))
            } else {
                val response = api.grantPrivacyPolicyConsent()
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                Result.success(Unit)
            }
        } catch (e: Exception) {
            BuzzLog.e(TAG, "updatePrivacyPolicy error=$e")
            Result.failure(e)
        }

    suspend fun revokePrivacyPolicyConsent(): Result<Unit> =
        try {
            val appId = BuzzAdBenefitBase.instance.core.appId
            val userProfile = BuzzAdBenefitBase.instance.core.userProfile
            val userId = userProfile.userId
            // Revoke needs only userId, which becomes the publisher user id path segment next to
            // appId.
            if (userId == null) {
                Result.failure(Throwable("userId is null"))
            } else {
                val response = api.revokePrivacyPolicyConsent(appId, userId)
                if (response.isSuccessful) {
                    Result.success(Unit)
                } else {
                    throw HttpException(response)
                }
            }
        } catch (e: Exception) {
            BuzzLog.e(TAG, "deletePrivacyPolicy error=$e")
            Result.failure(e)
        }

    companion object {
        private const val TAG = "PrivacyPolicyRemoteDataSource"
    }
}
