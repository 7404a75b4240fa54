/*
 * Stops and restarts the auto-swipe timer and logs page views as the in-app message pager moves.
 * On every scroll-state change it first calls d() on the activity's compositeDisposable, so both a
 * user drag and an auto-scroll halt the running timer. Once the list is idle it reads the fully
 * visible page, logs it when it differs from the activity's currentPosition, and starts a fresh
 * timer.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey

internal class InAppMessageScrollListener(
    private val activity: InAppMessageActivity,
    private val autoSwipeIntervalMillis: Long,
    private val inAppMessages: ArrayList<InAppMessage>
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        activity.compositeDisposable?.dispose()

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val currentLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val currentVisibleItemPosition =
                currentLayoutManager.findLastCompletelyVisibleItemPosition()

            // -1 means no item is completely visible, so nothing is logged and no timer is
            // restarted.
            if (currentVisibleItemPosition == -1) return
            // Comparing with currentPosition stops the same page from being logged twice, for
            // example when a short drag settles back on the page already shown.
            if (activity.currentPosition != currentVisibleItemPosition) {
                activity.currentPosition = currentVisibleItemPosition
                UserEventTracker.track(
                    UserEventType.IN_APP_POP_UP_ITEM_SHOW,
                    mapOf(UserEventValueKey.INDEX to currentVisibleItemPosition.toString())
                )
            }
            // Restarts even when the page has not changed, because the timer was stopped at the
            // start of this callback.
            activity.startAutoSwipe(
                autoSwipeIntervalMillis, totalCount = inAppMessages.size
            )
        }
    }
}
