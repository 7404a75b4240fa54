/*
 * Runs one of many deferred actions chosen by an integer code, each pairing an owner object with a
 * payload, so a single Runnable type can be posted for all of them. run() casts owner and payload
 * to the types the code expects and either does the work inline or passes both to a static method.
 * Inline work covers web ad loading, applying player state updates, audio track release, video
 * size and surface swaps, and event sending. A mismatched pair throws ClassCastException only when
 * the action runs, and codes outside 0 to 28 reach the last branch.
 */
package app.ads

import ads.bridge.AdWebViewClient
import ads.bridge.MraidAdController
import ads.bridge.WebViewSetupTask
import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioTrack
import android.util.Log
import android.view.Surface
import android.view.WindowInsets
import app.ads.bridge2.IndexedEventDispatcher
import app.audio.AudioOutput
import app.audio.PlayerWrapper
import app.callbacks.StateListener
import app.decoder.DecoderStats
import app.events.EventPairDispatcher
import app.handlers.CompletionCallback
import app.handlers.ResultCallback
import app.util2.AppLinkLauncher
import app.messaging.Diagnostics
import app.messaging.ReleaseSignal
import app.messaging.StateMonitor
import app.player.MediaSourceHolder
import app.player.MediaTimeline
import app.player.PlaybackStateUpdate
import app.player.PlayerComponentListener
import app.player.PlayerImpl
import app.player.PlayerInternals
import app.player.PlaylistTimeline
import app.player.TargetedMessage
import app.player.VideoDimensionsEvent
import app.render.SurfaceTextureSource
import app.source.SourcePeriodId
import app.video.VideoDimensions
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.ExoPlaybackException
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAudio
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.B1_2
import com.inmobi.media.C1_2
import com.inmobi.media.C7_2
import com.inmobi.media.G6_2
import com.inmobi.media.I0_2
import com.inmobi.media.Ic
import com.inmobi.media.Mc
import com.inmobi.media.N3_2
import com.inmobi.media.P7_2
import com.inmobi.media.Q0_2
import com.inmobi.media.md
import com.inmobi.media.rc
import com.mmc.man.data.AdData
import com.ogury.ad.internal.e5_2
import com.ogury.ad.internal.v8_2
import com.lanvatec.doyouad.view.AdView
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

