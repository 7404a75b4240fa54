/*
 * The day of the week of a GmtDate, Monday first: GmtDates indexes it with (Calendar.DAY_OF_WEEK + 5) % 7,
 * which puts Calendar's Monday at 0 and Sunday at 6.
 */
package app.gmtdate

enum class BannerFactoryHolder {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
