/*
 * Every scroll state change cancels the pending auto-swipe. On idle, the first visible position is
 * reported as a banner index and a swipe to the next position is scheduled. That swipe ends idle
 * again, so the cycle repeats.
 */
package com.zenvitec.booster.external

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BannerScrollListener(private val fragment: BannerFragment, private val intervalMs: Long) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        fragment.autoSwipeJob?.cancel()
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val index =
                (fragment.binding!!.bannerRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // For example, adapter position 499 with 3 banners reports banner 1.
            fragment.bannerListAdapter?.list?.let { list ->
                fragment.viewModel.onBannerShown(index % list.size)
            }

            fragment.autoSwipeTo(index + 1, intervalMs)
        }
    }
}
