/*
 * Callback for playlist changes and for load errors on a playlist URL, given the error details and
 * whether an exclusion took place.
 */
package streaming.hls;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.LoadErrorInfo;

/** Listener for playlist events. */
public interface PlaylistListener {

  void onPlaylistChanged();

  boolean onPlaylistError(Uri url, LoadErrorInfo loadErrorInfo, boolean exclusionOccurred);
}
