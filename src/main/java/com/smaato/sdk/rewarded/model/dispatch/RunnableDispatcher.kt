/*
 * Packs many unrelated deferred actions into one Runnable. The object passed as target is cast to
 * the type that kind expects, and run() calls the matching static helper, instance method or
 * inline logic on it. Instances share no state; each one holds a single target and kind, both
 * fixed at construction. A target whose type does not match its kind only fails with
 * ClassCastException when run() executes, not when the dispatcher is built.
 */
package com.smaato.sdk.rewarded.model.dispatch

import android.os.HandlerThread
import android.view.View
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.zenvitec.glide.c_2
import com.five_corp.ad.internal.context.s_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.safedk.android.internal.partials.SmaatoNetworkBridge
import com.smaato.sdk.rewarded.view.RewardedAdDelegate
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.BaseAd
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.session.UnclosedAdDetector
import app.util.ClearableEditText
import app.util.ScrollableHost
import io.adjoe.protection.AdjoeProtectionException
import io.adjoe.sdk.internal.AdjoeActivity
import app.backend2.Log2
import mraid.MraidEventTask
import net.pubnative.lite.sdk.network.PNHttpClient
import net.pubnative.lite.sdk.network.PendingRequest
import net.pubnative.lite.sdk.views.PNAPIContentInfoView
import ad.player.VastVideoView
import results.ResultsCallback
import sheet.SettleTracker
import streams.StreamConsumer
import java.io.ByteArrayInputStream

/**
 * Runs one deferred action on [target]; [kind] selects which action.
 */
class RunnableDispatcher(val target: Any, val kind: Int) : Runnable {

    /** Logs [exception] as a failed results run. */
    constructor(resultsCallback: ResultsCallback, exception: Exception) : this(exception, 18)

    /**
     * Dispatches on kind alone. Every kind outside 0 to 28 falls through to the stream branch at
     * the end, so an unknown kind paired with a non-stream target throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> (target as RewardedCsmAdLoader).loadAd()
            1 -> RewardedAdDelegate.n(target as RewardedAdDelegate)
            2 -> (target as VastVideoPlayer).onCloseClicked()
            3 -> UnityAdsImplementation.b(target as IUnityAdsTokenListener)
            4 -> BiddingBaseManager.c(target as BiddingBaseManager)
            5 -> ShowOperationState.a(target as ShowOperationState)
            6 -> BannerView.a(target as BannerView)
            7 -> ScarBannerContainer.a(target as ScarBannerContainer)
            8 -> BaseAd.b(target as BaseAd)
            9 -> BaseAdLoader.a(target as BaseAdLoader)
            10 -> OMInjector.a(target as OMInjector)
            11 -> UnclosedAdDetector.b(target as UnclosedAdDetector)
            12 -> (target as BannerListAdapter.BannerViewHolder).b.getRoot_2().setClickable(true)
            13 -> ConstraintTrackingWorker.a(target as ConstraintTrackingWorker)
            14 -> {
                val view = target as VastVideoView
                // Every branch only acts while view.resumed is set. States 1 and 2 just clear the
                // flag, and any state not listed here does nothing.
                when (view.exoPlayer.playbackState) {
                    2 -> if (view.resumed) {
                        view.resumed = false
                    }

                    1 -> if (view.resumed) {
                        view.resumed = false
                    }

                    // In state 3, resumed stays true and the pause button is hidden. A playType of
                    // "atp" starts playback at once, while any other playType only shows the play
                    // button and waits.
                    3 -> {
                        if (view.resumed) {
                            view.pauseButton.visibility = View.GONE
                            if (view.playType == "atp") {
                                view.startPlayer()
                            } else {
                                view.playButton.visibility = View.VISIBLE
                            }
                        }
                    }

                    // State 4 hides both buttons and clears resumed, so later runs in any state do
                    // nothing until resumed is set again.
                    4 -> if (view.resumed) {
                        view.playButton.visibility = View.GONE
                        view.pauseButton.visibility = View.GONE
                        view.resumed = false
                    }
                }
            }
            15 -> c_2.t(target as AdjoeProtectionException)
            16 -> (target as s_2).a()
            17 -> (target as com.five_corp.ad.internal.fullscreen.a_2).a()
            // target holds the exception given to the secondary constructor, and the nullable cast
            // lets a null target still be logged.
            18 -> Log2.i(
                "AdjoeBackend",
                "Error running results",
                target as Exception?
            )
            19 -> PNHttpClient.a(target as PendingRequest)
            20 -> (target as PNAPIContentInfoView).closeLayout()
            21 -> {
                val tracker = target as SettleTracker
                // pending is cleared before either branch below, so it reads false whichever path
                // runs.
                tracker.pending = false
                val sideSheetBehavior = tracker.behavior as SideSheetBehavior<*>
                val viewDragHelper = sideSheetBehavior.i_2
                // When the helper is null or its h() returns false, a behavior in state 2 is
                // passed to w with targetState. When h() returns true, continueSettling gets the
                // same targetState instead.
                if (viewDragHelper == null || !viewDragHelper.h()) {
                    // 2 is the settling state
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.w(tracker.targetState)
                    }
                } else {
                    tracker.continueSettling(tracker.targetState)
                }
            }
            22 -> (target as ClearableEditText).setIconVisible(true)
            23 -> {
                val scrollableHost = target as ScrollableHost
                val isPopupShowing = scrollableHost.autoCompleteTextView.isPopupShowing()
                // The callback runs before wasPopupShowing is updated, so during
                // onPopupVisibilityChanged the field still holds the value from the previous run.
                scrollableHost.onPopupVisibilityChanged(isPopupShowing)
                scrollableHost.wasPopupShowing = isPopupShowing
            }
            24 -> (target as TextInputLayout).d.requestLayout()
            25 -> {
                // Every path here returns from run(). Any Throwable, including a failed cast, is
                // logged and swallowed so nothing propagates out of run().
                try {
                    val originalUrl = (target as AdjoeActivity).h_2.getOriginalUrl()
                    // A null or empty URL leaves the web view untouched.
                    if (originalUrl == null || originalUrl.isEmpty()) {
                        return
                    }
                    // Inline HTML URLs are not reloaded; t() and m() with the application context
                    // are called instead.
                    if (originalUrl.startsWith("data:text/html")) {
                        (target as AdjoeActivity).t()
                        (target as AdjoeActivity).m(
                            (target as AdjoeActivity).getApplicationContext()
                        )
                        return
                    }
                    // Any other URL, for example an https page, is loaded again into h_2 through
                    // the bridge.
                    SmaatoNetworkBridge.webviewLoadUrl((target as AdjoeActivity).h_2, originalUrl)
                    return
                } catch (th: Throwable) {
                    Log2.d("Pokemon", th)
                    return
                }
            }
            26 -> (target as com.five_corp.ad.internal.time.c_2).a()
            27 -> (target as MraidEventTask).execute()
            // quit() stops the thread's looper, and messages still queued on it are dropped
            // unprocessed.
            28 -> (target as HandlerThread).quit()
            else -> StreamConsumer.consume(target as ByteArrayInputStream)
        }
    }
}
