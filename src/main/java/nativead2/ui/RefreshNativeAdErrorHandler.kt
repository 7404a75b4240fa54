/*
 * An error handler for refreshing a native ad: it wraps the throwable in a BuzzAdError, logs that
 * error's type name, and passes it to the view model's onComplete rather than onFailure.
 */
package nativead2.ui

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.lib.BuzzLog
import kotlin.jvm.internal.Lambda

internal class RefreshNativeAdErrorHandler(
    private val viewModel: NativeAd2ViewModel
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override operator fun invoke(t: Throwable) {
        val adError = BuzzAdError(t)
        // The message names refreshNativeAd, which tells it apart from the load-failure log line.
        BuzzLog.e("NativeAd2ViewModel", "[Native 2.0] refreshNativeAd() is failed. adErrorType: ${adError.type.name}")

        viewModel.onComplete(adError)
    }
}
