/*
 * Represents a day as plain year, 1-based month and day numbers. It can be built from the current
 * time or from dash-separated text. Dates are ordered by comparing fields, and `nextDate` leans on
 * `java.util.Calendar` to handle month and year rollover.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.library.date.isDateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class CalendarDate(val year: Int, val month: Int, val day: Int) {
    companion object {
        /**
         * The date is taken in GMT rather than the device time zone, so around midnight it can
         * differ from the local date.
         */
        fun getToday(): CalendarDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }.format(Date()).split("-").let {
            val year = it[0]
            val month = it[1]
            val day = it[2]
            CalendarDate(year.toInt(), month.toInt(), day.toInt())
        }

        @Throws(ParseException::class)
        fun of(textString: String): CalendarDate? = if (textString.isDateFormat()) {
            val split = textString.split("-")

            CalendarDate(split[0].toInt(), split[1].toInt(), split[2].toInt())
        } else {
            null
        }
    }

    /**
     * Compares year, then month, then day; for equal dates both `isAfterOf` and `isBeforeOf`
     * return false.
     */
    fun isAfterOf(date: CalendarDate): Boolean {
        return year > date.year ||
                    (year == date.year && month > date.month) ||
                    (year == date.year && month == date.month && day > date.day)
    }

    fun isBeforeOf(date: CalendarDate): Boolean {
        return year < date.year ||
                    (year == date.year && month < date.month) ||
                    (year == date.year && month == date.month && day < date.day)
    }

    fun nextDate(): CalendarDate {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // The month is converted to 0-based for `Calendar` and back to 1-based when read, so
        // 2023-12-31 becomes 2024-01-01 and 2024-02-28 becomes 2024-02-29.
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        calendar.add(Calendar.DAY_OF_MONTH, 1) // one day
        return CalendarDate(
            year = calendar.get(Calendar.YEAR),
            month = calendar.get(Calendar.MONTH) + 1,
            day = calendar.get(Calendar.DAY_OF_MONTH)
        )
    }


}
