/*
 * Forwards every PointViewModel state unchanged to the fragment's handleViewState, so the fragment
 * can be used wherever a state callback function is expected.
 */
package com.zenvitec.booster.internal.feature.point.presentation

internal class ViewStateHandler(
        private val fragment: PointFragment
): (PointViewModel.ViewState) -> Unit {
    override fun invoke(viewState: PointViewModel.ViewState) {
        fragment.handleViewState(viewState)
    }
}
