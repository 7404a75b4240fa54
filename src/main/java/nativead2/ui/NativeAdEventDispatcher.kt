/*
 * A runnable that sends one ad lifecycle event to the view model's listeners, with the event
 * chosen by an integer code. Requests go to the listeners in f and carry no ad. All other events
 * go to the listeners in e with the current ad b, and are skipped entirely when b is null.
 */
package nativead2.ui

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel

internal class NativeAdEventDispatcher(
    private val viewModel: NativeAd2ViewModel,
    private val event: Int
) : Runnable {
    override fun run() {
        // 0: request, 1: impression, 2: participation, 3: click, other: reward request
        when (event) {
            0 -> {
                for (listener in viewModel.f) {
                    listener.onRequest()
                }
            }
            1 -> {
                viewModel.b?.let { buzzNativeAd ->
                    for (listener in viewModel.e) {
                        listener.onImpressed(buzzNativeAd)
                    }
                }
            }
            2 -> {
                viewModel.b?.let { buzzNativeAd ->
                    for (listener in viewModel.e) {
                        listener.onParticipated(buzzNativeAd)
                    }
                }
            }
            3 -> {
                // A click sends the BI event before any listener is told, and it is sent even when
                // b is null.
                viewModel.sendNativeAd2ClickMelleNor()
                viewModel.b?.let { buzzNativeAd ->
                    for (listener in viewModel.e) {
                        listener.onClicked(buzzNativeAd)
                    }
                }
            }
            else -> {
                // Any code outside 0 to 3, such as 7, falls through to a reward request.
                viewModel.b?.let { buzzNativeAd ->
                    for (listener in viewModel.e) {
                        listener.onRewardRequested(buzzNativeAd)
                    }
                }
            }
        }
    }
}
