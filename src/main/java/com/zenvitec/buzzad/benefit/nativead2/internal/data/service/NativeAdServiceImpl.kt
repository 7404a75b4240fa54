/*
 * Hands out ads from one fetched batch, keyed by an integer adKey. loadAds resets all state and
 * fills the pendingAds queue. The first getNativeAd call for a key moves the queue head into
 * adPool, and later calls for that key return the same ad. refreshNativeAd puts one newly fetched
 * ad under a key.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.service

import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single

internal class NativeAdServiceImpl(
    private val nativeAdRepository: NativeAdRepository,
    private val nativeRemoteConfig: RemoteConfigRepository
) : NativeAdService {

    /**
     * Set only when auto refresh is on. It is the ad that the next new key will receive.
     */
    private var nextNativeAd: NativeAd? = null
    private val adPool = HashMap<Int, NativeAd>()
    private val pendingAds = ArrayDeque<NativeAd>()

    internal fun dispose() {
        pendingAds.clear()
        adPool.clear()
    }

    override fun loadAds(requestAdCount: Int): Single<Int> {
        adPool.clear()
        pendingAds.clear()
        nextNativeAd = null

        // The clears above run when loadAds is called, not when the Single is subscribed.
        return nativeRemoteConfig.isAutoRefreshEnabled().flatMap { autoRefreshEnabled ->
            nativeAdRepository.loadNativeAds(requestAdCount, true).map { nativeAds ->
                pendingAds.addAll(nativeAds)
                if (autoRefreshEnabled) {
                    // This stays in the queue, so the next getNativeAd call for a new key returns
                    // this same object.
                    nextNativeAd = pendingAds.firstOrNull()
                }
                nativeAds.size
            }
        }
    }

    override fun getNativeAd(adKey: Int): Single<NativeAd> {
        if (adPool.containsKey(adKey)) {
            return Single.just(adPool[adKey])
        }

        // The pool and the queue are both empty only before a load has delivered ads, or when a
        // load returned none.
        if (adPool.size == 0 && pendingAds.size == 0) {
            BuzzLog.e(TAG, "광고를 최초 할당받기 전 화면에 연결할 수 없습니다.")
            return Single.error(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
        }

        if (pendingAds.isEmpty()) {
            BuzzLog.e(
                TAG,
                "최초에 할당 받은 광고의 갯수보다 더 많은 갯수의 adKey를 사용할 수 없습니다."
            )
            return Single.error(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
        }
        // Example: after 3 ads load, keys 7, 2 and 5 get them in that order. A fourth new key
        // fails at the empty-queue check above.
        adPool[adKey] = pendingAds.removeFirst()
        if (nextNativeAd != null) {
            nextNativeAd = pendingAds.firstOrNull()
        }
        return Single.just(adPool[adKey])
    }

    override fun peekNextNativeAd(): NativeAd? {
        return nextNativeAd
    }

    override fun refreshNativeAd(adKey: Int): Single<NativeAd> {
        return nativeAdRepository.loadNativeAds(1, false)
            .flatMap { nativeAds ->
                val nativeAd = nativeAds.first()
                adPool[adKey] = nativeAd
                Single.just(nativeAd)
            }
    }

    companion object {
        private const val TAG = "NativeAdServiceImpl"
    }
}
