/*
 * Function object that wraps a NativeAd in a new BuzzNativeAd wherever a (NativeAd) ->
 * BuzzNativeAd is expected.
 */
package app.nativead

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd

object BuzzNativeAdMapper : (NativeAd) -> BuzzNativeAd {
    override fun invoke(nativeAd: NativeAd): BuzzNativeAd {
        return BuzzNativeAd(nativeAd)
    }
}
