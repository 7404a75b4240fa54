/*
 * Tests of the hub's bridge request for an interstitial. Each test builds BuzzBenefitHubActivity,
 * waits for its fragment and that fragment's WebView, and posts JSON bridge messages into the
 * fragment. It catches the activity the hub starts for a result, runs it by hand and passes its
 * result back with receiveResult. The page's answer is the last JavaScript evaluated in the
 * WebView. Before each test the fixture is initialized and logged in as user-7.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.sdk.BenefitSdkFixture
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

/**
 * The hub page asks for a banner interstitial (bridge message openZenrovelInterstitialAd): the hub
 * opens ZenrovelInterstitialActivity, which tries the placements in order against the BuzzBanner
 * stand-in, and the page gets the answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZenrovelInterstitialTest {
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

    /** Posts the request from the hub's page, runs the interstitial activity it starts, and returns the page's answer. */
    private fun requestInterstitial(placements: String): String {
        val hub = Robolectric.buildActivity(BuzzBenefitHubActivity::class.java, Intent(fixture.app, BuzzBenefitHubActivity::class.java)).setup().get()
        // The fragment is added asynchronously and its WebView is attached later, so both steps
        // must be awaited before a message is posted.
        fixture.waitUntil { hub.supportFragmentManager.fragments.isNotEmpty() }
        val fragment = hub.supportFragmentManager.fragments.single() as BuzzBenefitHubFragment
        val container = fragment.requireView().findViewById<FrameLayout>(com.zenvitec.buzzad.benefit.R.id.webViewContainer)!!
        fixture.waitUntil { container.childCount == 1 }

        // The requestId z1 is what the answer is matched on below.
        fragment.postMessage("""{"requestId":"z1","name":"openZenrovelInterstitialAd","payload":{"orderedPlacementIdList":$placements}}""")
        var started: Intent? = null
        // The poll keeps the intent as it reads it, because nextStartedActivityForResult removes
        // the start from the queue.
        fixture.waitUntil { shadowOf(hub).nextStartedActivityForResult?.intent?.also { started = it } != null }
        assertEquals(ZenrovelInterstitialActivity::class.java.name, started!!.component!!.className)

        val interstitial = Robolectric.buildActivity(ZenrovelInterstitialActivity::class.java, started).setup().get()
        // The interstitial tries its placements and finishes on its own; Robolectric does not send
        // the result back, so receiveResult hands it to the hub.
        fixture.waitUntil { interstitial.isFinishing }
        shadowOf(hub).receiveResult(started, shadowOf(interstitial).resultCode, shadowOf(interstitial).resultIntent)

        val page = container.getChildAt(0) as WebView
        // Earlier scripts may have run in the page, so the wait is for one that mentions z1.
        fixture.waitUntil { shadowOf(page).lastEvaluatedJavascript?.contains("\"requestId\":\"z1\"") == true }
        return shadowOf(page).lastEvaluatedJavascript
    }

    @Test
    fun thePlacementsAreTriedInOrderUntilOneIsWatchedToTheEnd() {
        // The empty first placement gets no fill, so the second one must be tried and watched to
        // the end.
        val answer = requestInterstitial("""["", "placement-1"]""")
        assertTrue(answer, answer.contains("\"isCompleted\":true"))
    }

    @Test
    fun aSecondRequestBeforeTheFirstReturnsFailsAtOnceAndTheFirstStillGetsItsAnswer() {
        val hub = Robolectric.buildActivity(BuzzBenefitHubActivity::class.java, Intent(fixture.app, BuzzBenefitHubActivity::class.java)).setup().get()
        fixture.waitUntil { hub.supportFragmentManager.fragments.isNotEmpty() }
        val fragment = hub.supportFragmentManager.fragments.single() as BuzzBenefitHubFragment
        val container = fragment.requireView().findViewById<FrameLayout>(com.zenvitec.buzzad.benefit.R.id.webViewContainer)!!
        fixture.waitUntil { container.childCount == 1 }
        val page = container.getChildAt(0) as WebView

        // A double tap on the page's button: the second request comes before the first returns.
        fragment.postMessage("""{"requestId":"z1","name":"openZenrovelInterstitialAd","payload":{"orderedPlacementIdList":["placement-1"]}}""")
        fragment.postMessage("""{"requestId":"z2","name":"openZenrovelInterstitialAd","payload":{"orderedPlacementIdList":["placement-1"]}}""")
        // z2 is answered with no activity result ever delivered, so the second request fails at
        // once while the first is still open.
        fixture.waitUntil { shadowOf(page).lastEvaluatedJavascript?.contains("\"requestId\":\"z2\"") == true }
        assertTrue(!shadowOf(page).lastEvaluatedJavascript.contains("\"isCompleted\":true"))

        // Taking one start leaves the queue empty, so only one interstitial was launched for the
        // two requests.
        val started = shadowOf(hub).nextStartedActivityForResult.intent
        assertEquals(null, shadowOf(hub).nextStartedActivityForResult)
        val interstitial = Robolectric.buildActivity(ZenrovelInterstitialActivity::class.java, started).setup().get()
        fixture.waitUntil { interstitial.isFinishing }
        shadowOf(hub).receiveResult(started, shadowOf(interstitial).resultCode, shadowOf(interstitial).resultIntent)
        fixture.waitUntil { shadowOf(page).lastEvaluatedJavascript?.contains("\"requestId\":\"z1\"") == true }
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("\"isCompleted\":true"))
    }

    @Test
    fun withNoFillForAnyPlacementThePageGetsAFailure() {
        // Both placements are empty, so none fills and the answer carries an error and no
        // completion.
        val answer = requestInterstitial("""["", ""]""")
        assertTrue(answer, !answer.contains("\"isCompleted\":true") && answer.contains("\"error\""))
    }
}
