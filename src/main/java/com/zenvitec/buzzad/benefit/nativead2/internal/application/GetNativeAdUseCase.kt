/*
 * Invokable use case that forwards an ad key to NativeAdService.getNativeAd and returns the
 * service's Single of NativeAd without changing it.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

internal class GetNativeAdUseCase(private val nativeAdService: NativeAdService) {

    operator fun invoke(adKey: Int): Single<NativeAd> =
        nativeAdService.getNativeAd(adKey)
}
