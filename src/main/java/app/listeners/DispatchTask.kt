/*
 * Bundles one object with a case number so that a single Runnable class can carry many different
 * deferred actions. run casts instance to the type that the chosen case expects, then calls the
 * matching static helper or runs short inline logic. A mismatched pairing of which and instance
 * fails with ClassCastException only when the task runs, not when it is constructed. The object is
 * held by the task until then.
 */
package app.listeners

import android.net.Network
import android.view.View
import androidx.compose.material.ripple.RippleHostView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import tasks.CoviAgentFactoryHolder
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.b_2
import com.applovin.impl.sdk.f
import com.zenvitec.entrypoint.presentation.BuzzEntryPointFab
import com.google.android.material.carousel.CarouselLayoutManager
import com.inmobi.media.A0_2
import com.inmobi.media.c_2
import com.inmobi.media.dd
import com.inmobi.media.e0_2
import com.inmobi.media.m3_2
import com.inmobi.media.r1_2
import com.inmobi.media.v1_2
import com.inmobi.media.w4_2
import com.inmobi.media.xd
import com.inmobi.media.yd
import com.inmobi.media.z0_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.kakao.adfit.ads.media.MediaAdView

class DispatchTask(
    @JvmField val instance: Any?,
    @JvmField val which: Int,
) : Runnable {
    override fun run() {
        // Cases 0 through 28 are matched exactly; any other value, negatives included, runs the
        // else branch, so an unknown number is never ignored but is cast against that branch's
        // type.
        when (which) {
            0 -> dd.a(instance as dd)
            1 -> e0_2.a(instance as c_2)
            2 -> e0_2.b(instance as com.inmobi.media.d_2)
            3 -> m3_2.b(instance as Network)
            4 -> r1_2.b(instance as com.inmobi.media.k_2)
            5 -> v1_2.a(instance as v1_2)
            6 -> w4_2.a(instance as w4_2)
            7 -> xd.a(instance as yd)
            8 -> z0_2.a(instance as A0_2)
            9 -> InMobiUnifiedIdService.a(instance as InMobiUserDataModel)
            10 -> InMobiUnifiedIdService.b(instance as InMobiUnifiedIdInterface)
            11 -> {
                val fab = instance as BuzzEntryPointFab
                // GONE rather than INVISIBLE, so the text view also gives up its space in the
                // layout.
                fab.layoutFabText.visibility = View.GONE
            }
            12 -> LevelPlayNativeAd.c(instance as LevelPlayNativeAd)
            // requestLayout only marks the manager for a later layout pass rather than laying out
            // immediately.
            13 -> (instance as CarouselLayoutManager).requestLayout()
            14 -> com.kakao.adfit.ads.ba.d_2.g(instance as com.kakao.adfit.ads.ba.d_2)
            15 -> MediaAdView.b(instance as MediaAdView)
            16 -> RippleHostView.a(instance as RippleHostView)
            17 -> {
                val owner = instance as ProcessLifecycleOwner
                val resumedCounter = owner.resumedCounter
                val registry: LifecycleRegistry = owner.registry
                // Each event depends on its own counter: with resumedCounter 0 and startedCounter
                // 0, both ON_PAUSE and ON_STOP go out, pause first; with resumedCounter 0 and
                // startedCounter 1, only ON_PAUSE is sent.
                if (resumedCounter == 0) {
                    owner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // Requiring pauseSent means ON_STOP is never dispatched before an ON_PAUSE,
                // whether that pause was sent just above or by an earlier run.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }
            18 -> {
                val collector = instance as DefaultAnalyticsCollector
                // The event time is read once and reused both for the event being sent and for the
                // object passed along with it.
                val eventTime: AnalyticsListener.EventTime = collector.r()
                collector.sendEvent(eventTime, 1028, androidx.compose.ui.graphics.colorspace.a_2(eventTime, 13))
                collector.f.d()
            }
            19 -> InvalidationTracker.a(instance as InvalidationTracker)
            20 -> CoroutineWorker.a(instance as CoroutineWorker)
            21 -> {
                // Counts down under the lock: completes at zero, records an error below zero.
                val holder = instance as CoviAgentFactoryHolder
                val lock = holder.lock
                synchronized(lock) {
                    // While isDone is true the count is left alone, so runs that arrive after
                    // completion change nothing.
                    if (!holder.isDone) {
                        holder.pendingCount -= 1L
                        val remaining = holder.pendingCount
                        // Example: pendingCount 1 drops to 0 and complete() runs; pendingCount 0
                        // drops to -1 and only the failure is stored, without complete() being
                        // called.
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val error = IllegalStateException()
                                // This re-enters the lock the outer block already holds; JVM
                                // monitors are reentrant, so it does not block.
                                synchronized(holder.lock) {
                                    holder.failure = error
                                }
                            } else {
                                holder.complete()
                            }
                        }
                    }
                }
            }
            22 -> AppLovinFullscreenActivity.a(instance as AppLovinFullscreenActivity)
            23 -> MessagingServiceImpl.d(instance as CommunicatorMessageImpl)
            24 -> MaxFullscreenAdImpl.i(instance as MaxFullscreenAdImpl)
            25 -> MaxFullscreenAdImpl.b_2.d(instance as MaxFullscreenAdImpl.b_2)
            26 -> b_2.a(instance as b_2)
            27 -> f.a(instance as f)
            28 -> com.applovin.impl.sdk.k_2.b(instance as com.applovin.impl.sdk.k_2)
            else -> com.applovin.impl.sdk.network.b_2.d(instance as com.applovin.impl.sdk.network.b_2)
        }
    }
}
