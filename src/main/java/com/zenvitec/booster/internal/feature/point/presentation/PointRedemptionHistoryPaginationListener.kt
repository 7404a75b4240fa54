/*
 * Reports the last fully visible row of a linear list to the fragment's view model on every
 * scroll, and the view model decides whether to load more. Reports pause while the progress bar is
 * showing.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class PointRedemptionHistoryPaginationListener(
    private val fragment: PointRedemptionHistoryFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)

        // Other layout managers are ignored.
        val layoutManager =
            (recyclerView.layoutManager as? LinearLayoutManager)
                ?: return

        if (fragment.binding!!.progressBar.visibility != View.VISIBLE) {
            val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            fragment.viewModel!!.handleLastVisibleItem(lastPosition)
        }
    }
}
