/*
 * Invokable use case that returns the service's next native ad straight away, without an Rx
 * wrapper; the result may be null.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

internal class PeekNextNativeAdUseCase(private val nativeAdService: NativeAdService) {

    operator fun invoke(): NativeAd? =
        nativeAdService.peekNextNativeAd()
}
