/*
 * Models a parsed HLS multivariant playlist: the variant streams plus video, audio, subtitle and
 * closed-caption renditions, muxed formats, variable definitions and session DRM data, each
 * wrapped as unmodifiable. The constructor also derives urls, the distinct stream URLs in
 * first-seen order, from the variants and every rendition list. copy(streamKeys) builds a narrowed
 * playlist. It runs filterForStreamKeys over variants, audios and subtitles with group indices 0,
 * 1 and 2, then feeds the results back into the same constructor, so the URL list is recomputed
 * for the subset.
 */
package streaming.hls;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Represents an HLS multivariant playlist. */
public final class MultivariantPlaylist extends Playlist {

  /** An empty multivariant playlist without any {@link Variant}s. */
  public static final MultivariantPlaylist EMPTY = new MultivariantPlaylist(
          /* baseUri= */ "",
          /* tags= */ Collections.emptyList(),
          /* variants= */ Collections.emptyList(),
          /* videos= */ Collections.emptyList(),
          /* audios= */ Collections.emptyList(),
          /* subtitles= */ Collections.emptyList(),
          /* closedCaptions= */ Collections.emptyList(),
          /* muxedAudioFormat= */ null,
          /* muxedCaptionFormats= */ Collections.emptyList(),
          /* hasIndependentSegments= */ false,
          /* variableDefinitions= */ Collections.emptyMap(),
          /* sessionKeyDrmInitData= */ Collections.emptyList());

  /**
   * Each element is expected to be a Variant, because the constructor casts elements while
   * collecting URLs; any other element type throws ClassCastException.
   */
  public final List variants;
  public final List videos;
  public final List audios;
  public final List subtitles;
  public final List closedCaptions;
  /**
   * Distinct URLs of all variants and renditions in a fixed order: variants first, then videos,
   * audios, subtitles and closed captions, each URL kept at its first position.
   */
  public final List urls;
  /**
   * The muxed audio format passed to the constructor; it may be null, as in EMPTY.
   */
  public final Format format;
  /**
   * A null argument stays null here; only a non-null list is wrapped.
   */
  public final List muxedCaptionFormats;
  public final List sessionKeys;
  /**
   * Wraps the variableDefinitions argument; copy passes it back into that same constructor slot.
   */
  public final Map sessionKeyMap;

  /**
   * Every list and map argument except muxedCaptionFormats must be non-null, since each is read or
   * wrapped unconditionally; rendition lists must hold Rendition elements for collectUniqueUrls.
   */
  public MultivariantPlaylist(
          String baseUri,
          List tags,
          List variants,
          List videos,
          List audios,
          List subtitles,
          List closedCaptions,
          Format muxedAudioFormat,
          List muxedCaptionFormats,
          boolean hasIndependentSegments,
          Map variableDefinitions,
          List sessionKeyDrmInitData) {
    super(baseUri, tags, hasIndependentSegments);

    // Deduplication uses List.contains, a linear scan, so building urls is quadratic in the number
    // of entries. Example: variants with URLs a, b, a and audios with a, c give [a, b, c].
    ArrayList urlsList = new ArrayList<>();
    for (int i = 0; i < variants.size(); i++) {
      Variant variant = (Variant) variants.get(i);
      Uri uri = variant.url;
      if (!urlsList.contains(uri)) {
        urlsList.add(uri);
      }
    }
    // The call order fixes the order of urls: a rendition group only adds URLs that no variant or
    // earlier group already used.
    collectUniqueUrls(videos, urlsList);
    collectUniqueUrls(audios, urlsList);
    collectUniqueUrls(subtitles, urlsList);
    collectUniqueUrls(closedCaptions, urlsList);

    this.urls = Collections.unmodifiableList(urlsList);
    this.variants = Collections.unmodifiableList(variants);
    this.videos = Collections.unmodifiableList(videos);
    this.audios = Collections.unmodifiableList(audios);
    this.subtitles = Collections.unmodifiableList(subtitles);
    this.closedCaptions = Collections.unmodifiableList(closedCaptions);
    this.format = muxedAudioFormat;
    this.muxedCaptionFormats =
        muxedCaptionFormats != null ? Collections.unmodifiableList(muxedCaptionFormats) : null;
    this.sessionKeyMap = Collections.unmodifiableMap(variableDefinitions);
    this.sessionKeys = Collections.unmodifiableList(sessionKeyDrmInitData);
  }

  /**
   * Stream key group 0 selects variants, 1 audios and 2 subtitles, each by position. Videos and
   * closed captions are always dropped. Base URI, tags, muxed formats, flags, variable definitions
   * and session keys carry over unchanged, and the new instance's urls reflect only the kept
   * entries.
   */
  @Override
  public final Object copy(List streamKeys) {
    ArrayList variants = filterForStreamKeys(this.variants, streamKeys, 0);
    List videos = Collections.emptyList();
    ArrayList audios = filterForStreamKeys(this.audios, streamKeys, 1);
    ArrayList subtitles = filterForStreamKeys(this.subtitles, streamKeys, 2);
    List closedCaptions = Collections.emptyList();
    Map sessionKeyMap = this.sessionKeyMap;
    List sessionKeys = this.sessionKeys;
    return new MultivariantPlaylist(baseUri,
              tags,
            variants,
            videos,
            audios,
            subtitles,
            closedCaptions,
              format,
            muxedCaptionFormats,
              hasIndependentSegments,
            sessionKeyMap,
            sessionKeys
    );
  }

  /**
   * Appends each rendition's URL unless an equal Uri is already present, so existing entries keep
   * their position; elements must be Rendition or the cast throws.
   */
  public static void collectUniqueUrls(List renditions, ArrayList urlsList) {
    for (int i = 0; i < renditions.size(); i++) {
      Uri uri = ((Rendition) renditions.get(i)).url;
      if (!urlsList.contains(uri)) {
        urlsList.add(uri);
      }
    }
  }

  /** Keeps the entries whose index is selected by a stream key of the given group. */
  public static ArrayList filterForStreamKeys(
      List fullList, List streamKeys, int type) {
    // The key count is only a capacity hint; the list grows if more items match.
    ArrayList filteredList = new ArrayList<>(streamKeys.size());
    // The outer loop walks fullList, so kept items keep their original order whatever the key
    // order. Example: keys (0,2), (1,0), (0,2) with type 0 keep only fullList[2], once, because
    // the inner loop breaks on the first match. An empty key list yields an empty result.
    for (int i = 0; i < fullList.size(); i++) {
      Object item = fullList.get(i);
      for (int j = 0; j < streamKeys.size(); j++) {
        StreamKey key = (StreamKey) streamKeys.get(j);
        if (key.groupIndex == type && key.trackIndex == i) {
          filteredList.add(item);
          break;
        }
      }
    }
    return filteredList;
  }
}
