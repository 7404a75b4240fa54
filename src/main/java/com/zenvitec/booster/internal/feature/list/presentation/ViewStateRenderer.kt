/*
 * Turns each CampaignViewState into calls on ListEntryPointFragment. Because it is a plain
 * (CampaignViewState) -> Unit, it can be passed wherever such a function is taken.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModel.CampaignViewState
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModel.CampaignViewState.Error
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModel.CampaignViewState.Loaded
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModel.CampaignViewState.Loading

internal class ViewStateRenderer(private val fragment: ListEntryPointFragment) : (CampaignViewState) -> Unit {
    override operator fun invoke(viewState: CampaignViewState) {
        // This runs before every branch, so each state is drawn from the same reset starting point
        // rather than on top of the previous one.
        fragment.clearPreviousViewState()

        when (viewState) {
            is Loading -> fragment.showLoadingView()
            is Loaded -> fragment.updateListEntryPointView(viewState.listEntryPoints)
            is Error -> fragment.showErrorMessage(viewState.messageResId)
        }
    }
}
