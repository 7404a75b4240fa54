/*
 * Logs the throwable at debug level under the CampaignViewModel tag, then posts a state with
 * loading false and error true, the same as LoadCampaignErrorLogger.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class LoadCampaignErrorHandler(private val viewModel: CampaignViewModel) :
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
