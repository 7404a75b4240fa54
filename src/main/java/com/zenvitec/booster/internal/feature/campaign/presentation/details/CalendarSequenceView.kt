/*
 * A campaign's calendar, one page a month from the campaign's start to its end (or today), paged
 * sideways with the previous and next buttons. It opens on the calendar's own month; the month
 * title, the description around it and the legend follow the calendar.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstCalendarSequenceViewBinding
import com.zenvitec.booster.databinding.BstCalendarViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.library.ui.toPxInt

/**
 * Each page shows one month, built as a copy of the given Calendar with only year and month
 * changed.
 */
internal class CalendarSequenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = BstCalendarSequenceViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The list scrolls horizontally and not reversed, so adapter position 0 is the earliest month
     * and appears on the left.
     */
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val adapter = MonthAdapter()

    init {
        binding.calendarRecyclerView.layoutManager = layoutManager
        binding.calendarRecyclerView.adapter = adapter
        // PagerSnapHelper settles every scroll or fling on a single page, so one month fills the
        // view when scrolling stops.
        PagerSnapHelper().attachToRecyclerView(binding.calendarRecyclerView)
        binding.calendarRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The title updates only when scrolling becomes idle. If no page is fully visible,
                // the position is -1 (NO_POSITION), and showMonth ignores it through getOrNull.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) showMonth(layoutManager.findFirstCompletelyVisibleItemPosition())
            }
        })
        binding.previousMonthButton.setOnClickListener {
            // Moves one page before the first visible one; at position 0 the button does nothing.
            val first = layoutManager.findFirstVisibleItemPosition()
            if (first > 0) binding.calendarRecyclerView.smoothScrollToPosition(first - 1)
        }
        binding.nextMonthButton.setOnClickListener {
            // Moves one page past the last visible one and stops at the final month.
            val last = layoutManager.findLastVisibleItemPosition()
            if (last < adapter.itemCount - 1) binding.calendarRecyclerView.smoothScrollToPosition(last + 1)
        }
    }

    fun renderView(calendar: Calendar, brandColorTheme: BrandColorTheme) {
        // The last month is the earlier of endDate and today, compared by year*12+month. If both
        // are null, minByOrNull returns null and the !! throws NullPointerException.
        val last = listOfNotNull(calendar.endDate, calendar.today).minByOrNull { it.year * 12 + it.month }!!
        // Months are encoded as zero-based indices: for example, a start of 2023-11 gives
        // 2023*12+10 = 24286.
        val from = calendar.startDate.year * 12 + calendar.startDate.month - 1
        // The range always reaches the calendar's own month and is never empty. For example, with
        // start 2023-11, end 2024-02 and today 2024-01, last is 2024-01, so to = 24288 and the
        // pages are November, December and January.
        val to = maxOf(from, last.year * 12 + last.month - 1, calendar.year * 12 + calendar.month - 1)
        // Decoding reverses the encoding: 24287 / 12 = 2023 and 24287 % 12 + 1 = 12. Every other
        // field, such as today and the highlighted dates, is copied unchanged to each page.
        adapter.months = (from..to).map { calendar.copy(year = it / 12, month = it % 12 + 1) }
        adapter.brandColorTheme = brandColorTheme
        // The whole list is replaced, so a full refresh is needed; brandColorTheme is set before
        // it so that binding can use it.
        adapter.notifyDataSetChanged()
        binding.leadingDescriptionTextView.text = calendar.calendarDescription.leadingText
        binding.trailingDescriptionTextView.text = calendar.calendarDescription.trailingText
        binding.todayLegendView.setBackgroundColor(brandColorTheme.getSecondaryColor(context))
        binding.attendanceLegendView.setBackgroundColor(brandColorTheme.getPrimaryColor(context))
        // The result is -1 when the calendar's month falls before startDate. The scroll then moves
        // nowhere and showMonth leaves the title as it was.
        val current = adapter.months.indexOfFirst { it.month == calendar.month && it.year == calendar.year }
        layoutManager.scrollToPosition(current)
        showMonth(current)
    }

    private fun showMonth(position: Int) {
        val month = adapter.months.getOrNull(position) ?: return
        // The title is the year and a zero-padded month; for example, year 2024, month 1 gives
        // "2024.01".
        binding.monthTextView.text = "${month.year}.${month.month.toString().padStart(2, '0')}"
    }

    private class MonthAdapter : RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {
        var months: List<Calendar> = emptyList()
        /**
         * This stays null until renderView sets it; onBindViewHolder dereferences it with !!.
         */
        var brandColorTheme: BrandColorTheme? = null

        class MonthViewHolder(val binding: BstCalendarViewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            val binding = BstCalendarViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Each page takes the RecyclerView's width so that one month fills it. Before layout,
            // the width is still 0, and MATCH_PARENT is used instead.
            binding.root.layoutParams = RecyclerView.LayoutParams(parent.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Seven columns let children flow row by row: first the weekday header row, then the
            // dates.
            binding.gridLayout.columnCount = 7
            return MonthViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            val calendar = months[position]
            val grid = holder.binding.gridLayout
            val context = grid.context
            // Holders are recycled, so the grid is cleared and every header and CalendarCell is
            // rebuilt on each bind.
            grid.removeAllViews()
            // Weekday names are added first, so the dates in body must begin in the column of
            // their weekday for the grid to line up.
            calendar.getDayOfWeek(context.resources).forEach { day ->
                grid.addView(TextView(context).apply { text = day; gravity = Gravity.CENTER }, cellParams())
            }
            calendar.body.forEach { date ->
                grid.addView(CalendarCell(context).apply { renderView(date, calendar, brandColorTheme!!) }, cellParams())
            }
        }

        /**
         * A width of 0 combined with a column weight of 1 shares each row's width equally among
         * the seven columns.
         */
        private fun cellParams() = GridLayout.LayoutParams(
            GridLayout.spec(GridLayout.UNDEFINED),
            GridLayout.spec(GridLayout.UNDEFINED, 1f),
        ).apply { width = 0 }
    }
}
