/*
 * Mutable holder for a start and end time; nothing checks their order.
 */
package app.backend2;

public final class TimeWindow {
    public long startTime;
    public long endTime;
}
