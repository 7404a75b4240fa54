/*
 * Wraps a native ad unit and a layout binder as a loader whose load step is handed to a
 * RetryAdLoader. shouldRetry always answers true, and retryEnabled is passed straight to
 * DaroAdLoader.
 */
package ad.popup

import android.content.Context
import app.cynetia.DaroNativeAdUnit

class AdBinderView(context: Context, adUnit: DaroNativeAdUnit, val adBinder: AdBinder, retryEnabled: Boolean) : DaroAdLoader(
    context,
    adUnit,
    retryEnabled,
    false
) {
    private val closable = true

    private val presenter = RetryAdLoader(context, adUnit).apply {
        listener = NativeAdRenderer(this@AdBinderView, context)
    }

    override fun shouldRetry(): Boolean {
        return closable
    }

    override fun startLoad() {
        presenter.load()
    }

    override fun maxAttempts(): Int {
        return 0
    }
}
