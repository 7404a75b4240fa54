/*
 * Consent to the privacy policy: read and written on the server, plus the acceptance that older
 * SDK versions kept on the device, which the migration moves to the server.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.repository

interface PrivacyPolicyRepository {
    suspend fun isAccepted(): Result<Boolean>
    suspend fun updateAcceptedStatus(accepted: Boolean): Result<Unit>
    suspend fun isAcceptedLocalData(): Boolean
    suspend fun clearAcceptanceLocalData()
}
