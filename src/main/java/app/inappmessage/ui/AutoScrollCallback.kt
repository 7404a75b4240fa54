/*
 * Builds a periodic callback that moves the image carousel forward one item and wraps back to the
 * first.
 */
package app.inappmessage.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity

/**
 * With 3 items and item 2 visible, the target is (2+1)%3 = 0. If nothing is visible, -1 becomes 0.
 * The Long argument is ignored.
 */
internal fun AutoScrollCallback(
    layoutManager: LinearLayoutManager,
    itemCount: Int,
    activity: InAppMessageActivity
): Function1<Long, Unit> = {
    val currentPosition = layoutManager.findFirstVisibleItemPosition()
    val nextPosition = (currentPosition + 1) % itemCount
    activity.binding.imageRecyclerView.smoothScrollToPosition(nextPosition)
}
