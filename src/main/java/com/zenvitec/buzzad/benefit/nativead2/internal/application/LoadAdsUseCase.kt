/*
 * Invokable use case that forwards an ad key to NativeAdService.loadAds and returns its
 * Single<Int> result untouched.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import io.reactivex.Single

internal class LoadAdsUseCase(private val nativeAdService: NativeAdService) {

    operator fun invoke(adKey: Int): Single<Int> =
        nativeAdService.loadAds(adKey)
}
