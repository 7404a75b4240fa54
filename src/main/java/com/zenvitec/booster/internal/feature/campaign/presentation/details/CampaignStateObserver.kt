/*
 * Passes each view state to the activity in a fixed order: the loading indicator, the error view,
 * then the selected campaign with its entered-page flag. Every state therefore updates all three.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

internal class CampaignStateObserver(private val activity: CampaignActivity) :
    Function1<CampaignViewModel.ViewState, Unit> {
    override fun invoke(viewState: CampaignViewModel.ViewState) {
        viewState.run {
            activity.handleLoadingView(loading)
            activity.showErrorView(error)
            activity.handleSelectedCampaignView(
                campaignConfigPair,
                wasEnteredPage
            )
        }
    }
}
