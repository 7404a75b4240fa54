/*
 * Tests native ads the way the app uses them: a BuzzNative is loaded for a unit from the fixture
 * server and bound into the app's buzz_native_ad_view layout inside a live activity. Each listener
 * callback is added to events as a short string, and the tests wait on and filter that list to
 * check order and counts. Before loading, the tests edit fixture state to shape what the servers
 * return, such as extra ads, covi video creatives, overlay entry points and remote configs. The
 * activity controller is kept in a field so tearDown can destroy a screen a test left running.
 */
package com.zenvitec.buzzbenefit.buzznative

import ad.player.VastVideoView
import android.app.Application
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.edit
import com.google.gson.JsonParser
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.config.internal.configsDataStore
import com.zenvitec.sdk.BenefitSdkFixture
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.ui.home.adapter.BuzzNativeCarouselAdapter
import kr.pelnolia.moneypig.server.BenefitServerState
import kr.pelnolia.moneypig.ui.zenvitec.BuzzCustomCtaView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import rxplugins.CoreFactoryHolder

/**
 * Native ads as the app shows them (BuzzNativeCarouselAdapter): a BuzzNative loaded for the unit is
 * bound by a BuzzNativeViewBinder to the views of the app's buzz_native_ad_view layout, with the
 * app's BuzzCustomCtaView.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzNativeTest {
    private lateinit var fixture: BenefitSdkFixture
    /**
     * Shared by every bind in a test; bind clears it first, so callbacks from earlier ads do not
     * count.
     */
    private val events = mutableListOf<String>()
    /**
     * lateinit because a test may end before any activity is started; tearDown checks
     * isInitialized before using it.
     */
    private lateinit var controller: ActivityController<out ComponentActivity>

    @Before
    fun setUp() {
        // Only constructed here; start initializes it later, so a test can first edit
        // fixture.state and the server answers from that setup.
        fixture = BenefitSdkFixture()
    }

    @After
    fun tearDown() {
        // A screen left alive would go on refreshing its ad from the next test's server.
        if (::controller.isInitialized && !controller.get().isDestroyed) controller.pause().stop().destroy()
        fixture.close()
    }

    /**
     * Holds the views of one inflated layout and a binder wired to them; every lookup uses !!, so
     * a layout missing any of these ids fails at construction.
     */
    private class Slot(root: View) {
        val adView: BuzzNativeAdView = root.findViewById(R.id.buzzNativeAdView)!!
        val cta: BuzzCustomCtaView = root.findViewById(R.id.buzzCtaView)!!
        val title: TextView = root.findViewById(R.id.textTitle)!!
        val overlayLayout: FrameLayout = root.findViewById(R.id.nativeOverlayView)!!
        val mediaView: BuzzMediaView = root.findViewById(R.id.buzzMediaView)!!
        val binder: BuzzNativeViewBinder = BuzzNativeViewBinder.Builder()
            .buzzNativeAdView(adView)
            .buzzMediaView(mediaView)
            .titleTextView(title)
            .descriptionTextView(root.findViewById<TextView>(R.id.textDescription)!!)
            .iconImageView(root.findViewById<ImageView>(R.id.imageIcon)!!)
            .buzzCtaView(cta)
            .nativeOverlayViewLayout(overlayLayout)
            .build()
        /**
         * The CTA's reward text, read again on each access, since the SDK rewrites it after
         * participation.
         */
        val ctaText: String get() = cta.findViewById<TextView>(R.id.textReward)!!.text.toString()
    }

    /** Starts the SDK, loads one native of the unit and binds it into the app's layout on screen. */
    private fun loadAndBind(unitId: String = "YOUR_BUZZ_UNIT_ID", host: Class<out ComponentActivity> = ComponentActivity::class.java): Slot {
        start(host)
        var native: BuzzNative? = null
        // The failure callback rethrows, so a load error fails the test instead of leaving
        // waitUntil waiting.
        BuzzNative(unitId).load({ native = it }, { throw AssertionError(it) })
        fixture.waitUntil { native != null }
        return bind(native!!)
    }

    private fun start(host: Class<out ComponentActivity> = ComponentActivity::class.java) {
        fixture.initialize()
        fixture.login("user-5")
        // Builds and resumes the activity and gives its window focus; the overlay test later
        // toggles focus to act as a return to the app.
        controller = Robolectric.buildActivity(host).setup().windowFocusChanged(true)
    }

    /** Binds the native into a new copy of the app's layout on screen, as the carousel adapter does. */
    private fun bind(native: BuzzNative): Slot {
        val activity = controller.get()
        // Inflated with no parent and set as the whole content view, so each bind replaces the
        // layout shown before.
        val root = LayoutInflater.from(activity).inflate(R.layout.buzz_native_ad_view, null)
        activity.setContentView(root)
        val slot = Slot(root)
        native.refreshEventsListener = object : BuzzNativeRefreshEventsListener {
            override fun onRequest() { events += "request" }
            override fun onSuccess(buzzNativeAd: BuzzNativeAd) { events += "shown:${buzzNativeAd.title}" }
            override fun onFailure(adError: BuzzAdError) { events += "failed:${adError.type}" }
            override fun onComplete(adError: BuzzAdError?) { events += "complete:${adError?.type}" }
        }
        native.adEventsListener = object : BuzzNativeAdEventsListener {
            override fun onImpressed(buzzNativeAd: BuzzNativeAd) { events += "impressed" }
            override fun onClicked(buzzNativeAd: BuzzNativeAd) { events += "clicked" }
            override fun onRewardRequested(buzzNativeAd: BuzzNativeAd) { events += "reward requested" }
            override fun onRewarded(buzzNativeAd: BuzzNativeAd, buzzRewardResult: BuzzRewardResult) {
                events += "rewarded:$buzzRewardResult:${buzzNativeAd.reward}"
            }
            override fun onParticipated(buzzNativeAd: BuzzNativeAd) { events += "participated" }
        }
        // Cleared just before binding, so the list starts with this ad's own refresh events.
        events.clear()
        slot.binder.bind(native)
        // Returns only after onSuccess, so callers find the title and CTA already filled.
        fixture.waitUntil { events.any { it.startsWith("shown") } }
        return slot
    }

    /**
     * Goes through started intents until it finds the hub activity, skipping others such as the
     * landing page; null means no hub was started.
     */
    private fun startedHubIntent(): Intent? {
        while (true) {
            val intent: Intent = shadowOf(fixture.app).nextStartedActivity ?: return null
            if (intent.component?.className == BuzzBenefitHubActivity::class.java.name) return intent
        }
    }

    /**
     * Reads the entry point stored under the key entryPoint in the first hub intent found.
     */
    @Suppress("DEPRECATION")
    private fun startedHub(): EntryPoint? = startedHubIntent()?.getParcelableExtra("entryPoint")

    @Test
    fun aLoadedNativeFillsTheAppsViewsAndItsCtaLandsOnTheAdAndEarnsItsRewardOnce() {
        val slot = loadAndBind()
        assertEquals("광고 YOUR_BUZZ_UNIT_ID", slot.title.text.toString())
        // Before participation the CTA shows the reward amount, 10.
        assertEquals("10", slot.ctaText)
        assertOnScreen(slot.title, slot.mediaView, slot.cta)
        fixture.waitUntil { "impressed" in events }

        slot.cta.performClick()
        fixture.waitUntil { "participated" in events }

        // Only click, reward and participation entries are kept, so impression and refresh entries
        // do not affect the order checked.
        assertEquals(listOf("clicked", "reward requested", "rewarded:SUCCESS:10", "participated"),
            events.filter { it == "clicked" || it.startsWith("reward") || it == "participated" })
        // The click opens the landing page through a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(fixture.app).nextStartedActivity.action)
        assertEquals(1, fixture.state.rewards.size)
        assertTrue(fixture.state.nativeAdEvents.any { it.startsWith("click:") })
        // After participation the CTA switches from the amount to the app's progress text.
        assertEquals(fixture.app.getString(R.string.buzz_native_progress_cta), slot.ctaText)
    }

    @Test
    fun aNativeWithACoviVideoPlaysItAndWhenItEndsPostsItsRewardOnce() {
        // The covi server's ad for pcode-v; the unit's ad below points at it through the pcode of
        // its creative.
        fixture.state.coviAds["pcode-v"] = mapOf("id" to "v1", "title" to "영상 광고", "body" to "끝까지 보면 적립",
            "cta" to "자세히 보기", "icon_url" to "", "video_url" to "", "landing_url" to "https://ad.example/v1")
        // Replaces the placeholder's creative, so the native carries a covi video with autoplay
        // enabled.
        fixture.state.ads["YOUR_BUZZ_UNIT_ID"] = mutableListOf(BenefitServerState.placeholderAd("YOUR_BUZZ_UNIT_ID") + mapOf("creative" to
            mapOf("type" to "VIDEO_SDK_COVI", "video_ad_key" to "video-7", "autoplay" to "ENABLED", "pcode" to "pcode-v", "category" to "news")))
        // The covi player is shown in the app's AppCompat screens.
        val slot = loadAndBind(host = AppCompatActivity::class.java)

        // The player starts by itself once it is on screen; its start asks the video's click.
        var player: VastVideoView? = null
        fixture.waitUntil {
            // The player sits in a wrapper at index 1 of the media view; the safe casts keep
            // polling while it is not there yet.
            player = (slot.mediaView.getChildAt(1) as? ViewGroup)?.getChildAt(0) as? VastVideoView
            player != null && fixture.state.videoClicks.isNotEmpty()
        }
        // The reward is held back until the video ends.
        assertTrue(events.none { it.startsWith("reward") })

        // Robolectric decodes no video: the end comes from the player's own listener.
        player!!.adListener!!.onVideoCompleted()
        fixture.waitUntil { "participated" in events }

        assertEquals(listOf("reward requested", "rewarded:SUCCESS:10", "participated"),
            events.filter { it.startsWith("reward") || it == "participated" })
        assertEquals(1, fixture.state.rewards.size)
        assertEquals(fixture.app.getString(R.string.buzz_native_progress_cta), slot.ctaText)
        // Destroyed here so the player stops; tearDown then finds the activity already destroyed
        // and skips it.
        controller.pause().stop().destroy()
    }

    @Test
    fun aCoviPlayerLeavesItsMediaViewOnceTheViewsAreBoundToAnAdWhoseCoviVideoCannotLoad() {
        fixture.state.coviAds["pcode-v"] = mapOf("id" to "v1", "title" to "영상 광고", "body" to "끝까지 보면 적립",
            "cta" to "자세히 보기", "icon_url" to "", "video_url" to "", "landing_url" to "https://ad.example/v1")
        val creative = mapOf("type" to "VIDEO_SDK_COVI", "video_ad_key" to "video-7", "autoplay" to "ENABLED", "pcode" to "pcode-v")
        // A campaign of its own: the video click it asks is kept for the process.
        fixture.state.ads["YOUR_BUZZ_UNIT_ID"] = mutableListOf(BenefitServerState.placeholderAd("YOUR_BUZZ_UNIT_ID") + mapOf("id" to 101, "creative" to creative))
        val slot = loadAndBind(host = AppCompatActivity::class.java)
        var player: View? = null
        // The assignment inside the condition keeps the last player found for the check at the
        // end.
        fixture.waitUntil { player = (slot.mediaView.getChildAt(1) as? ViewGroup)?.getChildAt(0); player is VastVideoView }

        // The next ad has the same covi video, which the covi server no longer fills.
        fixture.state.coviAds.clear()
        // Inserted at index 0, so the next load returns this ad first.
        fixture.state.ads.getValue("YOUR_BUZZ_UNIT_ID").add(0,
            BenefitServerState.placeholderAd("YOUR_BUZZ_UNIT_ID") + mapOf("id" to 102, "title" to "다음 광고", "creative" to creative))
        var next: BuzzNative? = null
        BuzzNative("YOUR_BUZZ_UNIT_ID").load({ next = it }, { throw AssertionError(it) })
        fixture.waitUntil { next != null }
        slot.binder.bind(next!!)
        fixture.waitUntil { slot.title.text.toString() == "다음 광고" }
        // Once the new ad is bound, the old player is no longer inside the media view's wrapper.
        assertTrue(player!!.parent?.parent !== slot.mediaView)
        controller.pause().stop().destroy()
    }

    @Test
    fun theAppsCarouselShowsALoadedNativeAndPassesOnItsReward() {
        start()
        var native: BuzzNative? = null
        BuzzNative("YOUR_BUZZ_UNIT_ID").load({ native = it }, { throw AssertionError(it) })
        fixture.waitUntil { native != null }
        val rewards = mutableListOf<Any?>()
        val list = RecyclerView(controller.get()).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // false is passed as it stands; the lambda collects whatever reward the adapter hands
            // on.
            adapter = BuzzNativeCarouselAdapter(listOf(native!!), false) { rewards += it }
        }
        controller.get().setContentView(list)
        // Waits until the row is laid out and bound with a title.
        fixture.waitUntil { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.textTitle)!!.text.isNotEmpty() }
        val item = list.getChildAt(0)
        assertEquals("광고 YOUR_BUZZ_UNIT_ID", item.findViewById<TextView>(R.id.textTitle)!!.text.toString())

        item.findViewById<View>(R.id.buzzCtaView)!!.performClick()
        fixture.waitUntil { rewards.isNotEmpty() }
        // On participation the carousel hands the app the reward amount 10.
        assertEquals(listOf<Any?>(10), rewards)
    }

    @Test
    fun anAdWhoseRewardWasAlreadyGivenSaysSoAndShowsAsParticipated() {
        val first = loadAndBind()
        first.cta.performClick()
        fixture.waitUntil { "participated" in events }

        var again: BuzzNative? = null
        BuzzNative("YOUR_BUZZ_UNIT_ID").load({ again = it }, { throw AssertionError(it) })
        fixture.waitUntil { again != null }
        // The second load returns the same ad, whose reward the server has already given.
        val second = bind(again!!)
        assertEquals("10", second.ctaText)
        Thread.sleep(600) // past the ad view's double-click guard (500 ms)
        second.cta.performClick()
        fixture.waitUntil { events.any { it.startsWith("rewarded") } }

        // The second reward attempt is answered with ALREADY_PARTICIPATED, and the server still
        // stores only one reward.
        assertEquals("rewarded:ALREADY_PARTICIPATED:10", events.single { it.startsWith("rewarded") })
        assertEquals(fixture.app.getString(R.string.buzz_native_progress_cta), second.ctaText)
        assertEquals(1, fixture.state.rewards.size)
    }

    @Test
    fun aGroupHandsOneNativePerLoadedAdEachShowingItsOwnAdAndRefusesACountOutsideOneToTen() {
        fixture.state.ads["YOUR_BUZZ_UNIT_ID"] = mutableListOf(
            BenefitServerState.placeholderAd("YOUR_BUZZ_UNIT_ID") + mapOf("id" to 101, "title" to "첫째 광고"),
            BenefitServerState.placeholderAd("YOUR_BUZZ_UNIT_ID") + mapOf("id" to 102, "title" to "둘째 광고"),
        )
        start()
        val group = BuzzNativeGroup("YOUR_BUZZ_UNIT_ID")
        var error: BuzzAdError? = null
        // A count of 11 is rejected with CLIENT_ERROR inside the call, since the error is read
        // right afterwards with no wait.
        group.load(11, { throw AssertionError("loaded") }, { error = it })
        assertEquals(BuzzAdError.Type.CLIENT_ERROR, error!!.type)

        var natives: List<BuzzNative>? = null
        // Asking for 3 while the server holds 2 ads gives 2 natives, in the server's order.
        group.load(3, { natives = it }, { throw AssertionError(it) })
        fixture.waitUntil { natives != null }
        assertEquals(2, natives!!.size)
        // Each native is bound in turn into a new layout, and its title is read from that binding.
        assertEquals(listOf("첫째 광고", "둘째 광고"), natives!!.map { bind(it).title.text.toString() })
    }

    @Test
    fun aParticipatedAdShowsTheFeedOverlayWhoseClickOpensTheHubAtItsContent() {
        // An overlay entry point for the app, with a page landing and a time window that spans the
        // test.
        fixture.state.entryPoints[BenefitSdkFixture.APP_ID] = JsonParser.parseString(
            """{"external":{"native_overlay":[{"id":31,"app_id":1,"title":"overlay","extra_data":{},"image_url":"",
            "category":"external","type":"native_overlay","landing":{"type":"page","url":"https://hub.example/"},
            "start_time":"2020-01-01T00:00:00+09:00","end_time":"2099-12-31T23:59:59+09:00","status_type":1,"display_order":1}]}}""").asJsonObject
        val slot = loadAndBind()
        slot.cta.performClick()
        fixture.waitUntil { "participated" in events }
        // Once the overlay's content is being fetched, the user comes back from the landing page.
        fixture.waitUntil { fixture.state.priorityContentRequests > 0 }
        // Losing and then regaining window focus stands for the user coming back from the landing
        // page.
        controller.windowFocusChanged(false).windowFocusChanged(true)

        // The overlay view is added to the app's overlay layout and made visible.
        fixture.waitUntil { slot.overlayLayout.childCount == 1 && slot.overlayLayout.getChildAt(0).visibility == View.VISIBLE }
        val overlay = slot.overlayLayout.getChildAt(0)
        val description = overlay.findViewById<TextView>(com.zenvitec.buzzad.benefit.base.R.id.overlayDescriptionTextView)!!
        assertEquals("오늘의 혜택을 확인해보세요", description.text.toString())

        overlay.findViewById<View>(com.zenvitec.buzzad.benefit.base.R.id.overlayContentView)!!.performClick()
        // Clicking the overlay content starts the hub with an entry point that carries the overlay
        // content type and the feed deep link.
        val entryPoint = startedHub()!!
        assertEquals(EntryPoint.Type.NATIVE2_TO_FEED_OVERLAY, entryPoint.type)
        assertEquals("article", entryPoint.overlayContentType)
        assertEquals("buzzvilsdk://${fixture.app.packageName}/feed", entryPoint.deeplink.toString())
        // The overlay hides itself after the click.
        assertEquals(View.GONE, overlay.visibility)
    }

    /** Lets the remote configs set for the app reach a fresh start of the SDK. */
    private fun remoteConfigs(vararg configs: Pair<String, String>) {
        // Replaces any configs the server held for the app with just these pairs.
        fixture.state.configs[BenefitSdkFixture.APP_ID] = mutableMapOf(*configs)
        // Configs another test stored are fresh for six hours; this one starts without them.
        runBlocking { fixture.app.configsDataStore.edit { it.clear() } }
    }

    @Test
    fun aTapOnTheRewardButtonOpensTheHubAtTheRemoteRouteWhileNativeToHubIsOnAndItsIntervalHasPassed() {
        // The interval of 600 matches the 600_000 ms the test later takes off the last trigger
        // time, so it counts in seconds.
        remoteConfigs("buzzad_native_to_hub_enabled" to "true", "buzzad_native_to_hub_route_path" to "missions",
            "buzzad_native_to_hub_interval" to "600")
        val slot = loadAndBind()

        slot.cta.performClick()
        fixture.waitUntil { "clicked" in events }
        // The hub intent carries both the entry point and a hub config whose route path is the
        // remote value.
        val hub = startedHubIntent()!!
        @Suppress("DEPRECATION")
        assertEquals(EntryPoint.Type.NATIVE_TO_HUB, hub.getParcelableExtra<EntryPoint>("entryPoint")!!.type)
        @Suppress("DEPRECATION")
        assertEquals("missions", hub.getParcelableExtra<BuzzBenefitHubConfig>("extraBenefitHubConfig")!!.routePath)

        // Within the ten-minute interval a tap only counts as a click.
        events.clear()
        Thread.sleep(600) // past the ad view's double-click guard (500 ms)
        // The title is tapped instead of the CTA, and it is still reported as a click.
        slot.title.performClick()
        fixture.waitUntil { "clicked" in events }
        assertEquals(null, startedHub())

        // Ten minutes on, a tap opens the hub again.
        CoreFactoryHolder.defaultIntervalTracker.lastTriggeredTime -= 600_000
        events.clear()
        Thread.sleep(600)
        slot.title.performClick()
        fixture.waitUntil { "clicked" in events }
        assertEquals(EntryPoint.Type.NATIVE_TO_HUB, startedHub()!!.type)
    }

    @Test
    fun aNativeWhoseRefreshIsOffReportsItsCompletionOnceItsAdIsDone() {
        remoteConfigs("buzzad_native_auto_refresh_enabled" to "false")
        val slot = loadAndBind()
        slot.cta.performClick()
        fixture.waitUntil { "participated" in events }

        // Done with its ad and still on screen, the native asks for the next one: none comes.
        fixture.waitUntil { "complete:null" in events }
        // With refresh off, the missing next ad is not reported as a failure.
        assertTrue(events.none { it.startsWith("failed") })
    }

    @Test
    fun aNativeWhoseRefreshIsOnShowsAFreshAdOnceItsAdIsDone() {
        remoteConfigs("buzzad_native_auto_refresh_enabled" to "true")
        val slot = loadAndBind()
        // The server's next answer leads with another ad.
        fixture.state.ads.getValue("YOUR_BUZZ_UNIT_ID").add(0,
            BenefitServerState.placeholderAd("YOUR_BUZZ_UNIT_ID") + mapOf("id" to 102, "title" to "다음 광고"))
        slot.cta.performClick()
        fixture.waitUntil { "participated" in events }

        // Done with its ad and still on screen, the native asks for the next one and shows it.
        fixture.waitUntil { slot.title.text.toString() == "다음 광고" }
    }
}
