// Stand-in for media3 ExoPlayer internals (a player event, not public API).
package player

data class PlayWhenReadyUpdate(val value: Boolean, val reason: Int)
