/*
 * A partial segment: the SegmentBase data plus flags marking the part as independent and as a gap.
 */
package streaming.hls;

import com.google.android.exoplayer2.drm.DrmInitData;

/** Represents a partial segment. */
public final class Part extends SegmentBase {

  /** Whether the part is independent. */
  public final boolean independent;
  /** Whether the part is a gap. */
  public final boolean gap;

  /**
   * Every argument up to hasGapTag goes to SegmentBase unchanged, and isIndependent and isGap are
   * stored here. Gap state is therefore passed twice: as hasGapTag to the base and as isGap to
   * this class.
   */
  public Part(
      String path,
      Segment initializer,
      long duration,
      int relativeDiscontinuitySequence,
      long relativeStartTimeUs,
      DrmInitData drmInitData,
      String relativeInitializerUrl,
      String byteRange,
      long byteRangeStartOffset,
      long byteRangeLength,
      boolean hasGapTag,
      boolean isIndependent,
      boolean isGap) {
    super(
        path,
        initializer,
        duration,
        relativeDiscontinuitySequence,
        relativeStartTimeUs,
        drmInitData,
        relativeInitializerUrl,
        byteRange,
        byteRangeStartOffset,
        byteRangeLength,
        hasGapTag);
    this.independent = isIndependent;
    this.gap = isGap;
  }
}
