/*
 * Job 4, an MREC as BenefitHomeFragment puts it on screen (BannerAdView2 with its listener): the
 * ad loads into the view, counts an impression once shown, and is laid out at 300x250 dp.
 */
package droom.daro.view

import admodel.AdError2
import admodel.AdInfo
import admodel.AdSize
import admodel.BannerAdBase
import android.app.Application
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import app.cynetia.DaroBannerAdUnit
import app.network.AdLayerFixture
import adview.AdListener2
import adview.BannerAdView2
import com.applovin.mediation.ads.MaxAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric runs the activity, the views and the ad SDK inside the JVM, with a plain Application
 * rather than the app's own class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaroBannerAdViewTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own fixture, and
     * tearDown closes it afterwards.
     */
    private val fixture = AdLayerFixture()

    @After
    fun tearDown() = fixture.close()

    @Test
    fun mrecLoadsIntoTheViewAndCountsItsImpression() {
        // The activity comes from the fixture before startSdk is called, and the ad view below is
        // built on this activity and attached to its content view.
        val activity = fixture.startActivity(ComponentActivity::class.java)
        fixture.startSdk()
        // Listener callbacks are recorded in the order they arrive. The check below needs exactly
        // loaded then impression, so a fail callback or a second impression makes it fail.
        val seen = mutableListOf<String>()
        val container = FrameLayout(activity)
        activity.setContentView(container)

        val adUnit = DaroBannerAdUnit("YOUR_DARO_MREC_AD_UNIT_ID", "moneypig_android_mrec_home", size = AdSize.MREC)
        val mrec = BannerAdView2(activity, adUnit)
        // With auto-detect on, the last assertion expects the view's lifecycleOwner to be the very
        // activity passed to the constructor.
        mrec.setAutoDetectLifecycle(true)
        mrec.setListener(object : AdListener2<BannerAdBase> {
            override fun onAdLoadSuccess(ad: BannerAdBase, adInfo: AdInfo) { seen += "loaded" }
            override fun onAdImpression(adInfo: AdInfo) { seen += "impression" }
            override fun onAdLoadFail(err: AdError2) { seen += "fail" }
        })
        // Binding, lifecycle and listener are all set before e() is called, and e() runs before
        // the view is attached to the container.
        mrec.e()
        container.addView(mrec)
        // The wait ends only on the impression, so the load callback must already have been
        // recorded for the list to match.
        fixture.waitUntil { "impression" in seen }

        assertEquals(listOf("loaded", "impression"), seen)
        // The ad view's first child is expected to be the SDK's MaxAdView, which carries the MREC
        // size in pixels.
        val maxView = mrec.getChildAt(0) as MaxAdView
        // dp is converted with the screen density: at density 2.0 the expected width is (300 *
        // 2.0).toInt() = 600 px and the height is 500 px.
        val density = activity.resources.displayMetrics.density
        assertEquals((300 * density).toInt(), maxView.layoutParams.width)
        assertEquals((250 * density).toInt(), maxView.layoutParams.height)
        assertTrue(mrec.lifecycleOwner === activity)
    }
}
