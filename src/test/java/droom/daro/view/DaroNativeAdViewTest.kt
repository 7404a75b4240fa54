/*
 * Job 5, the native ad as MainActivity's bottom bar binds it (AdBinder binder, DaroNativeAdView
 * view): the ad is rendered into the app's own layout, title and call to action included.
 */
package droom.daro.view

import ad.AdError2
import ad.AdInfo
import ad.popup.AdBinder
import ad.popup.CornerPosition
import adview.AdListener2
import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.cynetia.DaroNativeAdUnit
import app.network.AdLayerFixture
import droom.daro.core.model.DaroAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaroNativeAdViewTest {
    private val fixture = AdLayerFixture()

    @After
    fun tearDown() = fixture.close()

    @Test
    fun nativeAdIsRenderedIntoTheAppsLayout() {
        val activity = fixture.startActivity(ComponentActivity::class.java)
        fixture.startSdk()
        // The frame is the activity's content view, and the ad view is added to it only after the
        // binder, lifecycle and listener are set.
        val frame = FrameLayout(activity).also { activity.setContentView(it) }
        // Each child gets a generated id, so the four ids handed to AdBinder are distinct and all
        // point into bodyLayout.
        val title = TextView(activity).apply { id = View.generateViewId() }
        val body = TextView(activity).apply { id = View.generateViewId() }
        val cta = Button(activity).apply { id = View.generateViewId() }
        val icon = ImageView(activity).apply { id = View.generateViewId() }
        val bodyLayout = LinearLayout(activity).apply { addView(title); addView(body); addView(cta); addView(icon) }
        val seen = mutableListOf<String>()

        // bodyLayout is attached to nothing yet; the last assertion expects rendering to place it
        // somewhere under nativeAdView.
        val adBinder = AdBinder(bodyLayout, title.id, body.id, cta.id, icon.id, null, CornerPosition.TOP_RIGHT)
        val nativeAdView = DaroNativeAdView(activity, DaroNativeAdUnit("YOUR_NATIVE_BOTTOM_AD_KEY", "moneypig_android_native_bottom"))
        // The binder has to be set before e() is called and before the view is attached, so
        // rendering has a layout to fill.
        nativeAdView.setAdBinder(adBinder)
        nativeAdView.setAutoDetectLifecycle(true)
        nativeAdView.setListener(object : AdListener2<DaroAd<*>> {
            override fun onAdLoadSuccess(ad: DaroAd<*>, adInfo: AdInfo) { seen += "loaded" }
            override fun onAdLoadFail(err: AdError2) { seen += "fail" }
        })
        nativeAdView.e()
        frame.addView(nativeAdView)
        // Any callback ends the wait. A fail entry then breaks the next assertion, which expects
        // the list to hold only loaded.
        fixture.waitUntil { seen.isNotEmpty() }

        assertEquals(listOf("loaded"), seen)
        // The served ad's title and call to action are expected to be written into the app's own
        // TextView and Button as Ad and Open.
        assertEquals("Ad", title.text.toString())
        assertEquals("Open", cta.text.toString())
        // The sequence walks up from bodyLayout through each parent and stops at the first parent
        // that is not a View. The check passes only if nativeAdView is on that chain, that is, if
        // the app layout ended up inside the ad view.
        assertTrue(nativeAdView in generateSequence(bodyLayout as View) { it.parent as? View })
    }
}
