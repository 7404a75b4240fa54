/*
 * Reads the same positional list as CampaignLoadedHandler, with Campaign at 0, config at 1 and
 * page state at 2. It posts the pair with isUserEntered as wasEnteredPage and leaves
 * viewModel.campaignId untouched. A wrong order or a short list throws on the cast or the index.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

internal class CampaignConfigLoadedHandler(private val viewModel: CampaignViewModel) :
    Function1<List<Any?>, Unit> {
    override fun invoke(results: List<Any?>) {
        val campaign = results[0] as Campaign
        val buzzBoosterConfig = results[1] as BuzzBoosterConfig
        val campaignPageState = results[2] as CampaignPageState
        viewModel.viewStateData.postValue(
            CampaignViewModel.ViewState(
                campaignConfigPair = campaign to buzzBoosterConfig,
                loading = false,
                wasEnteredPage = campaignPageState.isUserEntered,
            ),
        )
    }
}
