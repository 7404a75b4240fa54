/*
 * A runnable that passes one BuzzAdError to every listener in the view model's f collection
 * through onFailure, in iteration order; variant has no effect.
 */
package nativead2.ui

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzbenefit.BuzzAdError

internal class RefreshFailureNotifier(
    private val viewModel: NativeAd2ViewModel,
    private val buzzAdError: BuzzAdError,
    private val variant: Int) : Runnable {
    override fun run() {
        for (listener in viewModel.f) {
            listener.onFailure(buzzAdError)
        }
    }
}
