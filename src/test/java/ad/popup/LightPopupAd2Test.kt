/*
 * Job 5, the light pop-up ad as MainActivity loads and shows it (PopupOptions options,
 * DaroLightPopupAdUnit unit, LightPopupAd2 loader, LightPopupAd ad): the native ad behind it is
 * rendered into the styled pop-up, shown in a dialog with its impression, and closed by its close
 * button.
 */
package ad.popup

import V7.PopupOptions
import ad.AdError2
import ad.AdInfo
import ad.listener.AdEventListener
import ad.listener.AdLoadCallback
import android.app.Application
import android.graphics.Color
import android.widget.TextView
import app.ad.PopupAd
import app.cynetia.DaroLightPopupAdUnit
import app.network.AdLayerFixture
import app.network.R
import kr.pelnolia.moneypig.assertOnScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Runs under Robolectric with a plain Application; AdLayerFixture supplies the activity, the SDK
 * start and waitUntil.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LightPopupAd2Test {
    private val fixture = AdLayerFixture()

    @After
    fun tearDown() = fixture.close()

    @Test
    fun lightPopupShowsTheStyledAdAndClosesOnItsCloseButton() {
        // The activity is started before the SDK, and the loader is then built on that activity.
        val activity = fixture.startActivity()
        fixture.startSdk()
        val seen = mutableListOf<String>()

        // Nine colour ints surround the close label, which is the ninth argument and which the
        // close button must show below.
        val option = PopupOptions(Color.DKGRAY, Color.WHITE, Color.GRAY, Color.LTGRAY, Color.BLACK, Color.DKGRAY, Color.BLUE, Color.WHITE, "닫기", Color.WHITE)
        val unit = DaroLightPopupAdUnit("YOUR_LIGHT_POPUP_ENTRY_AD_KEY", "moneypig_android_light_popup_entry", option)
        val loader: DaroAdLoader = LightPopupAd2(activity, unit)
        // Both load outcomes are recorded in seen, a failure as "fail" plus its message, so a load
        // error breaks the final list comparison.
        loader.h_2 = object : AdLoadCallback<PopupAd> {
            override fun onAdLoadSuccess(ad: PopupAd, adInfo: AdInfo) {
                seen += "loaded"
                (ad as LightPopupAd).d = object : AdEventListener {
                    override fun onAdImpression(adInfo: AdInfo) { seen += "impression" }
                    override fun onShown(adInfo: AdInfo) { seen += "shown" }
                    override fun onDismiss(adInfo: AdInfo) { seen += "dismissed"; ad.b() }
                    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) { seen += "failed to show" }
                }
                ad.e(activity)
            }

            override fun onAdLoadFail(err: AdError2) { seen += "fail ${err.message}" }
        }
        loader.d()
        // Waiting for shown ensures the dialog exists when getLatestDialog reads it.
        fixture.waitUntil { "shown" in seen }

        val dialog = ShadowDialog.getLatestDialog()
        val close = dialog.requireViewById<TextView>(R.id.viewCloseBtnText)
        assertEquals("닫기", close.text.toString())
        // The title must read Ad, and the icon, media, CTA and close views must all be on screen.
        assertEquals("Ad", dialog.requireViewById<TextView>(R.id.viewTitle).text.toString())
        assertOnScreen(dialog.requireViewById<android.view.View>(R.id.viewIcon), dialog.requireViewById<android.view.View>(R.id.viewMediaContainer), dialog.requireViewById<android.view.View>(R.id.viewCtaBtn), close)
        // Clicking the close text must dismiss the pop-up and reach onDismiss.
        close.performClick()
        fixture.waitUntil { "dismissed" in seen }

        // The exact order is loaded, shown, impression, dismissed, with shown before impression;
        // any failure entry would break the match.
        assertEquals(listOf("loaded", "shown", "impression", "dismissed"), seen)
    }
}
