/*
 * Immutable pair of a microsecond time value and an integer count.
 */
package streaming.hls;

/** A timestamp in microseconds together with a count. */
public final class Timestamp {

  public final long timeUs;
  public final int count;

  public Timestamp(long timeUs, int count) {
    this.timeUs = timeUs;
    this.count = count;
  }
}
