/*
 * The app's handle on privacy consent: whether the user has consented, and granting
 * consent. Each call answers a Result, a failure when the server could not be asked or refused.
 */
package com.zenvitec.buzzbenefit

import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import javax.inject.Inject

class PrivacyPolicyManager @Inject constructor(
    private val useCase: PrivacyPolicyGrantUseCase,
) {
    suspend fun isConsentGranted(): Result<Boolean> = useCase.isAccepted()

    suspend fun grantConsent(): Result<Unit> = useCase.updateAcceptedStatus(true)
}
