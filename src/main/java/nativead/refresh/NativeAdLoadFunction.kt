/*
 * Loads count ads through the service's loader with its second flag set to true. It then hands
 * them to NativeAdAppendHandler, so the Single emits the number of ads appended.
 */
package nativead.refresh

import com.zenvitec.buzzad.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import io.reactivex.Single

class NativeAdLoadFunction(
    private val service: NativeAdServiceImpl,
    private val count: Int,
) : Function1<Boolean, Single<Int>> {
    override fun invoke(isAutoRefreshEnabled: Boolean): Single<Int> =
        service.a.loadNativeAds(count, true)
            .flatMap(NativeAdAppendHandler(service, isAutoRefreshEnabled))
}
