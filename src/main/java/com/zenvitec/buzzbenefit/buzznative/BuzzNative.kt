/*
 * Wraps one native ad held in a NativeAd2PoolInternal. An instance built from a unit id is a
 * loader: load creates the pool on first use, requests one ad and returns a new BuzzNative that
 * shares that pool and holds the loaded key. Listener setters and bind calls forward to the pool
 * under adKey, and dispose ends the subscriptions, the pool and both listeners.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzbenefit.BuzzAdError
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class BuzzNative {
    internal val adKey: Int
    private val unitId: String
    private val disposables = CompositeDisposable()

    internal var internalPool: NativeAd2PoolInternal? = null

    constructor(unitId: String) {
        adKey = 1
        this.unitId = unitId
    }

    /**
     * Used for loaded ads; unitId stays empty because the pool is passed in, so load reuses it
     * instead of building one from unitId.
     */
    internal constructor(internalPool: NativeAd2PoolInternal, adKey: Int){
        this.internalPool = internalPool
        this.adKey = adKey
        this.unitId = ""
    }

    fun load(
        onSuccess: (BuzzNative) -> Unit,
        onFailure: (BuzzAdError) -> Unit,
    ) {
        // Fails at once with CLIENT_ERROR, before any pool is created, when the SDK base is not
        // initialized.
        if (!BuzzAdBenefitBase.isInitialized()) {
            onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            return
        }

        if (internalPool == null) {
            internalPool = NativeAd2PoolInternal(unitId)
        }

        internalPool!!
            .loadAds(1)
            .map { loadedAdKey -> BuzzNative(internalPool!!, loadedAdKey) }
            .onErrorResumeNext { error: Throwable ->
                Single.error<BuzzNative>(error as? BuzzAdError ?: BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            }
            .subscribe(
                { buzzNative -> onSuccess(buzzNative) },
                { error -> onFailure(error as BuzzAdError) },
            ).also { disposables.add(it) }
    }

    internal fun dispose() {
        disposables.dispose() // Unsubscribes all subscriptions added
        internalPool?.dispose()
        refreshEventsListener = null
        adEventsListener = null
    }

    var refreshEventsListener: BuzzNativeRefreshEventsListener? = null
        set(value) {
            // The old listener is removed before the new one is added, so assigning null only
            // unregisters; with no pool, just the field changes.
            field?.let {
                internalPool?.removeNativeAd2StateChangedListener(adKey, it)
            }
            field = value
            field?.let {
                internalPool?.addNativeAd2StateChangedListener(adKey,it)
            }
        }

    var adEventsListener: BuzzNativeAdEventsListener? = null
        set(value) {
            field?.let {
                internalPool?.removeNativeAd2EventListener(adKey, it)
            }
            field = value
            field?.let {
                internalPool?.addNativeAd2EventListener(adKey, it)
            }
        }

    internal fun bindPool(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        internalPool?.bind(adKey, nativeAd2ViewComponents)
    }

    internal fun unbindPool(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        internalPool?.unbind(adKey, nativeAd2ViewComponents)
    }
}
