/*
 * Builds ReferralViewModel instances for a ViewModelProvider by handing over the use cases and
 * user id that injection supplies. Because the factory is bound to ReferralScope, every view model
 * it creates within that scope receives the same injected instances.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.user.di.UserId
import javax.inject.Inject

@ReferralScope
class ReferralViewModelFactory @Inject constructor(
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val fetchCampaign: FetchCampaign,
    private val verifyReferral: VerifyReferral,
    private val authorizeReferral: AuthorizeReferral,
    @UserId private val userId: String
) : ViewModelProvider.Factory {

    /**
     * Throws IllegalArgumentException unless ReferralViewModel can be assigned to the requested
     * class, so the unchecked cast always yields a compatible object; for example, asking for
     * ViewModel::class.java passes because ViewModel is a supertype.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(ReferralViewModel::class.java)) {
            throw IllegalArgumentException()
        }

        @Suppress("UNCHECKED_CAST")
        return ReferralViewModel(fetchBrandColorTheme, fetchCampaign, verifyReferral, authorizeReferral, userId) as T
    }
}
