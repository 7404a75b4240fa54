/*
 * Captures a call as a kind code plus up to three values so it can be run later as a Runnable on
 * an executor, handler or thread. `run` casts `target`, `arg` and `extra` to the types its kind
 * expects and performs one action. Kinds 0 and 1 contain their own logic, and every other kind
 * forwards the values to a static helper. The constructors differ only in parameter order, so
 * callers with differently shaped values fill the same fields. A kind paired with values of the
 * wrong types throws ClassCastException only when `run` executes.
 */
package app.ads

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.browser.customtabs.CustomTabsSession
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.room.QueryInterceptorDatabase
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.futures.SettableFuture
import app.analytics.PeriodQueueTracker
import app.callback.ListSnapshot
import app.callback.SeqBuilder
import app.db.SqlQuery
import app.functions.NoArgCallback
import app.functions.UnaryCallback
import app.player.PeriodInfo
import app.player.PlayerAnalytics
import app.source.PeriodId
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.applovin.impl.a1
import com.applovin.impl.d5_2
import com.applovin.impl.g4
import com.applovin.impl.l2
import com.applovin.impl.q4_2
import com.applovin.impl.r4_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.B6_2
import com.inmobi.media.Ca
import com.inmobi.media.Cd
import com.inmobi.media.Mc
import com.inmobi.media.Nd
import com.inmobi.media.Pc
import com.inmobi.media.Q0_2
import com.inmobi.media.Q5_2
import com.inmobi.media.Ya
import com.inmobi.media.d8_2
import com.inmobi.media.i2_2
import com.inmobi.media.ic
import com.inmobi.media.j8_2
import com.inmobi.media.mc
import com.inmobi.media.o2_2
import com.inmobi.media.x2_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.ogury.ad.internal.h1_2
import com.ogury.ad.internal.v8_2
import java.util.concurrent.Executor
import org.json.JSONObject

class DeferredCall : Runnable {

    /**
     * Selects the branch in `run`; any value outside 0 to 28 falls to the final branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val arg: Any?

    @JvmField
    val extra: Any?

    constructor(target: Any?, kind: Int, arg: Any?, extra: Any?) {
        // Generic form where the caller supplies every field, in target, kind, arg, extra order.
        this.kind = kind
        this.target = target
        this.arg = arg
        this.extra = extra
    }

    /**
     * Takes the value first and the kind last, with target limited to a String.
     */
    constructor(arg: Any?, target: String?, extra: Any?, kind: Int) {
        this.kind = kind
        this.arg = arg
        this.target = target
        this.extra = extra
    }

    /**
     * Restricts both target and arg to Strings.
     */
    constructor(target: String?, kind: Int, arg: String?, extra: Any?) {
        this.kind = kind
        this.extra = extra
        this.target = target
        this.arg = arg
    }

    /**
     * Fixes kind 0, which delivers a result status and JSON string to the dispatcher.
     */
    constructor(target: String?, extra: ResultDispatcher?, arg: String?) {
        this.kind = 0
        this.target = target
        this.extra = extra
        this.arg = arg
    }

