/*
 * Authorizes and verifies referral codes through BuzzBoosterApi against a given url. Each call
 * wraps the code in its own request DTO, sends it, and maps the response to the matching domain
 * result. No state is kept between calls, and one instance is shared within ReferralScope.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single
import javax.inject.Inject

@ReferralScope
internal class ReferralServiceImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
) : ReferralService {

    override fun authorize(code: String, url: String, userId: String): Single<ReferralAuthorizationResult> {
        // Only the code goes into the request body; the url is passed to the API call alongside
        // it.
        val requestBody = ReferralAuthorizationRequestDto(code)
        return buzzBoosterApi.authorizeReferral(requestBody, url)
            .map { it.toDomain() }
    }

    override fun verify(code: String, url: String, userId: String): Single<ReferralVerificationResult> {
        val requestBody = ReferralVerificationRequestDto(code)
        // Same shape as authorize, but it uses the verification DTO and API call and yields a
        // ReferralVerificationResult.
        return buzzBoosterApi.verifyReferral(requestBody, url)
            .map { it.toDomain() }
    }
}
