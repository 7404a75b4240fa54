/*
 * Loads a batch of one to ten ads for one unit through a pool that is created lazily, and exposes
 * each loaded ad as a BuzzNative handle keyed by its index. load checks the count and SDK
 * initialisation, disposes the current handles, then subscribes to the pool. On success it
 * replaces the list with new handles, and it keeps each subscription so that dispose can cancel
 * it.
 */
package com.zenvitec.buzzbenefit.buzznative

import androidx.annotation.IntRange
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzbenefit.BuzzAdError
import io.reactivex.disposables.CompositeDisposable

class BuzzNativeGroup(unitId: String) {
    private val disposables = CompositeDisposable()
    /**
     * Holds handles with keys 0 to n-1 from the latest successful load; natives exposes this same
     * list without copying it.
     */
    private val _natives: ArrayList<BuzzNative> = arrayListOf()

    private val internalPool: NativeAd2PoolInternal by lazy { NativeAd2PoolInternal(unitId) }

    val natives: List<BuzzNative>
        get() = _natives

    val nativeCount: Int
        get() = natives.size

    fun dispose() {
        // Once the composite is disposed, RxJava disposes any subscription later added to it, so a
        // load after dispose delivers no result.
        disposables.dispose()
        natives.forEach { it.dispose() }
    }

    fun load(@IntRange(from = 1, to = 10) requestAdCount: Int, onSuccess: (List<BuzzNative>) -> Unit, onFailure: (BuzzAdError) -> Unit) {
        // An out-of-range count is reported synchronously through onFailure, without touching the
        // pool or the current handles.
        if (requestAdCount < 1 || requestAdCount >= 11) {
            onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            return
        }

        if (!BuzzAdBenefitBase.isInitialized()) {
            onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            return
        }

        // Old handles are disposed before loading but stay in the list until a successful load
        // replaces them; on failure the list keeps the disposed handles.
        natives.forEach {
            it.dispose()
        }

        // The pool reports how many ads were loaded
        internalPool.loadAds(requestAdCount)
            .subscribe(
                { loadedAdCount ->
                    _natives.clear()
                    // For example, a loaded count of 3 creates handles with keys 0, 1 and 2, all
                    // sharing the same pool.
                    repeat(loadedAdCount) { adKey -> _natives.add(BuzzNative(internalPool, adKey)) }
                    onSuccess(natives)
                },
                { error ->
                    onFailure(error as? BuzzAdError ?: BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
                }
            ).also { disposables.add(it) }
    }
}
