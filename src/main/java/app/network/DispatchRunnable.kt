/*
 * Bundles an integer operation code, an untyped payload and a boolean into a Runnable, so that one
 * class can carry many small deferred actions. run casts the payload to the type its case expects
 * and applies the flag to it. Operation 0 launches restartCoroutine on the IO dispatcher at once
 * if the process is at least STARTED. Otherwise it registers a ProcessStartObserver to launch it
 * later. Operation 2 changes a player's skip-silence setting and notifies its listeners.
 */
package app.network

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import app.restart.restartCoroutine
import audio.PlayerWrapper
import com.applovin.impl.y3_2
import com.airbnb.lottie.utils.Utils
import com.five_corp.ad.internal.movie.exoplayer.a_2
import com.inmobi.media.ca_2
import com.inmobi.media.g4
import com.inmobi.media.v8_2
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.InputStream
import android.app.Application
import player.PlayWhenReadyUpdate

/** Runs one of several deferred actions, selected by [operation], on [payload] with [flag]. */
class DispatchRunnable(
    val operation: Int,
    val payload: Any?,
    val flag: Boolean,
) : Runnable {

    /** Creates operation 1, which closes [snapshot] when [invalidateCache] is set. */
    constructor(snapshot: InputStream, invalidateCache: Boolean) :
        this(operation = 1, payload = snapshot, flag = invalidateCache)

    override fun run() {
        // A payload that doesn't match its case's cast throws ClassCastException when run. Any
        // code outside 0–8 falls to the else branch.
        when (operation) {
            0 -> {
                val owner = ProcessLifecycleOwner.get()
                val started = owner.lifecycle.currentState.isAtLeast (Lifecycle.State.STARTED)
                val application = payload as Application

                if (started) {
                    CoroutineScope(Dispatchers.IO).launch { restartCoroutine(application, flag) }
                } else {
                    // Wait until the process is started before launching.
                    owner.lifecycle.addObserver(
                        ProcessStartObserver(application, flag),
                    )
                }
            }

            // When flag is false the stream is left open.
            1 -> if (flag) Utils.closeQuietly(payload as InputStream)

            2 -> {
                val player = (payload as PlayerWrapper).listener.player
                // Only notify listeners when the value actually changes.
                if (player.skipSilenceEnabled != flag) {
                    player.skipSilenceEnabled = flag
                    player.listeners.sendEvent(23, PlayWhenReadyUpdate(flag, 1))
                }
            }

            3 -> ca_2.a(payload as Context, flag)

            4 -> g4.a(payload as g4, null, flag)

            5 -> v8_2.A(payload as v8_2, flag)

            6 -> (payload as AudioRendererEventListener.EventDispatcher).skipSilenceEnabledChanged(flag)

            7 -> y3_2.j(payload as y3_2, flag)

            8 -> VastVideoAdPlayerView.c(payload as VastVideoAdPlayerView, flag)

            else -> (payload as a_2).b(flag)
        }
    }
}
