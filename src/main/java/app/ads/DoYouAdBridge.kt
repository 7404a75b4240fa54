/*
 * Exposes result(result, msg) to JavaScript in a web view and re-posts each call to the main
 * thread, because such interface calls arrive on a background thread.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.zenrovel.adcash.platform.provider.doyouad.bannerad.loader.`DoYouAdBannerLoader$loadBannerAd$1$3`
import com.lanvatec.doyouad.databinding.AdviewLayoutBinding

class DoYouAdBridge(
    val loader: `DoYouAdBannerLoader$loadBannerAd$1$3`?,
    val binding: AdviewLayoutBinding,
    val activity: Activity?,
) {
    @JavascriptInterface
    fun result(result: String, msg: String) {
        Handler(Looper.getMainLooper()).post(
            DeferredCall(result, this, msg)
        )
    }
}