class ActionRunner(
    val actionId: Int,
    val owner: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * Shortcut for code 7 that takes the payload string first; run() then passes the string and
     * the owner to e5_2.a.
     */
    constructor(payload: String, owner: e5_2) : this(7, owner, payload)

    override fun run() {
        when (actionId) {
            0 -> {
                val ad = owner as AdView
                val html = payload as String
                with(ad.a.doyouad) {
                    // Replaces every case-sensitive occurrence of PARAM_TEXT, AD_WIDTH and
                    // AD_HEIGHT in ad.i with the payload HTML, ad.d and ad.e.
                    val template = ad.i.replace("PARAM_TEXT", html, false)
                        .replace("AD_WIDTH", ad.d, false)
                        .replace("AD_HEIGHT", ad.e, false)
                    // A fixed base URL is given so relative references in the markup resolve
                    // against that origin; no history URL is passed.
                    this.loadDataWithBaseURL("https://ad.doyouad.com", template, "text/html", "utf-8", null)
                }
            }
            1 -> {
                // The URL is opened with the context of the controller, which is reached through
                // the setup task that owns the client.
                val contextHolder = (owner as AdWebViewClient).owner as WebViewSetupTask
                val controller = contextHolder.target as MraidAdController
                AppLinkLauncher.openUrl(controller.context, payload as String)
            }
            2 -> {
                val adData = payload as AdData
                val controller = owner as MraidAdController
                try {
                    val webView = controller.webView
                    // A missing web view is reported as a 499 error event instead of failing, and
                    // any exception from loading is reported the same way with its stack trace.
                    if (webView == null) {
                        controller.sendEvent(controller.callbackOwner, adData, "error", "499", "webview is null")
                    } else {
                        webView.loadUrl(controller.url)
                    }
                } catch (e: Exception) {
                    controller.sendEvent(controller.callbackOwner, adData, "error", "499", Log.getStackTraceString(e))
                }
            }
            3 -> {
                JobInfoSchedulerService.a(owner as JobInfoSchedulerService, payload as JobParameters)
            }
            4 -> {
                val player = owner as PlayerImpl
                val update = payload as PlaybackStateUpdate
                var discontinuity = true
                // Subtracts this update's acknowledgements from the pending count. For example, 3
                // pending minus 2 leaves 1, so this update's state is not applied yet.
                player.pendingAcks -= update.acks
                val remainingAcks = player.pendingAcks
                if (update.hasDiscontinuity) {
                    // Reasons are recorded even when the state is held back, so the update that
                    // brings the count to zero still reports them.
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.hasPendingDiscontinuity = true
                }
                if (update.hasChangeReason) {
                    player.pendingChangeReason = update.changeReason
                }
                // Apply the update only once every pending operation is acknowledged
                if (remainingAcks == 0) {
                    val timeline = update.state.timeline
                    // Moving from a non-empty to an empty timeline discards the masked seek index
                    // and position.
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingIndex = -1
                        player.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // Each child timeline goes to the holder at the same index, so both lists
                        // must be the same size, which checkState enforces.
                        val timelines = Arrays.asList(*(timeline as PlaylistTimeline).timelines)
                        Diagnostics.checkState(timelines.size == player.mediaSourceHolders.size)
                        for (i in 0 until timelines.size) {
                            (player.mediaSourceHolders[i] as MediaSourceHolder).timeline = timelines[i] as MediaTimeline
                        }
                    }
                    val positionUs: Long
                    if (player.hasPendingDiscontinuity) {
                        // No discontinuity is reported when the period is unchanged and the
                        // requested position equals the current one.
                        if (update.state.periodId == player.playbackState.periodId &&
                            update.state.requestedPositionUs == player.playbackState.positionUs
                        ) {
                            discontinuity = false
                        }
                        if (discontinuity) {
                            // For content in a non-empty timeline, the period offset in its window
                            // is added. For example, 2,000,000 us requested plus a 500,000 us
                            // offset gives 2,500,000 us. Ads and empty timelines keep the
                            // requested position.
                            if (!timeline.isEmpty() && !update.state.periodId.isAd()) {
                                val state = update.state
                                val periodId = state.periodId
                                val requestedPositionUs = state.requestedPositionUs
                                val periodUid = periodId.periodUid
                                val period = player.period
                                // getPeriod fills the reused player.period object, which is why
                                // its offset is read straight after this call.
                                timeline.getPeriod(periodUid, period)
                                positionUs = requestedPositionUs + period.positionInWindowUs
                            } else {
                                positionUs = update.state.requestedPositionUs
                            }
                        } else {
                            // unset position
                            positionUs = -9223372036854775807L
                        }
                    } else {
                        discontinuity = false
                        positionUs = -9223372036854775807L
                    }
                    // The flag is cleared before the state is applied, so a later update reports a
                    // discontinuity only if it brings its own.
                    player.hasPendingDiscontinuity = false
                    player.updatePlaybackState(
                        update.state, 1, player.pendingChangeReason, false, discontinuity,
                        player.pendingDiscontinuityReason, positionUs, -1, false
                    )
                }
            }
            5 -> {
                val source = payload as TargetedMessage
                try {
                    // A delivery failure is logged and then rethrown, wrapped, so it surfaces on
                    // the thread running this action.
                    PlayerInternals.deliverMessage(source)
                } catch (error: ExoPlaybackException) {
                    Diagnostics.logError("Unexpected error delivering message on external thread.", error)
                    throw RuntimeException(error)
                }
            }
            6 -> {
                // The state is read when the action runs, not when it was created.
                val snapshot = (owner as StateMonitor).currentState()
                (payload as StateListener).onStateChanged(snapshot)
            }
            7 -> {
                e5_2.a(payload as String, owner as e5_2)
            }
            8 -> {
                v8_2.a(owner as v8_2, payload as ResultCallback)
            }
            9 -> {
                val wrapper = owner as PlayerWrapper
                val stats = payload as DecoderStats
                // The empty block acquires and releases the stats lock, so writes made while
                // another thread held that lock are visible here before the event is sent.
                synchronized(stats) {
                }
                val collector = wrapper.componentListener.player.eventCollector
                collector.sendEvent(
                    collector.eventTimeFor(collector.periodTracker.readingPeriodId as SourcePeriodId),
                    1013,
                    IndexedEventDispatcher(16)
                )
            }
            10 -> {
                val track = owner as AudioTrack
                val signal = payload as ReleaseSignal
                // The finally block opens the signal and updates the shared count even when flush
                // or release throws.
                try {
                    track.flush()
                    track.release()
                } finally {
                    signal.open()
                    // The last pending release shuts the shared executor down
                    synchronized(AudioOutput.releaseLock) {
                        // Count and executor are shared across all tracks, so they change only
                        // under releaseLock. For example, with two releases pending, the first
                        // leaves 1, and the second reaches 0, shuts the executor down and nulls
                        // the field.
                        AudioOutput.pendingReleaseCount--
                        if (AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor!!.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }
            11 -> {
                val wrapper = owner as PlayerWrapper
                val player = wrapper.componentListener.player
                val dimensions = payload as VideoDimensions
                // The dimensions are stored before listeners get event 25, so a listener that
                // reads the player sees the new value.
                player.videoDimensions = dimensions
                player.listeners.dispatch(25, VideoDimensionsEvent(dimensions))
            }
            12 -> {
                val wrapper = owner as PlayerWrapper
                val stats = payload as DecoderStats
                synchronized(stats) {
                }
                val collector = wrapper.componentListener.player.eventCollector
                val eventTime = collector.eventTimeFor(collector.periodTracker.readingPeriodId as SourcePeriodId)
                // The same event time stamps the event and goes into the dispatcher along with the
                // stats and code 27.
                collector.sendEvent(eventTime, 1020, EventPairDispatcher(eventTime, stats, 27))
            }
            13 -> {
                val surfaceTextureSource = owner as SurfaceTextureSource
                val previousTexture = surfaceTextureSource.surfaceTexture
                val previousSurface = surfaceTextureSource.surface
                val newTexture = payload as SurfaceTexture
                // The new surface is made current before listeners are told about it.
                val newSurface = Surface(newTexture)
                surfaceTextureSource.surfaceTexture = newTexture
                surfaceTextureSource.surface = newSurface
                for (listener in surfaceTextureSource.surfaceListeners as CopyOnWriteArrayList<PlayerComponentListener>) {
                    listener.player.setVideoSurface(newSurface)
                }
                // The old texture and surface are released only after every listed player has been
                // given the new surface.
                previousTexture?.release()
                previousSurface?.release()
            }
            14 -> {
                InMobiBanner.a(owner as InMobiBanner, payload as CompletionCallback)
            }
            15 -> {
                C1_2.a(owner as C1_2, payload as InMobiAudio)
            }
            16 -> {
                C7_2.a(owner as C7_2, payload as md)
            }
            17 -> {
                G6_2.a(owner as G6_2, payload as Context)
            }
            18 -> {
                I0_2.a(owner as P7_2, payload as Q0_2)
            }
            19 -> {
                // The payload is passed without a cast, so it may be any object or null.
                Ic.a(owner as Ic, payload)
            }
            20 -> {
                // Codes 20 to 24 all call Mc.a and differ only in the payload type, which picks
                // the overload.
                Mc.a(owner as Mc, payload as String)
            }
            21 -> {
                Mc.a(owner as Mc, payload as B1_2)
            }
            22 -> {
                Mc.a(owner as Mc, payload as ByteArray)
            }
            23 -> {
                Mc.a(owner as Mc, payload as AdMetaInfo)
            }
            24 -> {
                Mc.a(owner as Mc, payload as rc)
            }
            25 -> {
                val context = payload as Context
                // Codes 25 to 27 pass a context payload to N3_2 with a differently typed owner
                // each: a map, window insets or a nullable Int.
                N3_2.a(owner as LinkedHashMap<*, *>, context)
            }
            26 -> {
                N3_2.b(owner as WindowInsets, payload as Context)
            }
            27 -> {
                N3_2.a(owner as Int?, payload as Context)
            }
            28 -> {
                Q0_2.a(owner as Q0_2, payload as rc)
            }
            else -> {
                // Reached for code 29 and above and for negative codes, so the owner must be a
                // Q0_2 and the payload a JSONObject.
                Q0_2.a(owner as Q0_2, payload as JSONObject)
            }
        }
    }
}
