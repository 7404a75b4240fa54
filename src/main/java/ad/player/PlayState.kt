/*
 * Where a VastVideoView's playback stands: not started yet, started, paused, resumed after a
 * pause or an error, failed, or played to the end.
 */
package ad.player

enum class PlayState {
    NONE, STARTED, PAUSE, RESUME, ERROR, COMPLETE
}
