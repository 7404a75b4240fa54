/*
 * The server answers and records consent (granting or revoking it); the local source holds the
 * old on-device acceptance.
 */
package com.zenvitec.buzzad.benefit.privacy.data.repository

import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyDataSource
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import javax.inject.Inject

/**
 * Consent itself lives on the server, and every read and write goes there. The local source is
 * only read and cleared.
 */
class PrivacyPolicyRepositoryImpl @Inject constructor(
    private val remoteDataSource: PrivacyPolicyRemoteDataSource,
    private val localDataSource: PrivacyPolicyDataSource,
) : PrivacyPolicyRepository {
    /**
     * The server's Result is returned as is, so a failed call stays a failure and does not fall
     * back to the local flag.
     */
    override suspend fun isAccepted(): Result<Boolean> = remoteDataSource.getPrivacyPolicyConsent()

    /**
     * true grants consent and false revokes it. Both are server calls whose Result is passed
     * through.
     */
    override suspend fun updateAcceptedStatus(accepted: Boolean): Result<Unit> =
        if (accepted) remoteDataSource.grantPrivacyPolicyConsent() else remoteDataSource.revokePrivacyPolicyConsent()

    /**
     * Reads the device flag, which is false when it was never stored.
     */
    override suspend fun isAcceptedLocalData(): Boolean = localDataSource.isAccepted()

    override suspend fun clearAcceptanceLocalData() {
        // Only the device flag is removed; consent on the server is left unchanged.
        localDataSource.clear()
    }
}
