/*
 * Job 3, an interstitial as MainActivity loads and shows it (InterstitialAdLoader loader,
 * AdEventListener listeners, DaroMInterstitialAd ad): loaded, shown with its impression, dismissed.
 */
package lorvidor

import ad.AdError2
import ad.AdInfo
import ad.listener.AdEventListener
import ad.listener.AdLoadCallback
import ad.popup.DaroAdLoader
import ad.popup.InterstitialAdLoader
import android.app.Application
import app.cynetia.DaroInterstitialAdUnit
import app.network.AdLayerFixture
import fullscreen.FullscreenAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaroMInterstitialAdTest {
    private val fixture = AdLayerFixture()

    @After
    fun tearDown() = fixture.close()

    @Test
    fun interstitialLoadsShowsAndIsDismissed() {
        // The activity is started before the SDK, and the seen list records every callback as a
        // string so their order can be checked at the end.
        val activity = fixture.startActivity()
        fixture.startSdk()
        val seen = mutableListOf<String>()

        val commonDaroAdUnit = DaroInterstitialAdUnit("YOUR_INTERSTITIAL_MAIN_1_AD_KEY", "moneypig_android_interstitial_main_1")
        val loader: DaroAdLoader = InterstitialAdLoader(activity, commonDaroAdUnit)
        // The load callback is assigned to h_2 before d is called; on success it casts the ad to
        // DaroMInterstitialAd, attaches the event listener as c and then calls e with the
        // activity.
        loader.h_2 = object : AdLoadCallback<FullscreenAd> {
            override fun onAdLoadSuccess(ad: FullscreenAd, adInfo: AdInfo) {
                seen += "loaded ${adInfo.adUnitId}"
                (ad as DaroMInterstitialAd).c = object : AdEventListener {
                    override fun onShown(adInfo: AdInfo) { seen += "shown" }
                    override fun onAdImpression(adInfo: AdInfo) { seen += "impression" }
                    // On dismissal the listener also calls b on the ad, and the final check
                    // expects activeAds to be empty afterwards.
                    override fun onDismiss(adInfo: AdInfo) { seen += "dismissed"; ad.b() }
                    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) { seen += "failed to show" }
                }
                ad.e(activity)
            }

            override fun onAdLoadFail(err: AdError2) { seen += "fail" }
        }
        loader.d()
        fixture.waitUntil { "dismissed" in seen }

        // The expected list puts the impression before shown and has no fail entries, so any other
        // order or an extra callback fails the equality.
        assertEquals(listOf("loaded moneypig_android_interstitial_main_1", "impression", "shown", "dismissed"), seen)
        assertEquals(0, DaroMInterstitialAd.activeAds.size)
    }
}
