/*
 * Logs each window focus change of a BuzzNativeAdView with its ad title, then calls the view's
 * b(false) whether focus was gained or lost.
 */
package app.nativead

import android.view.ViewTreeObserver
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView
import com.zenvitec.lib.BuzzLog

class OverlayFocusListener(
    private val view: BuzzNativeAdView,
) : ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        BuzzLog.d(
            "NativeAd2View",
            "[Overlay] addOnWindowFocusChangeListener -> $hasFocus title = ${view.nativeAd?.title}"
        )
        view.b(false)
    }

}
