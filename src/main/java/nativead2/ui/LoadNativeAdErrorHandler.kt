/*
 * An error handler for loading a native ad: it wraps the throwable in a BuzzAdError, logs that
 * error's type name, then reports it to the view model through onFailure.
 */
package nativead2.ui

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.lib.BuzzLog
import kotlin.jvm.internal.Lambda

internal class LoadNativeAdErrorHandler(
    private val viewModel: NativeAd2ViewModel
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override operator fun invoke(t: Throwable) {
        // The error is wrapped once, so the log line and onFailure see the same error type.
        val adError = BuzzAdError(t)
        BuzzLog.e("NativeAd2ViewModel", "[Native 2.0] getNativeAd() is failed. adErrorType: ${adError.type.name}")

        viewModel.onFailure(adError)
    }
}
