/*
 * Runs one of many small deferred jobs, chosen by an integer code, against a single untyped
 * target, so one Runnable class can be posted to handlers and executors for all of them. run()
 * casts target to the type its code expects and either does the work inline or passes the target
 * to a static method of that type. Inline work covers view changes, closing streams, delivering a
 * task's result to listeners, releasing event holders and tearing down a video surface. The caller
 * must pair each code with a target of the matching type, because a mismatch throws
 * ClassCastException only when the job runs.
 */
package app.ads

import ads.bridge.MraidAdController
import ads.bridge.WebViewSetupTask
import android.util.Log
import android.view.View
import app.ad.AdBannerView
import app.ad.AdListenerBridge
import app.ads.bridge2.PlaybackEventCollector
import app.ads.bridge2.SwitchDispatcher
import app.callback.AdCallbackHandler
import app.dispatch.CallbackDispatcher
import app.execution.CallbackExecutor
import app.messaging.IterationCallback
import app.messaging.MraidEventTask
import app.player.PlayerComponentListener
import app.player.PlayerTask
import app.render.SurfaceTextureSource
import app.resources.ViewIds
import app.ui.listeners.PanelController
import app.ui.listeners.ViewRefresher
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.zenvitec.lottie.LottieListener
import com.zenvitec.lottie.LottieTask
import com.zenvitec.lottie.parser.moshi.JsonReader
import com.zenvitec.lottie.utils.Logger
import com.zenvitec.lottie.utils.Utils
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.C1_2
import com.inmobi.media.E1_2
import com.inmobi.media.F_2
import com.inmobi.media.I2_2
import com.inmobi.media.I_2
import com.inmobi.media.P4_2
import com.inmobi.media.Q3_2
import com.inmobi.media.W1_2
import com.inmobi.media.Z2_2
import com.inmobi.media.a1
import com.inmobi.media.a7_2
import com.inmobi.media.aa_2
import com.inmobi.media.b_2
import com.inmobi.media.c0_2
import com.inmobi.media.cb
import com.mobilefuse.sdk.omid.viewtree.ViewTreeInspector
import com.ogury.ad.internal.d1
import com.ogury.ad.internal.e5_2
import com.lanvatec.doyouad.view.AdView
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

