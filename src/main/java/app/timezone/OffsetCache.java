/*
 * Memoises a zone's name, offset and standard offset for one period beginning at startMillis.
 * Nodes are chained through next, and each lookup recurses forward while the queried time is at or
 * after the next node's start. The node it stops on computes its value once from the zone at its
 * own start and then reuses it. Example: with A starting at 0 and B at 100, offsetAt(150) on A
 * answers from B, and offsetAt(50) answers from A.
 */
package app.timezone;

import org.joda.time.DateTimeZone;

public final class OffsetCache {
    public OffsetCache next;
    /**
     * Integer.MIN_VALUE marks an offset as not yet computed; cachedName uses null for the same
     * purpose.
     */
    public int cachedOffset = Integer.MIN_VALUE;
    public int cachedStandardOffset = Integer.MIN_VALUE;
    public String cachedName;
    public final long startMillis;
    public final DateTimeZone zone;

    public OffsetCache(DateTimeZone tzZone, long currentStart) {
        this.startMillis = currentStart;
        this.zone = tzZone;
    }

    public final String nameAt(long millis) {
        OffsetCache current = this.next;
        // No lower bound is checked, so a time before this node's start still gets this node's
        // values; recursion depth grows with the number of nodes passed.
        if (current != null && millis >= current.startMillis) {
            return current.nameAt(millis);
        }
        if (this.cachedName == null) {
            this.cachedName = this.zone.getNameKey(this.startMillis);
        }
        return this.cachedName;
    }

    public final int offsetAt(long millis) {
        OffsetCache current = this.next;
        if (current != null && millis >= current.startMillis) {
            return current.offsetAt(millis);
        }
        if (this.cachedOffset == Integer.MIN_VALUE) {
            this.cachedOffset = this.zone.getOffset(this.startMillis);
        }
        return this.cachedOffset;
    }

    public final int standardOffsetAt(long millis) {
        OffsetCache current = this.next;
        if (current != null && millis >= current.startMillis) {
            return current.standardOffsetAt(millis);
        }
        if (this.cachedStandardOffset == Integer.MIN_VALUE) {
            this.cachedStandardOffset = this.zone.getStandardOffset(this.startMillis);
        }
        return this.cachedStandardOffset;
    }
}
