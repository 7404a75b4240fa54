/*
 * Logs the failure at debug level under the CampaignViewModel tag, passing the throwable along,
 * then posts a state with loading off and error on.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class LoadCampaignErrorLogger(private val viewModel: CampaignViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        BuzzLog.d("CampaignViewModel", "loadCampaign error", it)
        viewModel.viewStateData.postValue(
            CampaignViewModel.ViewState(
                loading = false,
                error = true,
            ),
        )
    }
}
