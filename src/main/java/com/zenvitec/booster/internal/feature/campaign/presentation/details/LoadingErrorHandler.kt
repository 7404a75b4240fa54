/*
 * Turns any failure into a state with loading off and error on; every other field takes the
 * ViewState defaults.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

internal class LoadingErrorHandler(private val viewModel: CampaignViewModel) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.viewStateData.postValue(
            CampaignViewModel.ViewState(
                loading = false,
                error = true,
            ),
        )
    }
}
