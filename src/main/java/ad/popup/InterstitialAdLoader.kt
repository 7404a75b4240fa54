/*
 * Loads an interstitial unit once per load() (no retries), through the service provider's adapter.
 */
package ad.popup

import android.content.Context
import app.cynetia.DaroInterstitialAdUnit

class InterstitialAdLoader(context: Context, adUnit: DaroInterstitialAdUnit) : SingleAdLoader(context, adUnit) {
    override fun maxAttempts(): Int = 0
}
