/*
 * Service contract: load a batch and get its size, then get, peek or refresh ads by integer adKey.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.domain.service

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

internal interface NativeAdService {

    fun loadAds(
        requestAdCount: Int
    ): Single<Int>

    fun getNativeAd(adKey: Int): Single<NativeAd>
    fun peekNextNativeAd(): NativeAd?
    fun refreshNativeAd(adKey: Int): Single<NativeAd>
}
