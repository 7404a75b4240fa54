/*
 * Represents an HLS media segment as SegmentBase data plus a title and its parts. The short
 * constructor fills in defaults and delegates to the full one. The full constructor passes the
 * shared fields to SegmentBase and stores parts through ReadOnlyList.copyOf.
 */
package streaming.hls;

import app.callback.ImmutableLists;
import app.callback.ReadOnlyList;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.List;

/** Representation of an HLS media segment. */
public final class Segment extends SegmentBase {

  /** The segment title, or empty string if unspecified. */
  public final String title;
  /** The parts belonging to this segment. */
  public final ReadOnlyList parts;

  /**
   * Constructs an instance without initialization segment, title, DRM data or parts, with a zero
   * duration and a discontinuity sequence of -1.
   */
  public Segment(long byteRangeOffset, String relativePath, String keyUri, long byteRangeLength, String encryptionIv) {
    // Arguments are reordered on delegation: relativePath becomes the path, keyUri fills the
    // relativeInitializerUrl slot and encryptionIv the initializerEncryptionIv slot, followed by
    // the byte range offset and length. The start time is the fixed value -9223372036854775807L
    // and parts is ImmutableLists.EMPTY.
    this(
        relativePath,
        /* initializationSegment= */ null,
        /* title= */ "",
        /* durationUs= */ 0L,
        /* relativeDiscontinuitySequence= */ -1,
        /* relativeStartTimeUs= */ -9223372036854775807L,
        /* drmInitData= */ null,
        /* fullSegmentEncryptionKeyUri= */ keyUri,
        /* encryptionIV= */ encryptionIv,
        /* byteRangeOffset= */ byteRangeOffset,
        /* byteRangeLength= */ byteRangeLength,
        /* hasGapTag= */ false,
        ImmutableLists.EMPTY);
  }

  /**
   * Only title and parts are kept in this class; the other eleven arguments go to SegmentBase in
   * the same order.
   */
  public Segment(String path, Segment initializer, String title, long duration, int relativeDiscontinuitySequence,
                 long relativeStartTimeUs, DrmInitData drmInitData, String relativeInitializerUrl, String initializerEncryptionIv,
                 long initializerByteRangeOffset, long initializerByteRangeLength, boolean hasGapTag, List parts) {
    super(path, initializer, duration, relativeDiscontinuitySequence, relativeStartTimeUs, drmInitData,
        relativeInitializerUrl, initializerEncryptionIv, initializerByteRangeOffset, initializerByteRangeLength, hasGapTag);
    this.title = title;
    this.parts = ReadOnlyList.copyOf(parts);
  }
}
