/*
 * Routes each history view state to the matching fragment handler. Loading and Error go to their
 * own views, and Loaded goes to the list view with its rows and brand color theme.
 */
package com.zenvitec.booster.internal.feature.point.presentation

internal class FilterContinuation(
        private val fragment: PointRedemptionHistoryFragment
): (PointRedemptionHistoryViewModel.ViewState) -> Unit {
    override fun invoke(viewState: PointRedemptionHistoryViewModel.ViewState) {
        when (viewState) {
            is PointRedemptionHistoryViewModel.ViewState.Loading -> fragment.handleLoadingView()
            is PointRedemptionHistoryViewModel.ViewState.Loaded -> fragment.handlePointRedemptionHistoryListView(viewState.items, viewState.brandColorTheme)
            is PointRedemptionHistoryViewModel.ViewState.Error -> fragment.handleErrorView()
        }
    }
}
