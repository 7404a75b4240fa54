/*
 * Appends freshly loaded ads to the service's list d and emits how many were appended. With auto
 * refresh on, it also preloads one ad into the service's e slot; with it off, it clears that slot.
 */
package nativead.refresh

import com.zenvitec.buzzad.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

class NativeAdAppendHandler(
    private val service: NativeAdServiceImpl,
    private val autoRefreshEnabled: Boolean,
) : Function1<List<NativeAd>, Single<Int>> {
    override fun invoke(ads: List<NativeAd>): Single<Int> {
        // The result of addAll is dropped by let, so the Single always emits ads.size. For
        // example, 3 loaded ads give 3 whether the preload succeeds or not.
        return service.d.addAll(ads).let {
            if (autoRefreshEnabled) {
                service.a.loadNativeAds(1, false)
                    .map { nextAds ->
                        service.apply {
                            // Only the first preloaded ad is kept. An empty result makes first()
                            // throw inside map, and onErrorReturn turns that into ads.size.
                            e = nextAds.first()
                        }
                        ads.size
                    }
                    // a failed preload still reports the appended ads
                    .onErrorReturn { ads.size }
            } else {
                // Clearing e keeps NativeAdCacheFunction from caching a preloaded ad that is left
                // over.
                service.e = null
                Single.just(ads.size)
            }
        }
    }
}
