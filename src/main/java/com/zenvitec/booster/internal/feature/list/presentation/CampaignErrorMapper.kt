/*
 * Handles a failed fetch. Every throwable, whatever its type, becomes the same Error state with
 * the load-failure message, which is posted to the view model.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModel.CampaignViewState

internal class CampaignErrorMapper(
    private val viewModel: ListEntryPointViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.mutableViewState.postValue(CampaignViewState.Error(R.string.bst_fail_to_load_campaigns))
    }
}
