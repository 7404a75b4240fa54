/*
 * Mutable record with a start and end time, a priority, a name and a label, ordered by priority
 * alone.
 */
package app.backend2;

import java.time.format.DateTimeFormatter;

public final class SortableRecord extends PlaytimeUtils implements Comparable {
    public long start;
    public long end;
    public int priority;
    public String name;
    public String label;

    public SortableRecord() {
        super();
    }

    @Override
    public final int compareTo(Object other) {
        // Records of equal priority compare as 0 even when their other fields differ, so a sorted
        // set keeps only one of them, although equals needs all five fields to match.
        SortableRecord r = (SortableRecord)other;
        int s = priority;
        int t = r.priority;
        DateTimeFormatter formatter = DateUtils.formatter;
        return (s < t) ? -1 : (s == t) ? 0 : 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || (SortableRecord.class != other.getClass()))
            return false;
        SortableRecord r = (SortableRecord)other;
        if (priority != r.priority)
            return false;
        if (start != r.start)
            return false;
        if (end != r.end)
            return false;
        if (!DateUtils.equalsNullable(name, r.name))
            return false;
        if (!DateUtils.equalsNullable(label, r.label))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals compares, so records that are equal always
        // hash alike.
        int h = priority;
        h = 31 * h + (name != null ?  name.hashCode() : 0);
        h = 31 * h + (int)(start ^ (start >>> 32));
        h = 31 * h + (int)(end ^ (end >>> 32));
        h = 31 * h + (label != null ? label.hashCode() : 0);
        return h;
    }
}
