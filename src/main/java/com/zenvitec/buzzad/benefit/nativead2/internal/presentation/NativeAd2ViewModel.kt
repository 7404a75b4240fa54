/*
 * Runs one native-ad slot. It asks a pool for an ad by key, wraps it, binds it to view components,
 * and, when the view asks for more, fetches and binds the next ad while auto-refresh stays on. Ad
 * events from the current ad are relayed to registered listeners on the main thread. Lifecycle
 * changes are recorded in state and announced to state listeners through main-thread posts. Rx
 * subscriptions share one CompositeDisposable, jobs sit in a set, and dispose releases both.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import android.os.Handler
import android.os.Looper
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeRefreshEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.lib.BuzzLog
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job

internal class NativeAd2ViewModel {
    /**
     * Set by bind; while null, peekNextNativeAd returns null and click tracking is skipped.
     */
    var pool: NativeAd2PoolInternal? = null
    val disposables = CompositeDisposable()
    val jobs: MutableSet<Job> = mutableSetOf()

    /**
     * Replaced on every bind of a new ad; relays read it when their post runs, not when the event
     * fires.
     */
    var buzzNativeAd: BuzzNativeAd? = null
    /**
     * Written synchronously by each transition, while the matching listener callbacks are only
     * posted, so state can run ahead of what listeners have seen.
     */
    var state: State = State.INIT

    private val adEventListeners = mutableListOf<BuzzNativeAdEventsListener>()
    private val stateChangedListeners = mutableListOf<BuzzNativeRefreshEventsListener>()
    /**
     * One shared adapter instance, so it can be detached by identity from the old ad before the
     * next ad gets it.
     */
    private val nativeAdEventListenerAdapter =
        object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) {
                // Posting moves delivery to the main thread whatever thread raised the event; if
                // dispose clears the listeners first, the queued post delivers nothing.
                android.os.Handler(Looper.getMainLooper()).post {
                    buzzNativeAd?.let { ad -> adEventListeners.forEach { it.onImpressed(ad) } }
                }
            }

            override fun onClicked(nativeAd: NativeAd) {
                Handler(Looper.getMainLooper()).post {
                    // The click BI event is sent before listeners hear of the click.
                    sendNativeAd2ClickMelleNor()
                    buzzNativeAd?.let { ad -> adEventListeners.forEach { it.onClicked(ad) } }
                }
            }

            override fun onParticipated(nativeAd: NativeAd) {
                Handler(Looper.getMainLooper()).post {
                    buzzNativeAd?.let { ad -> adEventListeners.forEach { it.onParticipated(ad) } }
                }
            }

            override fun onRewardRequested(nativeAd: NativeAd) {
                Handler(Looper.getMainLooper()).post {
                    buzzNativeAd?.let { ad -> adEventListeners.forEach { it.onRewardRequested(ad) } }
                }
            }

            override fun onRewarded(
                nativeAd: NativeAd,
                rewardResult: BuzzRewardResult?,
            ) {
                Handler(Looper.getMainLooper()).post {
                    buzzNativeAd?.let { ad -> adEventListeners.forEach { it.onRewarded(ad, rewardResult ?: BuzzRewardResult.UNKNOWN) } }
                }
            }
        }

    /**
     * Stops pending Rx chains so no further ad gets bound, clears both listener lists so already
     * queued posts find no one, and cancels jobs; state is left as it was.
     */
    fun dispose() {
        buzzNativeAd?.nativeAd?.dispose()
        disposables.dispose()
        adEventListeners.clear()
        stateChangedListeners.clear()
        jobs.forEach { job -> job.cancel() }
    }

    fun addNativeAd2EventListener(buzzNativeAdEventsListener: BuzzNativeAdEventsListener) {
        adEventListeners.add(buzzNativeAdEventsListener)
    }

    fun removeNativeAd2EventListener(buzzNativeAdEventsListener: BuzzNativeAdEventsListener) {
        adEventListeners.remove(buzzNativeAdEventsListener)
    }

    fun addNativeAd2StateChangedListener(buzzNativeRefreshEventsListener: BuzzNativeRefreshEventsListener) {
        stateChangedListeners.add(buzzNativeRefreshEventsListener)
    }

    fun removeNativeAd2StateChangedListener(buzzNativeRefreshEventsListener: BuzzNativeRefreshEventsListener) {
        stateChangedListeners.remove(buzzNativeRefreshEventsListener)
    }

    fun bind(
        pool: NativeAd2PoolInternal,
        adKey: Int,
        nativeAd2ViewComponents: NativeAd2ViewComponents,
    ) {
        this.pool = pool
        // Posting onRequested before subscribing keeps it ahead of the onNext or onError posts
        // that the result queues later.
        markRequested()
        this.pool = pool
        disposables.add(
            pool.getNativeAd(adKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { nativeAd -> bindNativeAdRecursive(pool, adKey, nativeAd, nativeAd2ViewComponents) },
                    { throwable -> onFailure(throwable as? BuzzAdError ?: BuzzAdError(throwable)) },
                ),
        )
    }

    internal fun unbindView(nativeAd2ViewComponents: NativeAd2ViewComponents) {
        buzzNativeAd?.nativeAd?.let {
            nativeAd2ViewComponents.unbindNativeAd(it)
        }
    }

    fun peekNextNativeAd(): NativeAd? {
        return pool?.peekNextNativeAd()
    }

    fun markRequested() {
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onRequested")
        state = State.REQUESTED

        Handler(Looper.getMainLooper()).post {
            stateChangedListeners.forEach { it.onRequested() }
        }
    }

    /**
     * Not stack recursion: the view listener installed here calls back into this method when the
     * next ad arrives, forming a chain of ads on one slot.
     */
    private fun bindNativeAdRecursive(
        pool: NativeAd2PoolInternal,
        adKey: Int,
        nativeAd: NativeAd,
        nativeAd2ViewComponents: NativeAd2ViewComponents,
    ) {
        // The old ad is unbound and loses the adapter first, so its late events no longer reach
        // this slot's listeners.
        unbindView(nativeAd2ViewComponents)
        buzzNativeAd?.nativeAd?.removeNativeAdEventListener(nativeAdEventListenerAdapter)
        buzzNativeAd = null
        val nextBuzzNativeAd = BuzzNativeAd(nativeAd)
        buzzNativeAd = nextBuzzNativeAd
        nativeAd.addNativeAdEventListener(nativeAdEventListenerAdapter)
        nativeAd2ViewComponents.bindNativeAd(nativeAd, this)
        // A fresh listener object per bound ad, so its loading flag starts false for every new ad.
        nativeAd2ViewComponents.buzzNativeAdView.setNativeAd2ViewEventListener(
            object : NativeAd2ViewEventListener {
                // Each bound view asks for its next ad only once
                private var loading = false

                override fun tryLoadingNextAd() {
                    // COMPLETE is terminal for next-ad requests; ERROR is not checked here.
                    if (state == State.COMPLETE) {
                        BuzzLog.d(TAG, "[Native 2.0] tryLoadingNextAd() is ignored because state is COMPLETE")
                        return
                    }

                    // The flag is never reset, so each bound ad can trigger at most one follow-up
                    // request.
                    if (loading) {
                        return
                    }
                    loading = true

                    disposables.add(
                        pool.isAutoRefreshEnabled()
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMapMaybe { isAutoRefreshEnabled: Boolean ->
                                if (isAutoRefreshEnabled) {
                                    markRequested()
                                    pool.refreshNativeAd(adKey).toMaybe()
                                } else {
                                    Maybe.empty<NativeAd>()
                                }
                            }
                            .subscribe(
                                { nextNativeAd ->
                                    bindNativeAdRecursive(pool, adKey, nextNativeAd, nativeAd2ViewComponents)
                                },
                                { throwable -> onComplete(throwable as? BuzzAdError ?: BuzzAdError(throwable)) },
                                { onComplete(null) },
                            ),
                    )
                }
            })

        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onNext")
        // NEXT is set only after the ad is bound and its view listener is installed.
        state = State.NEXT
        Handler(Looper.getMainLooper()).post {
            stateChangedListeners.forEach { it.onNext(nextBuzzNativeAd) }
        }
    }

    private fun onComplete(buzzAdError: BuzzAdError?) {
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onComplete")
        state = State.COMPLETE
        Handler(Looper.getMainLooper()).post {
            stateChangedListeners.forEach { it.onComplete(buzzAdError) }
        }
    }

    private fun onFailure(buzzAdError: BuzzAdError) {
        BuzzLog.e(TAG, "[Native 2.0] NativeAd2StateChangedListener onError(" + buzzAdError.type.name + ")")
        state = State.ERROR
        Handler(Looper.getMainLooper()).post {
            stateChangedListeners.forEach { it.onError(buzzAdError) }
        }
    }

    private fun sendNativeAd2ClickMelleNor() {
        // Without a pool there is no request count to choose the event name from.
        val pool = pool ?: return
        // More than one requested ad means the ad is shown in a carousel
        val eventName =
            if (pool.lastRequestAdCount > 1) {
                NativeEventTracker.EventName.CAROUSEL
            } else {
                NativeEventTracker.EventName.SINGLE
            }
        val attributes: MutableMap<String, Any> = LinkedHashMap()
        attributes[NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString()] = NativeType.NATIVE2
        NativeEventTracker.trackEvent(
            buzzNativeAd?.nativeAd?.unitId ?: "",
            NativeEventTracker.EventType.CLICK,
            eventName,
            attributes,
        )
    }

    /**
     * Typical flow: INIT, then REQUESTED, then NEXT, repeating REQUESTED and NEXT per refresh,
     * ending in COMPLETE, or ERROR if the first fetch fails.
     */
    enum class State {
        INIT,
        REQUESTED,
        NEXT,
        COMPLETE,
        ERROR,
    }

    companion object {
        const val TAG: String = "NativeAd2ViewModel"
    }
}
