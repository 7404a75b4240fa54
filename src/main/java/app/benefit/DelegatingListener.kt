/*
 * Routes many unrelated callback interfaces through one object that holds only a target and an
 * integer type code. Each interface method casts target to the class it expects. Where several
 * cases share one method, type picks the call that is forwarded. The builder must therefore pair
 * each target with the code that suits the interface it will be used as. A mismatched pair is not
 * caught when the object is built; it fails with a ClassCastException only when the callback
 * fires.
 */
package app.benefit

import functions.ValueConsumer
import functions.ValueFunction

import androidx.arch.core.util.Function

import codec.DecoderEntry
import codec.DecoderScorer

import com.applovin.impl.sdk.d_2
import com.applovin.impl.v4_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.mobilefuse.sdk.AdController
import com.mobilefuse.sdk.AdLifecycleEvent
import com.mobilefuse.sdk.AdLifecycleEventListener
import com.mobilefuse.sdk.ExtendedAdType
import com.mobilefuse.sdk.MobileFuseInterstitialAd
import com.mobilefuse.sdk.MobileFuseOmniAd
import com.mobilefuse.sdk.MobileFuseRewardedAd
import com.mobilefuse.sdk.internal.Callback
import com.smaato.sdk.core.network.ConnectionStatusWatcher
import com.smaato.sdk.core.network.NetworkStateMonitor
import com.smaato.sdk.core.ub.AdMarkup
import com.smaato.sdk.core.ub.UbCache
import com.smaato.sdk.core.ub.UbId
import com.smaato.sdk.core.util.fi.Predicate
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.buildlight.VastResult

import io.reactivex.F_2
import io.reactivex.H_2

import java.util.concurrent.BlockingQueue
import java.util.concurrent.CountDownLatch

import transport.ValueTransformer

import app.dispatch2.LambdaTask
import lorvidor.MaxInterstitialAdapter
import operators.CreateEmitter
import converters.MaxAdConverter
import tracking.ImpressionTracker2

/**
 * Shared callback object: [type] selects which call is forwarded to [target].
 */
