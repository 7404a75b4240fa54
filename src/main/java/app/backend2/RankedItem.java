/*
 * Holds a rank, a label, and start and end times in milliseconds. Items sort by rank alone in
 * ascending order, so equal ranks compare as 0 whatever their labels or times.
 */
package app.backend2;

import java.time.format.DateTimeFormatter;

public final class RankedItem implements Comparable {
    public final long endMillis;
    public final String label;
    public final int rank;
    public final long startMillis;

    public RankedItem(int rank, String label, long startMillis, long endMillis) {
        this.rank = rank;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.label = label;
    }

    @Override
    public final int compareTo(Object other) {
        int otherRank = ((RankedItem) other).rank;
        DateTimeFormatter dateTimeFormatter = DeviceUtils2.DATE_TIME_FORMATTER;
        return this.rank < otherRank ? -1 : (this.rank == otherRank ? 0 : 1);
    }
}
