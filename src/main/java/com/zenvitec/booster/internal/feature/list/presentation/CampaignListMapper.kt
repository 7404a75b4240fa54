/*
 * Handles a successful fetch by turning the list of entry points into a view state and posting it
 * to the view model's mutableViewState.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModel.CampaignViewState

internal class CampaignListMapper(
    private val viewModel: ListEntryPointViewModel
) : (List<ListEntryPoint>) -> Unit {
    override fun invoke(list: List<ListEntryPoint>) {
        // An empty result is shown as an error message rather than an empty list
        val viewState = if (list.isEmpty()) {
            CampaignViewState.Error(R.string.bst_empty_campaign_message)
        } else {
            CampaignViewState.Loaded(list)
        }

        // postValue is used because LiveData accepts it from any thread, so the post works
        // whichever thread the subscriber runs on.
        viewModel.mutableViewState.postValue(viewState)
    }
}
