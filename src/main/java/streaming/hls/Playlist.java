/*
 * Base for both playlist kinds, holding the base URI, an unmodifiable view of the tags and the
 * independent-segments flag; subclasses supply FilterableManifest's copy.
 */
package streaming.hls;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.offline.FilterableManifest;

/** Represents an HLS playlist. */
public abstract class Playlist implements FilterableManifest {

  /** The base uri. */
  public final String baseUri;
  /** Tags of the playlist. */
  public final List tags;
  /** Whether the playlist has independent segments. */
  public final boolean hasIndependentSegments;

  /**
   * tags must be non-null, because Collections.unmodifiableList rejects null.
   */
  public Playlist(String baseUri, List tags, boolean hasIndependentSegments) {
    this.baseUri = baseUri;
    this.tags = Collections.unmodifiableList(tags);
    this.hasIndependentSegments = hasIndependentSegments;
  }
}
