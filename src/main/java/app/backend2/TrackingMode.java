/*
 * Two tracking modes, registered with kotlin.enums.EnumEntriesKt.enumEntries when the enum class
 * initializes.
 */
package app.backend2;


public enum TrackingMode {
    TIME_BASED,
    EVENT_BASED;

    static {
        kotlin.enums.EnumEntriesKt.enumEntries(new TrackingMode[]{TIME_BASED, EVENT_BASED});
    }
}
