/*
 * Runs one of many unrelated deferred actions against a single target, chosen by kind: bridge
 * callbacks, service binding, bottom-sheet settling, queue draining, stream completion, video
 * countdown ticks and listener notifications. Each branch casts target to the type it needs, so
 * the caller must pair every kind with a matching target or run() throws ClassCastException. Any
 * kind not listed, e.g. 15, falls to the last branch.
 */
package ads.bridge

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import com.zenvitec.glide.RequestManager
import com.zenvitec.universalimageloader.universalimageloader.core.a_2
import com.zenvitec.universalimageloader.universalimageloader.core.listener.ImageLoadingListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import app.ads.AdPayload2
import ad.player.VastVideoView
import errors.ErrorDetails
import ignite.IgniteServiceConnection
import loader.LoaderHost
import logging.IgniteLog
import queue.QueueWorker
import queue.QueuedItem
import relay.ResultRelay
import report.ErrorCategory
import report.ErrorReason
import report.ErrorReporter
import result.ResultSink
import sheet.SettleTracker
import stream.CompleteEmitter
import stream.DisposeHolder
import task.CancelTaskHolder
import trigger.TaskTrigger

class DispatchRunnable(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The no-argument Handler binds to the calling thread's looper, so this kind must
                // run on a thread that has one.
                val mainHandler = Handler()
                val bridge = target as AdJsBridge
                bridge.javascriptCall(
                    mainHandler,
                    bridge.webView,
                    "bridgeCallForegroundReturn",
                    "bridgeCallForegroundReturn"
                )
            }

            1 -> (target as LoaderHost).onLoaderReleased()
            2 -> run {
                val loadingListener: ImageLoadingListener =
                    (target as a_2).n
                val parentView = target.k.wrappedView
                loadingListener.onLoadingCancelled(target.i, parentView)
            }

            3 -> (target as TaskTrigger).action.perform()
            // Binding happens under the connection's lock, and the target itself is passed as the
            // ServiceConnection that receives the bound service.
            4 -> synchronized((target as IgniteServiceConnection).lock) {
                try {
                    val intent = Intent()
                    intent.setClassName(
                        target.servicePackage,
                        "com.digitalturbine.ignite.cl.IgniteRemoteService"
                    )
                    target.context?.bindService(
                        intent,
                        target,
                        Context.BIND_AUTO_CREATE
                    )
                } catch (th: Throwable) {
                    IgniteLog.shared.logger?.e("Failed to bind IgniteRemoteService", th)
                    // Failures whose message mentions too many bind requests are only logged. All
                    // others are also reported, including ones with a null message.
                    if (th.message == null || !th.message!!.contains("Too many bind requests")) {
                        ErrorReporter.report(
                            ErrorCategory.ONE_DT_GENERAL_ERROR,
                            ErrorDetails.create(th, ErrorReason.IGNITE_SERVICE_UNAVAILABLE)
                        )
                    }
                }
            }

            5 -> {
                target as SettleTracker
                // Clearing posted first marks this runnable as no longer pending before either
                // branch runs.
                target.posted = false
                val bottomSheetBehavior = target.behavior as BottomSheetBehavior<*>
                val autoHideHelper = bottomSheetBehavior.M
                // When M exists and its h() is true, settling is retried toward targetState.
                // Otherwise, J is applied with targetState only while L equals 2.
                if (autoHideHelper != null && autoHideHelper.h()) {
                    target.settleTo(target.targetState)
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.J(target.targetState)
                }
            }

            6 -> {
                // Drains the queue one item at a time until stopped is set. An interrupt restores
                // the thread's interrupted flag, and the loop then checks stopped again.
                while (!(target as QueueWorker).stopped) {
                    try {
                        target.process(target.queue.remove() as QueuedItem)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }

            7 -> (target as CancelTaskHolder).task.cancel()
            8 -> {
                target as RequestManager
                target.a.addListener(target)
            }

            9 -> {
                target as CompleteEmitter
                try {
                    target.downstream.onComplete()
                } finally {
                    // The worker is disposed even when onComplete throws.
                    target.worker.dispose()
                }
            }

            10 -> (target as DisposeHolder).upstream.dispose()
            11 -> {
                target as VastVideoView
                // Adding 999 rounds the remaining seconds up. With videoDuration 15 the end is
                // 15999 ms, so position 4200 shows 11 and position 15000 shows 0, which also hides
                // the duration view.
                val endTimeMillis = (target.videoDuration * 1000).toLong() + 999
                val currentPosition = target.exoPlayer.currentPosition
                val secondsLeft = (endTimeMillis - currentPosition) / 1000
                target.videoTimeTextView.text = secondsLeft.toString()
                // The CTA button appears only when the ad has one and playback has passed 3000 ms.
                if (target.hasCta && currentPosition >= 3000L) {
                    if (target.ctaButton.visibility == View.GONE) {
                        target.ctaButton.visibility = View.VISIBLE
                    }
                }
                if (secondsLeft < 1) target.videoDurationView.visibility = View.GONE
                // Removing the pending tick before reposting keeps at most one tick queued, so the
                // label refreshes about every 200 ms while the player is active.
                target.playerView.removeCallbacks(target.tickHandler)
                val playbackState = target.exoPlayer.playbackState
                // Keep ticking unless the player is idle (1) or ended (4)
                if (playbackState != 1 && playbackState != 4) {
                    target.playerView.postDelayed(target.tickHandler, 200)
                }
            }

            12 -> (target as ResultSink).publish(null)
            13 -> {
                target as TextInputLayout
                val iconView = target.c.g_2
                // Simulates a tap on iconView, then skips its drawable state animations so it
                // shows its final state at once.
                iconView.performClick()
                iconView.jumpDrawablesToCurrentState()
            }

            14 -> (target as ResultRelay).deliver(null)
            else -> {
                target as AdPayload2
                // With no listener this kind does nothing. Otherwise the payload itself is handed
                // back with code 1.
                target.listener?.handleResponse(1, target)
            }
        }
    }

}