class DelegatingListener(
    @JvmField val target: Any, @JvmField val type: Int
) : H_2<Any?>, ValueFunction<Any?, Any?>, DecoderScorer<Any?>, Function<Any?, Any?>, com.applovin.impl.sdk.c_2.b_2,
    SuccessContinuation<Any?, Void?>, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, ValueTransformer<Any?, Any?>,
    AdLifecycleEventListener, Callback<Any?>, ConnectionStatusWatcher.Callback, Predicate<Any?>, NonNullConsumer<Any?>,
    ValueConsumer<Any?>, MaxAdRevenueListener {
    override fun a(p: com.applovin.impl.sdk.c_2.a_2) {
        // Ignores type; target must be a d_2, and the argument is passed through unchanged.
        d_2.a(target as d_2, p)
    }

    override fun accept(p0: Any?) {
        when (type) {
            // Type 22 requires the value to be a VastResult, and add throws IllegalStateException
            // when a bounded queue has no room.
            22 -> {
                (target as BlockingQueue<Any?>).add(p0 as VastResult)
            }
            // Codes 23 to 27 and the else branch all run the same call, so any other code also
            // treats target as a one-argument function and drops its result.
            23 -> {
                (target as (Any?) -> Any?).invoke(p0)
            }
            24 -> {
                (target as (Any?) -> Any?).invoke(p0)
            }
            25 -> {
                (target as (Any?) -> Any?).invoke(p0)
            }
            26 -> {
                (target as (Any?) -> Any?).invoke(p0)
            }
            27 -> {
                (target as (Any?) -> Any?).invoke(p0)
            }
            else -> {
                (target as (Any?) -> Any?).invoke(p0)
            }
        }
    }

    override fun apply(p: Any?): Any? {
        // Code 1 expects a Boolean, code 2 any non-null value (the !! throws NullPointerException
        // on null) and code 4 a v4_2; every other code, 3 included, falls through to the
        // session-event logger.
        return when (type) {
            1 -> (target as BenefitSettingsLambda).invoke(p as Boolean)
            // This is the mapping that BenefitSettingsLambda builds: target is its LambdaTask and
            // p is the fetched value.
            2 -> BenefitSettingsLambda.toBenefitSettings(target as LambdaTask, p!!)
            4 -> com.applovin.impl.sdk.ad.b_2.z((target as com.applovin.impl.sdk.ad.d_2), p as v4_2)
            else -> EventGDTLogger.a((target as EventGDTLogger), p as SessionEvent)
        }
    }

    override fun call(p0: Any?) {
        // Each branch passes the String to a static helper on the matching ad class; codes 17 and
        // 18 select two ad types, and every other code is treated as the rewarded ad.
        when (type) {
            17 -> MobileFuseInterstitialAd.e((target as MobileFuseInterstitialAd), p0 as String)
            18 -> MobileFuseOmniAd.i((target as MobileFuseOmniAd), p0 as String)
            else -> MobileFuseRewardedAd.d((target as MobileFuseRewardedAd), p0 as String)
        }
    }

    override fun handle(p: Provider<Any?>) {
        // Code 7 hands the provider to the native-component proxy; any other code requires a
        // remote-config listener as target.
        when (type) {
            7 -> CrashlyticsNativeComponentDeferredProxy.b((target as CrashlyticsNativeComponentDeferredProxy), p)
            else -> RemoteConfigDeferredProxy.a((target as CrashlyticsRemoteConfigListener), p)
        }
    }

    /**
     * Ignores type and forwards all three arguments unchanged to the AdController.
     */
    override fun onAdLifecycleEvent(
        p0: AdLifecycleEvent,
        p1: ExtendedAdType,
        p2: MutableMap<Any?, Any?>
    ) {
        (target as AdController).onAdLifecycleEvent(p0, p1, p2)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        (target as MaxInterstitialAdapter).apply {
            // The ad is converted separately for each listener; eventLogListener is always called,
            // callback only when non-null, and tracking runs after both.
            eventLogListener.onAdImpression(MaxAdConverter.convert(ad))
            callback?.onAdImpression(MaxAdConverter.convert(ad))
            ImpressionTracker2.track(ad, listener)
        }
    }

    override fun onConnectionStateChanged() {
        // Ignores type; target must be the monitor that is notified.
        NetworkStateMonitor.a((target as NetworkStateMonitor))
    }

    override fun subscribe(emitter: F_2<Any?>) {
        (target as UnitManager).apply {
            if (d.invoke()) {
                (emitter as CreateEmitter<Any?>).onError(Throwable("[GOOGLE_AGE_POLICY] Settings can not be fetched because families policy mode is enabled and the user is a child."))
            }
            (emitter as CreateEmitter<Any?>).onSuccess(true)
        }
    }

    override fun test(p: Any?): Boolean {
        // Ignores type; target is the UbId that is compared, and p must be an AdMarkup.
        return UbCache.b((target as UbId), p as AdMarkup)
    }

    override fun then(p: Any?): Task<Void?> {
        return when (type) {
            // Code 6 expects an AppCheckToken; every other code expects a ConfigContainer, with a
            // fetch response as target.
            6 -> DefaultFirebaseAppCheck.c((target as DefaultFirebaseAppCheck), p as AppCheckToken)
            else -> ConfigFetchHandler.b((target as ConfigFetchHandler.FetchResponse), p as ConfigContainer)
        }
    }

    // 1 if the decoder supports the format, 0 if not, -1 if it cannot be queried
    override fun score(p: Any?): Int {
        val format = target as Format
        val entry = p as DecoderEntry
        // Only DecoderQueryException is mapped to -1; any other exception thrown by supports
        // reaches the caller.
        return try {
            if (entry.supports(format)) 1 else 0
        } catch (_: MediaCodecUtil.DecoderQueryException) {
            -1
        }
    }

    override fun then(p: Task<Any?>): Any? {
        // Codes 9 to 12 each need a different target class; any other code, including the 6 and 7
        // used by other methods, takes target as a Task.
        return when (type) {
            9 -> SessionReportingCoordinator.b((target as SessionReportingCoordinator), p)
            10 -> Utils.a((target as CountDownLatch), p)
            11 -> CrashlyticsWorker.d((target as Runnable), p)
            12 -> CrashlyticsWorker.e((target as SuccessContinuation<*, *>), p)
            else -> FirebaseRemoteConfig.d((target as Task<*>), p)
        }
    }
}
