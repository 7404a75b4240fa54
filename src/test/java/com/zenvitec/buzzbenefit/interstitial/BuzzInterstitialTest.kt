/*
 * Robolectric tests drive the bottom-sheet interstitial against the fixture's server. Each test
 * seeds the ads for a unit, initializes the SDK and signs a user in, then loads through a listener
 * that records every callback as a string in events. The first test shows the sheet from a host
 * activity and clicks through the views of its first page, checking the paging, the impression,
 * click and reward reports, the inquiry link, the hub link's entry point and the BI events. The
 * second test checks which error type each failed load reports. setUp deletes the BI database so
 * that biEvents starts empty, and tearDown closes the fixture.
 */
package com.zenvitec.buzzbenefit.interstitial

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.R
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet
import com.zenvitec.buzzad.benefit.presentation.media.CtaViewFrame
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.sdk.BenefitSdkFixture
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.server.BenefitServerState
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
class BuzzInterstitialTest {
    private lateinit var fixture: BenefitSdkFixture
    private val events = mutableListOf<String>()
    /**
     * Each callback appends exactly one string, and the tests compare whole lists, so both order
     * and count matter: a load followed by a close gives ["loaded", "closed"], and a failure
     * appends "failed:" with the error's type name.
     */
    private val listener = object : BuzzInterstitialListener() {
        override fun onAdLoaded() {
            events += "loaded"
        }

        override fun onAdLoadFailed(buzzAdError: BuzzAdError) {
            events += "failed:${buzzAdError.type}"
        }

        override fun onAdClosed() {
            events += "closed"
        }
    }

