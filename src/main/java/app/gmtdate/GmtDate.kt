/*
 * Holds the broken-down GMT fields of one instant together with its epoch timestamp, as built by
 * GmtDates.fromMillis.
 */
package app.gmtdate

data class GmtDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: BannerFactoryHolder,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: LoadAdIdFactoryHolder,
    val year: Int,
    val timestamp: Long,
) : Comparable<GmtDate> {

    override fun compareTo(other: GmtDate): Int {
        // Ordering looks only at timestamp, while data-class equality compares every field;
        // comparing rather than subtracting keeps the long difference from overflowing.
        return when {
            this.timestamp < other.timestamp -> -1
            this.timestamp == other.timestamp -> 0
            else -> 1
        }
    }

    override fun toString(): String {
        return "GMTDate(seconds=" + seconds + ", minutes=" + minutes + ", hours=" + hours +
                ", dayOfWeek=" + dayOfWeek + ", dayOfMonth=" + dayOfMonth + ", dayOfYear=" + dayOfYear +
                ", month=" + month + ", year=" + year + ", timestamp=" + timestamp + ')'
    }

    companion object {
        init {
            GmtDates.fromMillis(0L)
        }
    }
}
