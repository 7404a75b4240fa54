/*
 * Models one month of a campaign calendar: the month and year shown, today, the campaign date
 * range, highlight lists and special reward dates. `body` is derived once at construction by
 * `createBody`, which pads the month with days from the neighbouring months so the grid fills
 * whole weeks starting on Sunday. `getDayOfWeek` supplies the column labels from resources.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.res.Resources
import com.zenvitec.booster.R

data class Calendar(
    val today: CalendarDate,
    val startDate: CalendarDate,
    val endDate: CalendarDate?,
    val calendarDescription: CalendarDescription,
    val firstHighlightedDate: List<CalendarDate>,
    val secondHighlightedDate: List<CalendarDate>,
    val highlightIconUrl: String?,
    val specialRewardDates: List<SpecialRewardDate>?,
    val month: Int,
    val year: Int,
) {
    /**
     * Computed when the object is built, after the constructor properties, so `month` and `year`
     * are already set. It is not a constructor parameter, so data class `equals` and `copy` ignore
     * it.
     */
    val body: List<CalendarDate> = createBody()

    // Builds full weeks: trailing days of the previous month, this month, leading days of the next month
    private fun createBody(): List<CalendarDate> {
        // `month` is 1-based, like `CalendarDate`, while `java.util.Calendar` counts months from
        // 0, so March (3) becomes 2 here.
        val month = month - MONTH_CORRECTION
        val previousMonthDateList: MutableList<CalendarDate> = mutableListOf()
        java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.YEAR, year)
            set(java.util.Calendar.MONTH, month)
            set(java.util.Calendar.DAY_OF_MONTH, 1)
        }.let {
            // `DAY_OF_WEEK` is 1 for Sunday, so this is the count of previous-month days placed
            // before day 1; a month starting on Sunday gets 0.
            val firstDayOfWeek = it.get(java.util.Calendar.DAY_OF_WEEK) - 1
            // The date was set to the 1st first, so stepping back a month never overflows, and
            // January rolls to December of the prior year, which `lastDay` then reads.
            it.add(java.util.Calendar.MONTH, -1)

            val lastDay = it.get(java.util.Calendar.YEAR)
            val lastMonth = it.get(java.util.Calendar.MONTH)
            val finalDay = it.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
            // If the 1st is a Wednesday (3) and the previous month has 31 days, this adds 29, 30
            // and 31; with 0 the range 32..31 is empty.
            for (i in finalDay - firstDayOfWeek + 1..finalDay) {
                previousMonthDateList.add(CalendarDate(lastDay, lastMonth + MONTH_CORRECTION, i))
            }
        }
        val thisMonthDateList: MutableList<CalendarDate> = mutableListOf()
        java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.YEAR, year)
            set(java.util.Calendar.MONTH, month)
            set(java.util.Calendar.DAY_OF_MONTH, 1)
        }.let {
            val thisYear = it.get(java.util.Calendar.YEAR)
            val thisMonth = it.get(java.util.Calendar.MONTH)
            val actualMaximum = it.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
            for (i in 1..actualMaximum) {
                thisMonthDateList.add(CalendarDate(thisYear, thisMonth + MONTH_CORRECTION, i))
            }
        }
        val previousMonthDateList2: MutableList<CalendarDate> = mutableListOf()
        java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.YEAR, year)
            set(java.util.Calendar.MONTH, month)
            set(java.util.Calendar.DAY_OF_MONTH, 1)
        }.let {
            val from = it.get(java.util.Calendar.DAY_OF_WEEK) - 1
            val thisMonth = it.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
            // Counts the next-month days that finish the last week; the outer `% 7` makes it 0
            // when the month already ends on Saturday. For 31 days starting Wednesday: (31 + 3) %
            // 7 = 6, so 7 - 6 = 1 day.
            val until = (7 - ((thisMonth + from) % 7)) % 7
            // December rolls to January of the next year, so the year is read after the add.
            it.add(java.util.Calendar.MONTH, 1)

            val lastMonth = it.get(java.util.Calendar.MONTH)
            val lastDay = it.get(java.util.Calendar.YEAR)
            for (i in 1..until) {
                previousMonthDateList2.add(CalendarDate(lastDay, lastMonth + MONTH_CORRECTION, i))
            }
        }
        // The three lists together always hold a multiple of 7 dates, in day order.
        return previousMonthDateList + thisMonthDateList + previousMonthDateList2
    }

    fun getDayOfWeek(resources: Resources): List<String> =
        resources.getStringArray(R.array.bst_calendar_day_of_week).toList()

    companion object {
        // The offset between 1-based months in this model and `java.util.Calendar`'s 0-based
        // months.
        const val MONTH_CORRECTION = 1
    }
}
