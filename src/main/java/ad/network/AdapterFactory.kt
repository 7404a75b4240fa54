/*
 * Chooses an ad loader for each supported unit type and starts adapter initialization off the main
 * thread. createAdapterOrNull dispatches on the unit's runtime type to the matching createAdapter
 * overload. It returns null both for unsupported types and when building the loader throws.
 */
package ad.network

import android.app.Application
import android.content.Context
import ads.banner.BannerAdLoader
import ads.loader2.BaseAdLoader2
import app.cynetia.AdUnit2
import app.cynetia.DaroBannerAdUnit
import app.cynetia.DaroInterstitialAdUnit
import app.cynetia.DaroNativeAdUnit
import app.cynetia.DaroRewardedAdUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorvidor.MaxAdLoader

class AdapterFactory {
    private val primaryNetwork = "darom"
    private val secondaryNetwork = "applovin"

    fun getPrimaryNetwork() = primaryNetwork

    fun getSecondaryNetwork() = secondaryNetwork

    /**
     * A computed property that always reads false.
     */
    val isBiddingSupported get() = false

    fun createAdapterOrNull(context: Context, adUnit: AdUnit2): BaseAdLoader2? = try {
        when (adUnit) {
            is DaroBannerAdUnit -> {
                createAdapter(context, adUnit)
            }

            is DaroNativeAdUnit -> {
                createAdapter(context, adUnit)
            }

            is DaroInterstitialAdUnit -> {
                createAdapter(context, adUnit)
            }

            is DaroRewardedAdUnit -> {
                createAdapter(context, adUnit)
            }

            else -> null
        }
    } catch (e: Exception) {
        null
    }

    fun initialize(application: Application, debug: Boolean) {
        // A fresh scope on the IO dispatcher means initialize returns at once.
        // InitializeAdaptersCoroutine is then constructed on a background thread.
        CoroutineScope(Dispatchers.IO).launch {
            InitializeAdaptersCoroutine(this@AdapterFactory, application, debug).run()
        }
    }

    fun createAdapter(context: Context, adUnit: DaroBannerAdUnit): BaseAdLoader2 = BannerAdLoader(context, adUnit)

    /**
     * Interstitial, native and rewarded units all use MaxAdLoader and differ only in the third
     * argument: 0, 1 and 2 respectively.
     */
    fun createAdapter(context: Context, adUnit: DaroInterstitialAdUnit): BaseAdLoader2 = MaxAdLoader(context, adUnit, 0)

    fun createAdapter(context: Context, adUnit: DaroRewardedAdUnit): BaseAdLoader2 = MaxAdLoader(context, adUnit, 2)

    fun createAdapter(context: Context, adUnit: DaroNativeAdUnit): BaseAdLoader2 = MaxAdLoader(context, adUnit, 1)

}