    @Before
    fun setUp() {
        fixture = BenefitSdkFixture()
        // The database name must match the one biEvents opens; deleting it here keeps rows stored
        // by an earlier test out of the stored half of biEvents.
        fixture.app.deleteDatabase("bi-database_${BenefitSdkFixture.APP_ID}")
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    /** The BI events of the app, as "type:name": posted, then still on the device. */
    private fun biEvents(): List<String> {
        // The posted events are copied with toList while the server object's monitor is held, so
        // later work uses a snapshot; an app id with no entry gives an empty list. Each event
        // becomes "type:name".
        val posted = synchronized(fixture.server) { fixture.state.events[BenefitSdkFixture.APP_ID].orEmpty().toList() }
            .map { "${it.get("type").asString}:${it.get("name").asString}" }
        val path = fixture.app.getDatabasePath("bi-database_${BenefitSdkFixture.APP_ID}").path
        // Events still waiting on the device are read from the events table, so an event counts
        // whether or not it has been sent yet.
        val stored = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT type, name FROM events", null).use { c ->
                generateSequence { if (c.moveToNext()) "${c.getString(0)}:${c.getString(1)}" else null }.toList()
            }
        }
        return posted + stored
    }

    /** The next activity [from] started of [type], skipping others (the ad's landing page). */
    private fun Activity.started(type: Class<*>): Intent {
        // Skipped intents are taken off the shadow's queue for good, so a later
        // nextStartedActivity call will not see them; once the queue is empty this throws an
        // AssertionError instead of returning.
        while (true) {
            val intent = shadowOf(this).nextStartedActivity ?: throw AssertionError("no ${type.simpleName} started")
            if (intent.component?.className == type.name) return intent
        }
    }

    @Test
    fun theSheetPagesTheUnitsAdsReportsThemAndLeadsToTheInquiryPageAndTheHub() {
        val unit = "26957571437473"
        // With it running from 0 to 2, the ads get ids 201, 202 and 203 and titles ending in 1, 2
        // and 3; the later reports are matched on id 201.
        fixture.state.ads[unit] = MutableList(3) { BenefitServerState.placeholderAd(unit) + mapOf("id" to 201 + it, "title" to "광고 ${it + 1}") }
        fixture.initialize()
        fixture.login("user-3")
        val interstitial = BuzzInterstitial.Builder(unit).buildBottomSheet()
        interstitial.load(listener)
        // load answers asynchronously; waitUntil runs the main looper until the listener has
        // recorded its first event.
        fixture.waitUntil { events.isNotEmpty() }
        assertEquals(listOf("loaded"), events)

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        interstitial.show(host)
        // show only starts the sheet through an intent from host; Robolectric does not launch it,
        // so the sheet activity is built from that intent.
        val sheet = Robolectric.buildActivity(BuzzInterstitialBottomSheet::class.java, host.started(BuzzInterstitialBottomSheet::class.java))
            .setup().get()
        val pager = sheet.findViewById<RecyclerView>(R.id.interstitialPager)!!
        // Pages are bound after setup, so the lookups below wait for the first child to exist.
        fixture.waitUntil { pager.childCount > 0 }
        assertEquals(3, pager.adapter!!.itemCount)
        val page = pager.layoutManager!!.findViewByPosition(0)!!
        val cta = page.findViewById<CtaViewFrame>(R.id.ctaViewFrame)!!
        val inquiry = page.findViewById<View>(R.id.interstitial_ad_inquiry_button)!!
        val hubLink = page.findViewById<ViewGroup>(R.id.linkViewContainer)!!.getChildAt(0)
        assertEquals("광고 1", page.findViewById<TextView>(R.id.ad_title_text)!!.text.toString())
        assertOnScreen(page.findViewById<View>(R.id.ad_title_text)!!, cta, inquiry, hubLink, sheet.findViewById<View>(R.id.interstitialClose)!!)
        // Tracked events are recorded as "kind:adId:unit", so this waits for the first ad's
        // impression.
        fixture.waitUntil { "impression:201:$unit" in fixture.state.nativeAdEvents }

        // The next ad is the next page.
        pager.scrollToPosition(1)
        // Scrolling is laid out on the looper; the second page is only looked up once it is
        // attached.
        fixture.waitUntil { pager.layoutManager!!.findViewByPosition(1) != null }
        assertEquals("광고 2", pager.layoutManager!!.findViewByPosition(1)!!.findViewById<TextView>(R.id.ad_title_text)!!.text.toString())

        // The call to action lands on the ad, which reports the click and earns its reward.
        cta.ctaView.performClick()
        // A reward arriving marks that the click has been handled, so the click report can then be
        // asserted without another wait.
        fixture.waitUntil { fixture.state.rewards.isNotEmpty() }
        assertTrue("click:201:$unit" in fixture.state.nativeAdEvents)
        // The landing's ACTION_VIEW intent is taken off the queue here, which leaves the inquiry
        // intent next in line.
        assertEquals(Intent.ACTION_VIEW, shadowOf(sheet).nextStartedActivity.action)

        inquiry.performClick()
        // The inquiry page is the intent's data URI; its publisher_user_id must be the user signed
        // in above.
        val inquiryPage = shadowOf(sheet).nextStartedActivity.data!!
        assertEquals("/benefit/offerwall/inquiry", inquiryPage.path)
        assertEquals("user-3", inquiryPage.getQueryParameter("publisher_user_id"))

        hubLink.performClick()
        @Suppress("DEPRECATION")
        val entryPoint = sheet.started(BuzzBenefitHubActivity::class.java).getParcelableExtra<EntryPoint>("entryPoint")!!
        assertEquals(EntryPoint(EntryPoint.Type.INTERSTITIAL, unit), entryPoint)
        fixture.waitUntil {
            // containsAll ignores order and any extra events, and biEvents is polled until all
            // four appear, whether posted or still stored.
            biEvents().containsAll(listOf("interstitial_impression:ad", "interstitial_click:ad", "interstitial_reward:ad",
                "interstitial_click:feed_entry"))
        }

        sheet.findViewById<TextView>(R.id.interstitialClose)!!.performClick()
        // Closing adds the second event, onAdClosed, and finishes the sheet activity.
        fixture.waitUntil { events.size == 2 }
        assertEquals(listOf("loaded", "closed"), events)
        assertTrue(sheet.isFinishing)
    }

    @Test
    fun loadFailuresReachTheListener() {
        // Called before initialize, so the first failure is NOT_INITIALIZED.
        BuzzInterstitial.Builder("YOUR_BUZZ_UNIT_ID").buildBottomSheet().load(listener)
        fixture.initialize()
        // The ad server answers only a signed-in user's session.
        BuzzInterstitial.Builder("YOUR_BUZZ_UNIT_ID").buildBottomSheet().load(listener)
        // Each wait on the event count keeps the four failures in call order: no session gives
        // SERVER_ERROR, and both a unit with no ads and a stopped server give CLIENT_ERROR.
        fixture.waitUntil { events.size == 2 }
        fixture.login("user-3")
        BuzzInterstitial.Builder("unit-with-no-ads").buildBottomSheet().load(listener)
        fixture.waitUntil { events.size == 3 }
        fixture.server.stop()
        BuzzInterstitial.Builder("YOUR_BUZZ_UNIT_ID").buildBottomSheet().load(listener)
        fixture.waitUntil { events.size == 4 }

        assertEquals(listOf("failed:NOT_INITIALIZED", "failed:SERVER_ERROR", "failed:CLIENT_ERROR", "failed:CLIENT_ERROR"), events)
    }
}
