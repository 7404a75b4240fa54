/*
 * Merges freshly fetched details into the campaign captured at construction and posts the result
 * as a finished, non-loading state. The config half of the pair is kept as it is. error and
 * wasEnteredPage are not passed, so they take the ViewState defaults.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

internal class CampaignDetailsHandler(
    private val campaignHolder: Pair<Campaign, BuzzBoosterConfig>, private val viewModel: CampaignViewModel
) : Function1<CampaignDetails, Unit> {
    override fun invoke(campaignDetails: CampaignDetails) {
        val newCampaignHolder = with(campaignHolder) {
            first.copy(
                details = campaignDetails,
            ) to second
        }
        viewModel.viewStateData.postValue(
            CampaignViewModel.ViewState(
                campaignConfigPair = newCampaignHolder,
                loading = false,
            )
        )
    }
}