    /**
     * Copies the fields into locals once, so each branch casts from the same snapshot.
     */
    override fun run() {
        val t = target
        val a = arg
        val e = extra

        when (kind) {
            0 -> {
                val method = t as String
                val callback = e as ResultDispatcher
                val jsonString = a as String

                // Any method name other than "success" counts as a failure.
                val result = if (method == "success") ResultStatus.SUCCESS else ResultStatus.FAIL

                // On failure, `DispatcherTask` runs on the activity's UI thread before the
                // listener is told, but only when an activity is present.
                if (result == ResultStatus.FAIL) {
                    val activity = callback.activity
                    activity?.runOnUiThread(DispatcherTask(callback, 0))
                }

                val opensdkCallback = callback.listener
                opensdkCallback?.result(result, jsonString)
            }
            // Builds the period list and copies it into the tracker's queue. Only when the list is
            // non-empty does its first entry become the playing period and key the reading period,
            // and key must then be non-null. The current period is computed only if none is set,
            // and the timelines are then refreshed from the player. Both the player and the
            // tracker must already be set on the collector.
            1 -> {
                val manager = t as PlayerAnalytics
                val variant = a as SeqBuilder
                val key = e as PeriodId?

                val videoId = variant.build()
                val collector = manager.collector
                val player = collector.player!!
                val tracker = collector.queueTracker!!

                tracker.queue = ListSnapshot.copyOf(videoId)
                if (!videoId.isEmpty()) {
                    tracker.playingPeriod = videoId[0] as PeriodId
                    tracker.readingPeriod = key!!
                }

                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                        player,
                        tracker.queue as ListSnapshot,
                        tracker.playingPeriod as PeriodId?,
                        tracker.period as PeriodInfo?
                    )
                }
                tracker.updateTimelines(player.getCurrentTimeline())
            }
            // Kinds 2 to 14 forward the values unchanged to static helpers, with argument order
            // varying per kind; for example, kind 14 passes extra first.
            2 -> h1_2.a(t as h1_2, a as UnaryCallback, e as Throwable)
            3 -> v8_2.a(t as v8_2, a as UnaryCallback, e)
            4 -> Ca.a(t as Ca, a as B6_2, e as JSONObject)
            5 -> Cd.a(t as AdConfig.WebAssetCacheConfig, a as Cd, e as Context)
            6 -> Mc.a(t as Q0_2, a as Mc, e as InMobiAdRequestStatus)
            7 -> Pc.b(t as InMobiUnifiedIdInterface, a as JSONObject, e as Error)
            8 -> Q0_2.a(t as Q0_2, a as NoArgCallback, e as UnaryCallback)
            9 -> Q5_2.a(t as Q5_2, a as Ya, e as Context)
            10 -> d8_2.a(t as d8_2, a as j8_2, e as ViewGroup)
            11 -> ic.c(t as String, a as Map<String, Any>, e as mc)
            12 -> o2_2.a(t as i2_2, a as o2_2, e as Handler)
            13 -> x2_2.a(t as x2_2, a as ViewGroup, e as Nd)
            14 -> com.kakao.adfit.ads.a_2.c(e as com.kakao.adfit.ads.a_2, t as String, a as String)
            // The bare casts only check the types, so the call below sees arg as a Format and
            // extra as an evaluation; the dispatcher's b must be set.
            15 -> {
                val it1 = t as AudioRendererEventListener.EventDispatcher
                (a as Format)
                (e as DecoderReuseEvaluation)
                it1.b!!.i(a, e)
            }
            16 -> {
                // Passes the dispatcher's a and b fields along with the exception to the listener
                // held in arg.
                val it = t as DrmSessionEventListener.EventDispatcher
                (a as DrmSessionEventListener)
                (e as Exception)
                a.E(it.a, it.b, e)
            }
            17 -> {
                // Same pattern as kind 16, but with the media load data in extra.
                val it = t as MediaSourceEventListener.EventDispatcher
                (a as MediaSourceEventListener)
                (e as MediaLoadData)
                a.L(it.a, it.b, e)
            }
            18 -> {
                val it1 = t as VideoRendererEventListener.EventDispatcher
                (a as Format)
                (e as DecoderReuseEvaluation)
                it1.b!!.n(a, e)
            }
            // Kinds 19 and 20 hand a SQL string, plus either bind arguments or a query, to Room's
            // query-interceptor helpers.
            19 -> QueryInterceptorDatabase.g(a as QueryInterceptorDatabase, t as String, e as Array<Any?>)
            20 -> QueryInterceptorDatabase.d(a as QueryInterceptorDatabase, t as String, e as SqlQuery)
            // Passes the future, the manager and the work request together to `WorkerUpdater`.
            21 -> WorkerUpdater.b(
                t as SettableFuture<*>,
                a as WorkManagerImpl,
                e as WorkRequest
            )
            22 -> com.amazon.aps.ads.util.adview.e.a(
                a as com.amazon.aps.ads.util.adview.e,
                t as String,
                e as ValueCallback<*>,
            )
            // Kinds 22 to 28 forward to helpers in the same way, each casting exactly the three
            // stored values.
            23 -> DtbOmSdkSessionManager.c(t as DtbOmSdkSessionManager, a as View, e as FriendlyObstructionPurpose)
            24 -> a1.c(t as a1, a as com.applovin.impl.sdk.ad.b_2, e as CustomTabsSession)
            25 -> a1.a(t as a1, a as List<*>, e as CustomTabsSession)
            26 -> com.applovin.impl.adview.a_2.m(e as com.applovin.impl.adview.a_2, t as String, a as String)
            27 -> d5_2.e(t as d5_2, a as r4_2, e as q4_2.a_2)
            28 -> g4.a(t as g4, a as Executor, e as g4.b_2)
            else -> l2.B(a as MaxAdReviewListener, t as String, e as MaxAd)
        }
    }
}
