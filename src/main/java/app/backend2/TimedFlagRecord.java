/*
 * Immutable record that ties a package name to a timestamp and an enabled flag, all fixed at
 * construction.
 */
package app.backend2;

public final class TimedFlagRecord extends PlaytimeUtils {
    public final String packageName;
    public final long timestamp;
    public final boolean enabled;

    public TimedFlagRecord(String packageName, long time, boolean enabled) {
        this.packageName = packageName;
        this.timestamp = time;
        this.enabled = enabled;
    }
}
