/*
 * The month of a GmtDate, indexed by Calendar.MONTH (January is 0).
 */
package app.gmtdate

enum class LoadAdIdFactoryHolder {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER
}