class TaskRunner(
    val target: Any?,
    val taskId: Int,
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                (target as DoYouAdBridge).binding.doyouadBack.setPadding(0, 0, 0, 0)
            }
            1 -> {
                (target as AdView).a.doyouadBack.visibility = View.GONE
            }
            2 -> {
                // Closes through the utility's quiet close so that a failure while closing does
                // not escape from run().
                Utils.closeQuietly(target as InputStream)
            }
            3 -> {
                Utils.closeQuietly(target as JsonReader)
            }
            4 -> {
                val task = target as LottieTask<*>
                // Result stored on the task; while it is still null, this job delivers nothing and
                // no listener runs.
                val result = task.d
                // Deliver the finished result to the success or failure listeners
                if (result != null) {
                    if (result.getValue() != null) {
                        val value = result.getValue()
                        synchronized(task) {
                            // The listener collection is copied under the task's lock, so a
                            // listener may add or remove listeners inside onResult without
                            // disturbing this loop.
                            for (listener in ArrayList(task.a)) {
                                (listener as LottieListener<Any?>).onResult(value)
                            }
                        }
                    } else {
                        val exception = result.exception
                        synchronized(task) {
                            val listeners = ArrayList(task.b)
                            // With no failure listener registered, the error is only logged as a
                            // warning and is not thrown.
                            if (listeners.isEmpty()) {
                                Logger.warning("Lottie encountered an error but no failure listener was added:", exception)
                            } else {
                                for (listener in listeners) {
                                    (listener as LottieListener<Throwable>).onResult(exception)
                                }
                            }
                        }
                    }
                }
            }
            5 -> {
                val adCallbackHandler = target as AdCallbackHandler
                // Wraps the handler in a dispatcher with code 24 and runs it on the handler's own
                // callback executor, so this job only moves that work onto the executor.
                val dispatcher = CallbackDispatcher(adCallbackHandler, 24)
                (adCallbackHandler.adCallbackExecutor as CallbackExecutor).execute(dispatcher)
            }
            6 -> {
                val bannerView = target as AdBannerView
                try {
                    // Builds a new controller from the banner's context and ad data, stores it on
                    // the banner, wires its listener and callback owner, and then adds its web
                    // view.
                    val controller = MraidAdController(bannerView.hostContext, bannerView.adData)
                    bannerView.adController = controller
                    val content = bannerView.content
                    controller.listener = AdListenerBridge(bannerView)
                    controller.callbackOwner = bannerView
                    // Setup is posted rather than run inline, so it runs later on the controller's
                    // handler, after the web view has already been added to the banner.
                    controller.handler.post(WebViewSetupTask(controller, 0, bannerView, content))
                    val current = bannerView.adController
                    // The controller is read back from the field; if it is null, the !! throws,
                    // and the catch below reports that like any other failure.
                    bannerView.addView(current!!.webView)
                } catch (e: Exception) {
                    // Any failure is reported as an error event with code 499 and the stack trace
                    // instead of propagating out of run().
                    bannerView.reportEvent(bannerView, bannerView.adData, "error", "499", Log.getStackTraceString(e))
                }
            }
            7 -> {
                ViewTreeInspector.a(target as ViewTreeInspector)
            }
            8 -> {
                (target as PanelController).setShown(false)
            }
            9 -> {
                (target as ViewRefresher).refresh()
            }
            10 -> {
                (target as PlayerTask).perform()
            }
            11 -> {
                val activity = target as ApsInterstitialActivity
                // INVISIBLE hides the indicator but keeps its layout space, so the screen does not
                // shift when activity.c() changes.
                activity.findViewById<View>(ViewIds.mraid_close_indicator).visibility =
                    if (activity.c()) View.INVISIBLE else View.VISIBLE
            }
            12 -> {
                val bridge = target as PlaybackEventCollector
                // The event with code 1028 is sent before any holder is released.
                bridge.sendEvent(bridge.currentEventTime(), 1028, SwitchDispatcher(7))
                val eventSender = bridge.listeners
                val holders = eventSender.holders as CopyOnWriteArraySet<MraidEventTask>
                // Flush pending flag events to each listener, then drop all listeners
                for (holder in holders) {
                    // Every holder is marked released, whether or not it has pending flags to
                    // flush.
                    holder.released = true
                    if (holder.hasPendingFlags) {
                        // Clearing the flag before building the flags means a holder never flushes
                        // the same flags twice.
                        holder.hasPendingFlags = false
                        val flags = holder.flagsBuilder.build()
                        val listener = holder.listener
                        (eventSender.iterationCallback as IterationCallback).onIterationFinished(listener, flags)
                    }
                }
                // After the flush, all holders are removed and the sender itself is marked
                // released.
                holders.clear()
                eventSender.released = true
            }
            13 -> {
                d1.a(target as d1)
            }
            14 -> {
                e5_2.a(target as e5_2)
            }
            15 -> {
                val surfaceTextureSource = target as SurfaceTextureSource
                val currentSurface = surfaceTextureSource.surface
                if (currentSurface != null) {
                    // Players are detached only when a surface exists. The texture and surface are
                    // then released and nulled either way, so a second run finds nulls and does
                    // nothing.
                    for (listener in surfaceTextureSource.surfaceListeners as CopyOnWriteArrayList<PlayerComponentListener>) {
                        listener.player.setVideoSurface(null)
                    }
                }
                // Release comes after the players have dropped the surface, so no listed player
                // still holds it when it is released.
                surfaceTextureSource.surfaceTexture?.release()
                currentSurface?.release()
                surfaceTextureSource.surfaceTexture = null
                surfaceTextureSource.surface = null
            }
            16 -> {
                InMobiAudio.a(target as InMobiAudio)
            }
            17 -> {
                C1_2.a(target as C1_2)
            }
            18 -> {
                E1_2.a(target as E1_2)
            }
            19 -> {
                F_2.a(target as I_2)
            }
            20 -> {
                I2_2.a(target as ArrayList<*>)
            }
            21 -> {
                P4_2.a(target as Q3_2)
            }
            22 -> {
                W1_2.a(target as W1_2)
            }
            23 -> {
                Z2_2.a(target as Z2_2)
            }
            24 -> {
                a1.a(target as a1)
            }
            25 -> {
                a7_2.a(target as a7_2)
            }
            26 -> {
                aa_2.b(target as JSONObject)
            }
            27 -> {
                b_2.b(target as b_2)
            }
            28 -> {
                c0_2.a(target as c0_2)
            }
            else -> {
                // Reached for taskId 29 and above and for negative ids, so the target must then be
                // a cb.
                cb.a(target as cb)
            }
        }
    }
}
