/*
 * A single-argument callback that hands a loaded native ad to the view model's
 * bindNativeAdRecursive, along with the pool, adapter position and view components captured when
 * it was built.
 */
package nativead2.ui

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import kotlin.jvm.internal.Lambda

internal class NativeAdBinder(
    private val viewModel: NativeAd2ViewModel,
    private val nativeAd2Pool: NativeAd2PoolInternal,
    private val adapterPosition: Int,
    private val nativeAd2ViewComponents: NativeAd2ViewComponents,
    private val variant: Int) : Lambda<Unit>(1), (NativeAd) -> Unit {
    override operator fun invoke(nativeAd: NativeAd) {
        // The arguments go in the order pool, position, ad, components. Only the ad is supplied at
        // call time, and variant plays no part.
        viewModel.bindNativeAdRecursive(
            nativeAd2Pool,
            adapterPosition,
            nativeAd,
            nativeAd2ViewComponents
        )
    }
}
