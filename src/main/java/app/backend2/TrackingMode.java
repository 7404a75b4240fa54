/*
 * Two tracking modes, registered with MaxAdConverter.createEntries when the enum class
 * initializes.
 */
package app.backend2;

import app.util.MaxAdConverter;

public enum TrackingMode {
    TIME_BASED,
    EVENT_BASED;

    static {
        MaxAdConverter.createEntries(new TrackingMode[]{TIME_BASED, EVENT_BASED});
    }
}
