/*
 * Starts one MAX ad load chosen by type: 0 builds an interstitial, 1 builds a native ad loader,
 * and any other value builds a rewarded ad. Each branch attaches a listener that holds the
 * SingleAdLoader, the SDK object and the event listener, then calls loadAd. Results arrive through
 * that listener, not through this suspend function's return.
 */
package lorvidor

import ad.popup.SingleAdLoader
import android.content.Context
import app.cynetia.AdUnit2
import app.rewarded.RewardedAdLoadListener
import applovin.init.SealedSubclassMapBuilder
import applovin.nativead.NativeAdLoadListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import ad.listener.AdEventListener
import ads.loader2.BaseAdLoader2

class MaxAdLoader(
    context: Context,
    adUnit: AdUnit2,
    val type: Int
) : BaseAdLoader2(context, adUnit) {

    override suspend fun load(singleAdLoader: SingleAdLoader, eventListener: AdEventListener) {
        when (type) {
            0 -> {
                val maxIntersititialAd = MaxInterstitialAd(adUnitId, context)
                // Every entry of the map built for this context and ad unit is copied onto the
                // interstitial as a local extra parameter, before the listener is set and the load
                // begins.
                val configs = SealedSubclassMapBuilder.buildMap(context, adUnit)
                for (key in configs.keys) {
                    maxIntersititialAd.setLocalExtraParameter(key, configs[key])
                }
                maxIntersititialAd.setListener(
                    InterstitialAdLoadListener(singleAdLoader, maxIntersititialAd, eventListener)
                )
                maxIntersititialAd.loadAd()
            }

            1 -> {
                // The native branch sets no local extra parameters, unlike the other two.
                val maxNativeAdLoader = MaxNativeAdLoader(adUnitId, context)
                maxNativeAdLoader.setNativeAdListener(
                    NativeAdLoadListener(singleAdLoader, maxNativeAdLoader, eventListener)
                )
                maxNativeAdLoader.loadAd()
            }

            else -> {
                // The rewarded ad comes from the SDK's getInstance factory keyed by ad unit id,
                // while the interstitial is constructed fresh on each load.
                val maxRewardedAd = MaxRewardedAd.getInstance(adUnitId, context)
                val configs = SealedSubclassMapBuilder.buildMap(context, adUnit)
                for (key in configs.keys) {
                    maxRewardedAd.setLocalExtraParameter(key, configs[key])
                }
                maxRewardedAd.setListener(
                    RewardedAdLoadListener(
                        singleAdLoader,
                        maxRewardedAd,
                        eventListener
                    )
                )
                maxRewardedAd.loadAd()
            }
        }
    }
}
