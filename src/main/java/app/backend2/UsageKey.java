/*
 * Identifies a usage entry by package name and timestamp. count and totalDuration are left out of
 * equals and hashCode, so they can change without altering the key's identity. packageName must be
 * non-null before the key is compared or hashed.
 */
package app.backend2;

public final class UsageKey extends PlaytimeUtils {
    public int count;
    public String packageName;
    public long totalDuration;
    public long timestamp;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || (UsageKey.class != other.getClass()))
            return false;
        UsageKey k = (UsageKey)other;
        if (timestamp != k.timestamp)
            return false;
        if (!packageName.equals(k.packageName))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = packageName.hashCode();
        h = 31 * h + (int)(timestamp ^ (timestamp >>> 32));
        return h;
    }
}
