/*
 * Records one period during which an app was active, with start and stop in epoch milliseconds; an
 * open interval has stop 0. Intervals sort by start time, while equality and hash use package name
 * plus start, so two entries for one package that begin at the same moment count as the same
 * interval. isValidInterval decides which intervals are kept.
 */
package app.backend2;

import java.time.format.DateTimeFormatter;

public final class AppActivityInterval extends PlaytimeUtils implements Comparable {

    public String packageName;

    public String activityName;

    public long start;
    public long stop;

    public String sessionId;

    public boolean isSending;
    public long lastUpdated;
    public boolean isPartnerApp;

    public AppActivityInterval() {
        super();
    }

    public AppActivityInterval(String packageName, long start, long stop) {
        super();
        this.packageName = packageName;
        this.start = start;
        this.stop = stop;
    }

    /**
     * Creates an open interval; isValidInterval rejects it until stop is set, because start < stop
     * fails while stop is 0.
     */
    public AppActivityInterval(String packageName, String activityName, long start) {
        super();
        this.packageName = packageName;
        this.activityName = activityName;
        this.start = start;
        this.stop = 0;
    }

    public final boolean isValidInterval() {
        if (packageName.isEmpty()) {
            Log2.verbose("Playtime",
                    "isValidInterval: Filtered Interval without package name - " + toString());
            return false;
        }

        // Intervals shorter than one second in either direction are dropped; for example, start
        // 10000 and stop 10800 differ by 800 and are rejected.
        if (java.lang.Math.abs(stop - start) < 1000) {
            Log2.verbose("Playtime",
                    "isValidInterval: Filtered Empty Interval - " + toString());
            return false;
        }

        DateTimeFormatter formatter = DateUtils.formatter;
        // A start or stop in the future rejects the interval, and nothing is logged.
        if (start > System.currentTimeMillis()
                || stop > System.currentTimeMillis()) {
            return false;
        }

        // Catches reversed or unset bounds that pass the length check; for example, start 5000 and
        // stop 2000 differ by 3000 but fail start < stop.
        if (!(start > 0 && start < stop)) {
            Log2.verbose("Playtime",
                    "isValidInterval: Filtered Invalid Interval - " + toString());
            return false;
        }
        return true;
    }

    @Override
    public final int compareTo(Object o) {
        AppActivityInterval other = (AppActivityInterval) o;
        int result = 1;
        if (other != null) {
            DateTimeFormatter formatter = DateUtils.formatter;
            // Ordering uses start alone, so in a TreeSet two intervals with the same start compare
            // as 0 and only one is kept; against null the result is 1.
            result = (start < other.start) ? -1 : (start == other.start) ? 0 : 1;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || (AppActivityInterval.class != other.getClass()))
            return false;
        AppActivityInterval l = (AppActivityInterval) other;
        if (start != l.start)
            return false;
        if (!DateUtils.equalsNullable(packageName, ( l.packageName)))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        h = 31 * h + (packageName != null ? packageName.hashCode() : 0);
        // Folds the 64-bit start into 32 bits by XOR-ing its high and low halves, which keeps
        // hashCode consistent with equals.
        h = 31 * h + (int) (start ^ (start >>> 32));
        return h;
    }

    @Override
    public final String toString() {
        String name = activityName;
        try {
            return "AppActivityLogEntry{" +
                    "packageName='" + packageName + '\'' +
                    ", activityName=" + name +
                    ", start=" + DateUtils.formatTimestamp(start) +
                    ", stop=" + DateUtils.formatTimestamp(stop) +
                    ", isPartnerApp=" + isPartnerApp +
                    ", isSending=" + isSending +
                    '}';
        } catch (Exception ex) {
            Log2.errorWithCause("Playtime", "Exception in AppActivityLogEntry#toString", ex);
        }
        // Gives the same text with raw millisecond values, used when formatting a timestamp
        // throws.
        return "AppActivityLogEntry{" + "packageName='" + packageName + '\'' + ", activityName=" + name + ", start=" + start + ", stop=" + stop + ", isPartnerApp=" + isPartnerApp + ", isSending=" + isSending + '}';
    }
}
