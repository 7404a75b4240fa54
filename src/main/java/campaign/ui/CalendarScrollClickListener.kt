/*
 * Handles a click on a calendar arrow by smooth-scrolling the sequence view's calendar list one
 * item past what is now visible. The direction is fixed when the listener is built. The list's
 * layout manager is cast to LinearLayoutManager, so the list must use one or the click throws.
 */
package campaign.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarSequenceView

internal class CalendarScrollClickListener(
    private val calendarSequenceView: CalendarSequenceView,
    private val scrollDirection: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 scrolls back by one item, any other value scrolls forward by one item.
        when (scrollDirection) {
            0 -> {
                calendarSequenceView.binding.apply {
                    val firstVisibleItemPosition =
                        (calendarRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Position 0 has nothing before it, so the click does nothing there. For
                    // example, if item 3 is the first visible item, the list scrolls to item 2.
                    if (firstVisibleItemPosition != 0) {
                        calendarRecyclerView.smoothScrollToPosition(
                            firstVisibleItemPosition - 1
                        )
                    }
                }
            }
            else -> {
                calendarSequenceView.binding.apply {
                    val lastVisibleItemPosition =
                        (calendarRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Forward scrolling stops once the adapter's last item is visible. With 10
                    // items, if item 9 is the last visible one, nothing happens; if item 6 is, the
                    // list scrolls to item 7.
                    if (lastVisibleItemPosition != calendarRecyclerView.adapter?.itemCount?.minus(
                            1
                        )
                    ) {
                        calendarRecyclerView.smoothScrollToPosition(
                            lastVisibleItemPosition + 1
                        )
                    }
                }
            }
        }
    }
}
