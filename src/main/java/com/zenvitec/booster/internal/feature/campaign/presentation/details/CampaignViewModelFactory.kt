/*
 * Builds CampaignViewModel instances for a ViewModelProvider. It forwards the use cases, the
 * action service and the qualified user id that the injector supplies to this user-scoped factory.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import javax.inject.Inject

@UserScope
internal class CampaignViewModelFactory @Inject constructor(
        private val fetchCampaign: FetchCampaign,
        private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
        private val campaignActionService: CampaignActionService,
        @UserId private val userId: String,
        private val updateCampaignPageState: UpdateCampaignPageState,
        private val fetchCampaignPageState: FetchCampaignPageState
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast holds because it runs only when CampaignViewModel can be assigned to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when a supertype such as ViewModel is requested, so such a
        // request gets a CampaignViewModel too.
        if (modelClass.isAssignableFrom(CampaignViewModel::class.java)) {
            return CampaignViewModel(
                    fetchCampaign,
                    fetchBuzzBoosterConfig,
                    campaignActionService,
                    userId,
                    updateCampaignPageState,
                    fetchCampaignPageState
            ) as T
        }
        // Any other requested class is rejected with an exception that carries no message.
        throw IllegalArgumentException()
    }
}
