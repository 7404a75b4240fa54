/*
 * Moves acceptance stored in local data to the repository's main store: invoke reads the local
 * flag and, only when it is true, writes acceptance and then clears the local copy.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.usecase

import androidx.annotation.RestrictTo
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class PrivacyPolicyMigrationUseCase @Inject constructor(
    private val privacyPolicyRepository: PrivacyPolicyRepository
) {
    suspend operator fun invoke(): Boolean {
        val acceptedAdvertisingId = privacyPolicyRepository.isAcceptedLocalData()
        if (!acceptedAdvertisingId) return acceptedAdvertisingId
        else {
            val result = privacyPolicyRepository.updateAcceptedStatus(true)
            // Local data is kept when the update fails, so a later invoke repeats the migration.
            if (result.isSuccess) privacyPolicyRepository.clearAcceptanceLocalData()
            return acceptedAdvertisingId
        }
    }
}
