/*
 * Unpacks a positional result list: Campaign at index 0, config at 1 and page state at 2. It
 * records the campaign id on the view model, then posts a loaded state. A shorter list or a
 * different order throws from the index or the cast. Unlike CampaignConfigLoadedHandler, it sets
 * campaignId before posting.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

internal class CampaignLoadedHandler(private val viewModel: CampaignViewModel) :
    Function1<List<Any?>, Unit> {
    override fun invoke(results: List<Any?>) {
        val campaign = results[0] as Campaign
        val buzzBoosterConfig = results[1] as BuzzBoosterConfig
        val campaignPageState = results[2] as CampaignPageState
        viewModel.campaignId = campaign.id
        viewModel.viewStateData.postValue(
            CampaignViewModel.ViewState(
                campaignConfigPair = campaign to buzzBoosterConfig,
                loading = false,
                wasEnteredPage = campaignPageState.isUserEntered,
            ),
        )
    }
}
