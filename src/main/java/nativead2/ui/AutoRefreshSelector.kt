/*
 * Maps an auto-refresh flag to an observable of native ads: false gives a stream that ends with no
 * ad, and true starts a pool refresh for the captured adapter position.
 */
package nativead2.ui

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

internal class AutoRefreshSelector(
    private val viewModel: NativeAd2ViewModel,
    private val nativeAd2Pool: NativeAd2PoolInternal,
    private val adapterPosition: Int) : Lambda<Observable<NativeAd>>(1), (Boolean) -> Observable<NativeAd> {
    override operator fun invoke(t: Boolean): Observable<NativeAd> {
        return if (!t) {
            // Completes right away without emitting an ad.
            Observable.create { it.onComplete() }
        } else {
            // The view model's a() runs before the refresh request, every time the flag is true.
            viewModel.a()
            // The refresh result is turned into an Observable so both branches return the same
            // type.
            nativeAd2Pool.refreshNativeAd(adapterPosition).toObservable()
        }
    }
}
