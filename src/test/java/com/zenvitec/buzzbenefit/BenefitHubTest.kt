/*
 * Tests the benefit hub screen in Robolectric. It covers opening the hub from a host activity, the
 * hub's web-view tabs and their message bridge, and the SDK deep link that routes to the hub. It
 * also covers the error screens shown instead of the page for an underage user or with no network.
 * Each test builds BuzzBenefitHubActivity from an intent, reaches its one fragment through
 * hubFragment and then looks at the web-view container, where the child count is the number of
 * open tabs. Loaded URLs are compared with the fixture server's base URL plus the app id and user
 * id query parameters.
 */
package com.zenvitec.buzzbenefit

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.zenvitec.buzzad.benefit.feed.BuzzBenefitHubDeepLinkActivity
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.util.ZenvitecSdkDeeplink
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.sdk.BenefitSdkFixture
import kr.pelnolia.moneypig.assertOnScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BenefitHubTest {
    private lateinit var fixture: BenefitSdkFixture

    @Before
    fun setUp() {
        fixture = BenefitSdkFixture()
        fixture.initialize()
        fixture.login("user-7")
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    /**
     * Builds and resumes the hub activity, then waits for its fragment to attach; single() fails
     * if there are none or more than one.
     */
    private fun hubFragment(intent: Intent): BuzzBenefitHubFragment {
        val activity = Robolectric.buildActivity(BuzzBenefitHubActivity::class.java, intent).setup().get()
        fixture.waitUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        return activity.supportFragmentManager.fragments.single() as BuzzBenefitHubFragment
    }

    /**
     * Takes the next intent recorded on the application's shadow; it is null when none was
     * started.
     */
    private fun nextStarted(): Intent = shadowOf(fixture.app).nextStartedActivity

    @Test
    fun showOpensTheHubActivityWhoseFirstTabLoadsThePointHubPageOfTheUser() {
        // A plain host activity is used so that the intent started by show can be read from the
        // host's own shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BuzzBenefitHub.show(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(BuzzBenefitHubActivity::class.java.name, intent.component!!.className)

        val fragment = hubFragment(intent)
        val container = fragment.requireView().findViewById<FrameLayout>(com.zenvitec.buzzad.benefit.R.id.webViewContainer)!!
        // Waits until the first tab's web view is added and the container is visible before
        // reading the URL it loaded.
        fixture.waitUntil { container.childCount == 1 && container.visibility == View.VISIBLE }
        val url = Uri.parse(shadowOf(container.getChildAt(0) as WebView).lastLoadedUrl)
        // clearQuery strips the parameters so that the base path is compared on its own; the
        // parameters are checked one by one below.
        assertEquals(fixture.server.baseUrl + "benefit/pointhub", url.buildUpon().clearQuery().build().toString())
        assertEquals(BenefitSdkFixture.APP_ID, url.getQueryParameter("app_id"))
        assertEquals("user-7", url.getQueryParameter("publisher_user_id"))
        // show_benefithub is the entry point expected when the hub is opened through
        // BuzzBenefitHub.show.
        assertEquals("show_benefithub", url.getQueryParameter("entry_point"))
        assertEquals("true", url.getQueryParameter("isFirstPage"))
    }

    @Test
    fun theBridgeOpensTabsClosesThemAndAnswersThePage() {
        val fragment = hubFragment(Intent(fixture.app, BuzzBenefitHubActivity::class.java))
        val container = fragment.requireView().findViewById<FrameLayout>(com.zenvitec.buzzad.benefit.R.id.webViewContainer)!!
        fixture.waitUntil { container.childCount == 1 }

        // Bridge messages are JSON with a requestId, a name and an optional payload; openNewTab
        // adds a second web view to the container.
        fragment.postMessage("""{"requestId":"r1","name":"openNewTab","payload":{"url":"${fixture.server.baseUrl}benefit/pointhub/mission"}}""")
        fixture.waitUntil { container.childCount == 2 }
        val second = container.getChildAt(1) as WebView
        // The reply is JavaScript evaluated in the newest tab and names the request id, which is
        // how the test matches it to r1.
        fixture.waitUntil { shadowOf(second).lastEvaluatedJavascript?.contains("\"requestId\":\"r1\"") == true }

        // A URL that cannot be parsed still gets a reply on the second tab, this time with an
        // error field of 1000.
        fragment.postMessage("""{"requestId":"r2","name":"openNewTab","payload":{"url":"not a url"}}""")
        fixture.waitUntil { shadowOf(second).lastEvaluatedJavascript?.contains("\"requestId\":\"r2\"") == true }
        assertTrue(shadowOf(second).lastEvaluatedJavascript.contains("\"error\":\"1000\""))

        // closeTab removes the top tab, so the count drops back to one.
        fragment.postMessage("""{"requestId":"r3","name":"closeTab"}""")
        fixture.waitUntil { container.childCount == 1 }
    }

    @Test
    fun theSdksDeepLinkOpensTheHubForTheDeepLink() {
        // The link is built from the SDK's own prefix, so it resolves against the intent filters
        // the manifest declares.
        val link = Uri.parse("${ZenvitecSdkDeeplink.prefix}/mission")
        val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity with flags 0 asks the package manager which activity handles a browsable
        // VIEW of this link.
        val handler = fixture.app.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(BuzzBenefitHubDeepLinkActivity::class.java.name, handler.name)
        val activity = Robolectric.buildActivity(BuzzBenefitHubDeepLinkActivity::class.java,
            view.setClassName(fixture.app, handler.name)).setup().get()
        // The deep-link activity only forwards: it finishes right after starting the hub.
        assertTrue(activity.isFinishing)
        val intent = nextStarted()
        assertEquals(BuzzBenefitHubActivity::class.java.name, intent.component!!.className)
        // The entry point records DEEPLINK and the original Uri, so the hub is told which link
        // opened it.
        @Suppress("DEPRECATION")
        val entryPoint = intent.getParcelableExtra<EntryPoint>(BuzzBenefitHubFragment.EXTRA_ENTRY_POINT)!!
        assertEquals(EntryPoint.Type.DEEPLINK, entryPoint.type)
        assertEquals(link, entryPoint.deeplink)
    }

    @Test
    fun aChildByBirthYearGetsTheAgePolicyErrorInsteadOfThePage() {
        // The birth year is ten years before the current calendar year, which makes the user about
        // ten years old.
        fixture.login("kid-1", birthYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 10)
        val view = hubFragment(Intent(fixture.app, BuzzBenefitHubActivity::class.java)).requireView()
        assertEquals(fixture.app.getString(com.zenvitec.buzzad.benefit.R.string.zenvitec_feed_error_modal_title_age_policy),
            view.findViewById<android.widget.TextView>(com.zenvitec.buzzad.benefit.R.id.fullScreenErrorModalTitle)!!.text.toString())
        // No web view is added, so the page is never loaded for this user.
        assertEquals(0, view.findViewById<FrameLayout>(com.zenvitec.buzzad.benefit.R.id.webViewContainer)!!.childCount)
    }

    @Test
    fun withoutNetworkTheHubShowsTheNetworkErrorInsteadOfThePage() {
        val manager = fixture.app.getSystemService(ConnectivityManager::class.java)
        // A null active network is what the hub sees as being offline.
        @Suppress("DEPRECATION")
        shadowOf(manager).setActiveNetworkInfo(null)
        val fragment = hubFragment(Intent(fixture.app, BuzzBenefitHubActivity::class.java))
        val view = fragment.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(com.zenvitec.buzzad.benefit.R.id.fullScreenErrorModalLayout)!!.visibility)
        // Checks that both the modal's title and its button are on screen.
        assertOnScreen(view.findViewById(com.zenvitec.buzzad.benefit.R.id.fullScreenErrorModalTitle)!!, view.findViewById(com.zenvitec.buzzad.benefit.R.id.fullScreenErrorModalButton)!!)
        assertEquals(fixture.app.getString(com.zenvitec.buzzad.benefit.R.string.zenvitec_feed_error_modal_title_network_error),
            view.findViewById<android.widget.TextView>(com.zenvitec.buzzad.benefit.R.id.fullScreenErrorModalTitle)!!.text.toString())
        assertEquals(0, view.findViewById<FrameLayout>(com.zenvitec.buzzad.benefit.R.id.webViewContainer)!!.childCount)
    }
}
