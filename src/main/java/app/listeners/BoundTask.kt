/*
 * Pairs a case number with two objects so that one Runnable class can carry many deferred
 * two-argument calls. run casts instance and target to the types the chosen case expects and
 * forwards both. Most cases pass them straight to a static helper, while a few run short inline
 * logic. A wrong type for either object throws ClassCastException only when the task runs, and the
 * constructor takes which before the two objects.
 */
package app.listeners

import android.app.ApplicationExitInfo
import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.upstream.b_2
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import work.PendingWork
import functions.OneArgFunction
import com.amazon.aps.ads.util.adview.e
import com.applovin.adview.AppLovinFullscreenActivity
import com.inmobi.media.C8_2
import com.inmobi.media.E0
import com.inmobi.media.Q0_2
import com.inmobi.media.Q5_2
import com.inmobi.media.Q7_2
import com.inmobi.media.Ya
import com.inmobi.media.a1
import com.inmobi.media.b2_2
import com.inmobi.media.b6
import com.inmobi.media.d2_2
import com.inmobi.media.d9_2
import com.inmobi.media.f5_2
import com.inmobi.media.g6
import com.inmobi.media.h1_2
import com.inmobi.media.h6
import com.inmobi.media.h7_2
import com.inmobi.media.i2_2
import com.inmobi.media.k_2
import com.inmobi.media.l6_2
import com.inmobi.media.pa_2
import com.inmobi.media.pb
import com.inmobi.media.q8_2
import com.inmobi.media.qa_2
import com.inmobi.media.qb
import com.inmobi.media.r1_2
import com.inmobi.media.t8_2
import com.inmobi.media.u2_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError

class BoundTask(
    @JvmField val which: Int,
    @JvmField val instance: Any?,
    @JvmField val target: Any?,
) : Runnable {
    override fun run() {
        // The object that belongs to the helper's own class varies by case: for cases 0, 2, 8, 9,
        // 24 and 26 it is cast from target, not from instance.
        when(which) {
            0 -> Q0_2.a(instance as Context, target as Q0_2)
            1 -> Q5_2.a(instance as Q5_2, target as E0)
            // instance is passed without a cast here, so any object or null is accepted for it;
            // only target is type-checked.
            2 -> Q7_2.a(instance, target as Q7_2)
            3 -> Ya.a(instance as Ya, target as String)
            4 -> a1.a(instance as a1, target as ApplicationExitInfo)
            5 -> b6.a(instance as b6, target as C8_2)
            6 -> d9_2.a(instance as q8_2, target as t8_2)
            7 -> g6.a(instance as g6, target as d2_2)
            8 -> h1_2.a(instance as Context, target as h1_2)
            9 -> h7_2.a(instance as b2_2, target as h7_2)
            // Only the map class is checked at runtime; key and value types are erased and are not
            // checked by this cast.
            10 -> l6_2.a(instance as LinkedHashMap<*,*>, target as h6)
            11 -> pb.a(instance as pb, target as qb)
            12 -> qa_2.a(instance as OneArgFunction<*,*>, target as pa_2)
            13 -> r1_2.b(instance as k_2, target as String)
            14 -> u2_2.a(instance as i2_2, target as f5_2)
            15 -> InMobiSdk.c(instance as SdkInitializationListener, target as String)
            16 -> LevelPlayNativeAd.e(instance as LevelPlayNativeAd, target as IronSourceError)
            17 -> com.kakao.adfit.ads.a_2.b(instance as com.kakao.adfit.ads.a_2, target as String)
            18 -> (instance as ResourcesCompat.FontCallback).c(target as Typeface)
            19 -> {
                val dispatchQueue = instance as DispatchQueue
                val runnable = target as Runnable
                // offer returns false instead of throwing when the queue refuses the element, so
                // this exception replaces a silent drop, and dispatchQueue.a() runs only after a
                // successful enqueue.
                if (!dispatchQueue.queue.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                dispatchQueue.a()
            }
            20 -> {
                // The network type is read from the observer when the task runs, not when it is
                // built, and is then handed to target.
                val networkType = (instance as NetworkTypeObserver).c()
                (target as b_2).a(networkType)
            }
            21 -> {
                val dispatcher = instance as AudioRendererEventListener.EventDispatcher
                dispatcher.listener.onAudioDecoderReleased(target as String)
            }
            22 -> (instance as AudioSink.Listener).a(target as AudioSink.AudioTrackConfig)
            // Casting to Array<String> checks for a real String[]; an Object[] that holds only
            // strings still throws ClassCastException.
            23 -> `MultiInstanceInvalidationClient$callback$1`.N(instance as MultiInstanceInvalidationClient, target as Array<String>)
            24 -> TransactionExecutor.a(instance as Runnable, target as TransactionExecutor)
            25 -> WorkerWrapper.a(instance as WorkerWrapper, target as PendingWork)
            26 -> ConstraintTracker.a(instance as List<*>, target as ConstraintTracker)
            27 -> WorkForegroundRunnable.a(instance as WorkForegroundRunnable, target as SettableFuture<*>)
            28 -> e.b(instance as e, target as String)
            else -> AppLovinFullscreenActivity.b(instance as AppLovinFullscreenActivity, target as Long)
        }
    }
}
