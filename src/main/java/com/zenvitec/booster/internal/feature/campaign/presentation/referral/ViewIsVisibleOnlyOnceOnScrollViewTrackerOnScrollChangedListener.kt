/*
 * Waits for scroll changes on the tracker's ScrollView. The first time the tracker reports its
 * view visible, it tracks REFERRAL_NAVIGATE_VIEW_SHOW and removes itself, so each registration
 * produces at most one event.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.view.ViewTreeObserver
import android.widget.ScrollView
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType

class ViewIsVisibleOnlyOnceOnScrollViewTrackerOnScrollChangedListener(private val visibilityTracker: ViewIsVisibleOnlyOnceOnScrollViewTracker) :
    ViewTreeObserver.OnScrollChangedListener{
    // Reports the navigate layout once and stops listening for scroll changes
    val trackNavigateLayoutIsVisibleOnlyOnce: (ViewTreeObserver.OnScrollChangedListener) -> Unit = { listener ->
        UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_SHOW)
        (visibilityTracker.secondRef as ScrollView).viewTreeObserver.removeOnScrollChangedListener(listener)
    }

    /**
     * Visibility is checked on every scroll change. Passing this lets the lambda remove the same
     * instance that was registered.
     */
    override fun onScrollChanged() {
        if(visibilityTracker.isViewVisibleInScroll()) {
            trackNavigateLayoutIsVisibleOnlyOnce(this)
        }
    }
}
