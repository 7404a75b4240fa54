/*
 * Holds one parsed HLS media playlist: timing and sequence metadata, DRM data, segments, parts,
 * server control and rendition reports. The constructor derives durationUs from the end of the
 * last part, or else the last segment. It then uses that duration to bring the requested start
 * offset into range. copy ignores stream keys and returns the same instance.
 */
package streaming.hls;

import app.callback.BackendClient;
import app.callback.IterableUtils;
import app.callback.ReadOnlyList;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.List;
import java.util.Map;

/** Represents an HLS media playlist. */
public final class MediaPlaylist extends Playlist {

  /** Segment playlist type. */
  public final int playlistType;
  public final long startTimeUs;
  public final boolean startOffsetPrecise;
  public final boolean hasDiscontinuitySequence;
  public final int discontinuitySequence;
  public final long mediaSequence;
  public final int version;
  public final long targetDurationUs;
  public final long holdBackUs;
  public final boolean hasProgramDateTime;
  public final boolean hasEndList;
  /**
   * Stored from the protectionSchemes argument.
   */
  public final DrmInitData drmInitData;
  /** Contains segments of the playlist */
  public final ReadOnlyList segments;
  public final ReadOnlyList parts;
  /**
   * Built from the renditionReports map through BackendClient.copyOf.
   */
  public final BackendClient renditionReports;
  /**
   * End time of the last part, or of the last segment if there are no parts; 0 if there are
   * neither.
   */
  public final long durationUs;
  /**
   * Start position resolved against durationUs; it stays -9223372036854775807L when that value was
   * passed in.
   */
  public final long startOffsetUs;
  /** Whether the given start offset was not negative. */
  public final boolean hasNonNegativeStartOffset;
  public final ServerControl serverControl;

  public MediaPlaylist(
          int playlistType,
          String baseUri,
          List tags,
          long startOffsetUs,
          boolean startOffsetPrecise,
          long startTimeUs,
          boolean hasDiscontinuitySequence,
          int discontinuitySequence,
          long mediaSequence,
          int version,
          long targetDurationUs,
          long holdBackUs,
          boolean hasIndependentSegments,
          boolean hasProgramDateTime,
          boolean hasEndList,
          DrmInitData protectionSchemes,
          List segments,
          List parts,
          ServerControl serverControl,
          Map renditionReports) {
    super(baseUri, tags, hasIndependentSegments);
    this.playlistType = playlistType;
    this.startTimeUs = startTimeUs;
    this.startOffsetPrecise = startOffsetPrecise;
    this.hasDiscontinuitySequence = hasDiscontinuitySequence;
    this.discontinuitySequence = discontinuitySequence;
    this.mediaSequence = mediaSequence;
    this.version = version;
    this.targetDurationUs = targetDurationUs;
    this.holdBackUs = holdBackUs;
    this.hasProgramDateTime = hasProgramDateTime;
    this.hasEndList = hasEndList;
    this.drmInitData = protectionSchemes;
    this.segments = ReadOnlyList.copyOf(segments);
    this.parts = ReadOnlyList.copyOf(parts);
    this.renditionReports = BackendClient.copyOf(renditionReports);
    // Reads the constructor arguments, not the wrapped fields. When any parts exist the last part
    // decides, even if segments exist too. Example: a last part starting at 9_000_000 with
    // duration 1_000_000 gives 10_000_000 microseconds.
    if (!parts.isEmpty()) {
      Part lastPart = (Part) IterableUtils.last(parts);
      durationUs = lastPart.relativeStartTimeUs + lastPart.durationUs;
    } else if (!segments.isEmpty()) {
      Segment lastSegment = (Segment) IterableUtils.last(segments);
      durationUs = lastSegment.relativeStartTimeUs + lastSegment.durationUs;
    } else {
      durationUs = 0L;
    }
    // Clamp the start offset to the duration; a negative offset counts back from the end.
    this.startOffsetUs =
            startOffsetUs == -9223372036854775807L
                    ? -9223372036854775807L
                    : (startOffsetUs >= 0L
                            ? Math.min(durationUs, startOffsetUs)
                            : Math.max(0L, durationUs + startOffsetUs));
    // Reads the raw argument, so a negative offset, including -9223372036854775807L, gives false
    // even after clamping. Example with durationUs 10_000_000: an offset of 12_000_000 becomes
    // 10_000_000 with true; -3_000_000 becomes 7_000_000 with false; -15_000_000 becomes 0.
    this.hasNonNegativeStartOffset = startOffsetUs >= 0L;
    this.serverControl = serverControl;
  }

  /**
   * Media playlists are never filtered: the same instance is returned whatever keys are given.
   */
  @Override
  public final Object copy(List streamKeys) {
    return this;
  }
}
