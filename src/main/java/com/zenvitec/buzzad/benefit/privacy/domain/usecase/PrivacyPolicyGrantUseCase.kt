/*
 * Passes calls straight to PrivacyPolicyRepository to read and write whether the privacy policy is
 * accepted; both calls suspend and return whatever the repository returns.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.usecase

import androidx.annotation.RestrictTo
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class PrivacyPolicyGrantUseCase @Inject constructor(
    private val privacyPolicyRepository: PrivacyPolicyRepository
){

    suspend fun isAccepted() =
        privacyPolicyRepository.isAccepted()

    suspend fun updateAcceptedStatus(accepted: Boolean) =
        privacyPolicyRepository.updateAcceptedStatus(accepted)
}
