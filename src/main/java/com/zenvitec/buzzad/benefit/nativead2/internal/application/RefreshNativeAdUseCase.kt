/*
 * Invokable use case that forwards an ad key to NativeAdService.refreshNativeAd and returns the
 * Single that emits the refreshed NativeAd.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

internal class RefreshNativeAdUseCase(private val nativeAdService: NativeAdService) {

    operator fun invoke(adKey: Int): Single<NativeAd> =
        nativeAdService.refreshNativeAd(adKey)
}
