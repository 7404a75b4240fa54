// Stand-in for media3 ExoPlayer internals (the player's component listener, not public API): the
// skip-silence setting and the listener set the code reaches through it.
package audio

class PlayerWrapper(val listener: ComponentListener) {
    class ComponentListener(val player: PlayerState)

    class PlayerState {
        var skipSilenceEnabled = false
        val listeners = Listeners()
    }

    class Listeners {
        val sent = mutableListOf<Pair<Int, Any?>>()
        fun sendEvent(eventFlag: Int, event: Any?) {
            sent += eventFlag to event
        }
    }
}
