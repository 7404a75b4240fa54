/*
 * The target of the PlayerMessage that VastVideoView schedules for one VAST tracking type at its
 * offset (delay). When playback reaches it, the type's tracking URLs are fired once and, for the
 * start and quartile types, the matching OMID media event is reported.
 */
package app.dispatch2

import ad.player.VastVideoView
import com.google.android.exoplayer2.PlayerMessage
import kotlin.jvm.internal.Ref

class TaggedDispatcher(
    private val view: VastVideoView,
    private val trackingType: String,
    private val delay: Ref.LongRef
) : PlayerMessage.Target {
    override fun handleMessage(messageType: Int, payload: Any?) {
        view.sendTrackings(trackingType)
        if (!view.omidEnabled) {
            return
        }
        val mediaEvents = view.mediaEvents ?: return
        when (trackingType) {
            "start" -> mediaEvents.start(view.exoPlayer.duration.toFloat(), view.exoPlayer.volume)
            "qtr1" -> mediaEvents.firstQuartile()
            "qtr2" -> mediaEvents.midpoint()
            "qtr3" -> mediaEvents.thirdQuartile()
            "qtr4" -> mediaEvents.complete()
        }
    }
}
