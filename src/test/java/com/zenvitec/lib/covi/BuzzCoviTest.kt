/*
 * Robolectric tests of BuzzCovi's two steps. loadAd fetches the ad for the config's publisher code
 * and keeps it under a key, or reports NOFILL; loadView for the same key then builds a
 * VastVideoView or reports an error. Every load shares the same config, with autoplay off and
 * publisher code "pcode-7", and the same profile. The fixture is initialized in setUp without a
 * login. Tracking is checked by driving one player message by hand and waiting for the server to
 * record it.
 */
package com.zenvitec.lib.covi

import android.app.Application
import android.view.View
import ad.player.VastVideoView
import app.dispatch2.TaggedDispatcher
import kotlin.jvm.internal.Ref
import com.zenvitec.sdk.BenefitSdkFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The covi video ad: BuzzCovi loads the ad of a publisher code from the covi stand-in (the SDK's
 * server setting points it there), then builds its player view, which reports its tracking there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzCoviTest {
    private lateinit var fixture: BenefitSdkFixture
    /**
     * "pcode-7" is the key into state.coviAds; each test's fixture starts with new server state,
     * so the second test finds no ad for it.
     */
    private val config = BuzzCoviConfig(BuzzCoviConfig.AutoPlay.DISABLED, "pcode-7", "news")
    private val profile = BuzzCoviProfile("38400000-8cf0-11bd-b23e-10b96e40000d", BuzzCoviProfile.Gender.FEMALE, 31)

    @Before
    fun setUp() {
        fixture = BenefitSdkFixture()
        fixture.initialize()
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    /**
     * loadView needs an event listener, but these tests check no playback events, so every
     * callback is empty.
     */
    private val noEvents = object : BuzzCoviVideoAdEventListener {
        override fun onError() {}
        override fun onVideoStarted(wasVideoEnded: Boolean) {}
        override fun onVideoEnded() {}
        override fun onReplay() {}
        override fun onResume() {}
        override fun onPause() {}
        override fun onLanding() {}
    }

    /**
     * Either callback stores its argument in result, so the caller receives the ad or the error
     * and casts it as needed.
     */
    private fun load(buzzCovi: BuzzCovi, key: String): Any {
        var result: Any? = null
        buzzCovi.loadAd(key, config, profile, object : BuzzCovi.BuzzCoviAdLoadListener {
            override fun onLoaded(videoAd: BuzzCoviVideoAd) { result = videoAd }
            override fun onError(videoAdError: BuzzCoviVideoAdError) { result = videoAdError }
        })
        fixture.waitUntil { result != null }
        return result!!
    }

    @Test
    fun aLoadedVideoAdHasItsTextsAndItsPlayerViewIsBuiltForItAndReportsItsTracking() {
        fixture.state.coviAds["pcode-7"] = mapOf("id" to "v1", "title" to "영상 광고", "body" to "끝까지 보면 적립",
            "cta" to "자세히 보기", "icon_url" to "", "video_url" to "", "landing_url" to "https://ad.example/v1")
        val buzzCovi = BuzzCovi()

        // The expected ad is made from the title, body, cta and icon_url fields plus the config's
        // autoplay; the video and landing URLs are not part of it.
        assertEquals(BuzzCoviVideoAd("영상 광고", "끝까지 보면 적립", "자세히 보기", "", BuzzCoviConfig.AutoPlay.DISABLED),
            load(buzzCovi, "slot-1"))

        var view: View? = null
        // The key "slot-1" must match the one given to loadAd for the view to find the loaded ad.
        buzzCovi.loadView(fixture.app, "slot-1", BuzzCoviConfig.AutoPlay.DISABLED, object : BuzzCovi.BuzzCoviViewLoadListener {
            override fun onLoaded(videoView: View, videoController: BuzzCoviVideoController) { view = videoView }
            override fun onError(videoAdError: BuzzCoviVideoViewError) = throw AssertionError(videoAdError)
        }, noEvents) { false }
        fixture.waitUntil { view != null }
        assertTrue(view is VastVideoView)
        // ExoPlayer delivers the first quartile's message at its offset; the report reaches the server.
        TaggedDispatcher(view as VastVideoView, "qtr1", Ref.LongRef()).handleMessage(0, null)
        fixture.waitUntil { "qtr1:v1" in fixture.state.coviTrackings }
    }

    @Test
    fun noAdForThePublisherCodeIsANoFillAndNoViewCanBeBuiltForTheKey() {
        val buzzCovi = BuzzCovi()
        val error = load(buzzCovi, "slot-2") as BuzzCoviVideoAdError
        assertEquals(BuzzCoviVideoAdError.ErrorType.NOFILL, error.type)

        var viewError: BuzzCoviVideoViewError? = null
        // loadAd failed for "slot-2", so no ad is kept under that key and loadView reports
        // UNKNOWN.
        buzzCovi.loadView(fixture.app, "slot-2", BuzzCoviConfig.AutoPlay.DISABLED, object : BuzzCovi.BuzzCoviViewLoadListener {
            override fun onLoaded(videoView: View, videoController: BuzzCoviVideoController) = throw AssertionError("loaded")
            override fun onError(videoAdError: BuzzCoviVideoViewError) { viewError = videoAdError }
        }, noEvents) { false }
        fixture.waitUntil { viewError != null }
        assertEquals(BuzzCoviVideoViewError.ErrorType.UNKNOWN, viewError!!.type)
    }
}
