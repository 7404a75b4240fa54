/*
 * Verifies a referral code by passing the code, URL and user id unchanged to
 * ReferralService.verify and returning its Single as is. It adds no logic of its own, so errors
 * and null results reach the caller directly.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import io.reactivex.Single
import javax.inject.Inject

@ReferralScope
class VerifyReferral
    @Inject
    constructor(
        private val referralService: ReferralService,
    ) {
        operator fun invoke(
            code: String,
            url: String,
            userId: String,
        ): Single<ReferralVerificationResult> {
            return referralService.verify(code, url, userId)
        }
    }
