/*
 * Converts an epoch-millisecond instant to a GmtDate by reading each field from a Calendar in the
 * GMT zone with the root locale; a null argument leaves the calendar at the current time.
 */
package app.gmtdate

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object GmtDates {

    @JvmField
    val gmtZone: TimeZone = TimeZone.getTimeZone("GMT")

    @JvmStatic
    fun fromMillis(millis: Long?): GmtDate {
        val calendar: Calendar = Calendar.getInstance(gmtZone, Locale.ROOT)
        millis?.let(calendar::setTimeInMillis)

        val millisOffset: Int =
            calendar[Calendar.ZONE_OFFSET] +
                    calendar[Calendar.DST_OFFSET]

        val seconds: Int =
            calendar[Calendar.SECOND]

        val minutes: Int =
            calendar[Calendar.MINUTE]

        val hours: Int =
            calendar[Calendar.HOUR_OF_DAY]

        val dayOfWeek: BannerFactoryHolder =
            BannerFactoryHolder.values()[(calendar[Calendar.DAY_OF_WEEK] + 5) % 7]

        val dayOfMonth: Int =
            calendar[Calendar.DAY_OF_MONTH]

        val dayOfYear: Int =
            calendar[Calendar.DAY_OF_YEAR]

        val month: LoadAdIdFactoryHolder =
            LoadAdIdFactoryHolder.values()[calendar[Calendar.MONTH]]

        val year: Int =
            calendar[Calendar.YEAR]

        // The GMT zone has no zone or daylight offset, so timestamp equals the calendar's instant.
        val timestamp: Long =
            calendar.timeInMillis + millisOffset

        return GmtDate(
            seconds = seconds,
            minutes = minutes,
            hours = hours,
            dayOfWeek = dayOfWeek,
            dayOfMonth = dayOfMonth,
            dayOfYear = dayOfYear,
            month = month,
            year = year,
            timestamp = timestamp
        )
    }
}
