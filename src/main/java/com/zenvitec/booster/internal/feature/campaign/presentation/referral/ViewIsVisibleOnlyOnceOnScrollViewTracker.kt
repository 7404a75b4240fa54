/*
 * Tells whether a card lies wholly inside the visible part of the scroll view around it. It holds
 * the card, the scroll view and the scroll listener that reports the card once it comes into view
 * (secondRef and thirdRef, the names the referral screen reads them by).
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.graphics.Rect
import android.widget.ScrollView
import androidx.cardview.widget.CardView

class ViewIsVisibleOnlyOnceOnScrollViewTracker(
    private val cardView: CardView,
    scrollView: ScrollView,
) {
    val secondRef: Any = scrollView
    val thirdRef: Any = ViewIsVisibleOnlyOnceOnScrollViewTrackerOnScrollChangedListener(this)

    fun isViewVisibleInScroll(): Boolean {
        val rect = Rect()
        (secondRef as ScrollView).getDrawingRect(rect)
        return rect.top < cardView.y && rect.bottom > cardView.y + cardView.height
    }
}
