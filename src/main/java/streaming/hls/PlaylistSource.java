/*
 * Supplies a loader for fetching playlists, and a refresh loader built from a multivariant parent
 * and an earlier media playlist.
 */
package streaming.hls;

import upstream.PlaylistLoader;

/** Creates loaders for {@link MediaPlaylist} and {@link MultivariantPlaylist}. */
public interface PlaylistSource {

  PlaylistLoader getLoader();

  PlaylistLoader getRefreshLoader(MultivariantPlaylist parent, MediaPlaylist oldest);
}
