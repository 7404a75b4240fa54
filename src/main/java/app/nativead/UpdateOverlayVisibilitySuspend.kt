/*
 * Reacts to a change in the native ad's visibility by trying showOverlayIfPossible and logging
 * each step, then falls back to refreshIfPossible when the overlay could not be shown while the ad
 * is visible.
 */
package app.nativead

import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView
import com.zenvitec.lib.BuzzLog

internal suspend fun updateOverlayVisibilitySuspend(
    view: BuzzNativeAdView,
    isNativeAdVisible: Boolean,
    allowOverlay: Boolean,
) {
    // With no ad bound, nothing is logged or changed.
    val nativeAd = view.nativeAd ?: return
    BuzzLog.d(
        "NativeAd2View",
        "[Overlay] NativeAd2View updateActualVisibility 네이티브 가시성 변경 -> 오버레이 상태 업데이트\n\t(id) title: (" +
                nativeAd.id + ") " + nativeAd.title + "\n\tisNativeAdVisible: " + isNativeAdVisible +
                " nativeOverlayView: " + view.t.toString() + "\n"
    )
    val isShowed = view.showOverlayIfPossible(nativeAd, isNativeAdVisible, allowOverlay)
    if (!isShowed) {
        BuzzLog.d(
            "NativeAd2View",
            "[Overlay] NativeAd2View updateActualVisibility 네이티브 가시성 변경 오버레이 띄우기 실패 isNativeAdVisible = " +
                    isNativeAdVisible + "\n\t(id) title: (" + nativeAd.id + ") " + nativeAd.title + "\n"
        )
        // A hidden ad whose overlay failed is not refreshed; only a visible one is.
        if (isNativeAdVisible) {
            BuzzLog.d(
                "NativeAd2View",
                "[Overlay] NativeAd2View updateActualVisibility 광고 갱신 시도\n\t(id) title: (" +
                        nativeAd.id + ") " + nativeAd.title + "\n"
            )
            view.refreshIfPossible()
        }
    }
}
