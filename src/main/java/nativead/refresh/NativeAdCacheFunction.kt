/*
 * Fills slot index of the service's cache c and emits the ad stored there. If a preloaded ad waits
 * in e, that ad is cached and e is refilled from v9.q_2.S(nativeAds); otherwise the result of S is
 * cached directly.
 */
package nativead.refresh

import com.zenvitec.buzzad.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

class NativeAdCacheFunction(
    private val service: NativeAdServiceImpl,
    private val index: Int,
) : Function1<List<NativeAd>, Single<NativeAd>> {
    override fun invoke(nativeAds: List<NativeAd>): Single<NativeAd> =
        service.apply {
            if (e != null) {
                c.put(index, e!!)
                e = v9.q_2.S(nativeAds)
            } else {
                c.put(index, v9.q_2.S(nativeAds))
            }
        }.c.get(index).let {
            Single.just(it)
        }
}
