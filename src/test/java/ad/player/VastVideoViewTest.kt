/*
 * Runs VastVideoView under Robolectric against a local HTTP server that records every requested
 * path, so each test can check both the tracking URLs the view fetched and the AdListener2
 * callbacks it made. Each test builds its ad with vastAd() and then attaches the view, either with
 * attach() or by hand. Swapping the activity's content view is how the tests drive detach and
 * reattach. The activity is set up before each test, and tearDown winds it down before the server
 * stops.
 */
package ad.player

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.dispatch2.TaggedDispatcher
import com.iab.omid.library.covi.adsession.AdSession
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import kotlin.jvm.internal.Ref
import kr.pelnolia.moneypig.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import vast.model.Tracking
import vast.model.VastAd

/**
 * The VAST player as a host attaches it: the view builds its ExoPlayer from the VastAd, schedules
 * the tracking messages, and fires the tracking URLs when the player reports. ExoPlayer can't
 * decode here, so the media URL answers 404 (the player's error path) and the quartile messages
 * are delivered to their targets as ExoPlayer delivers them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VastVideoViewTest {
    /**
     * Synchronized because the server handler appends from its own thread while the test thread
     * reads the list.
     */
    private val hits: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Port 0 lets the OS pick a free port, and base reads the chosen port back from the bound
     * address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            hits.add(path)
            // Paths ending in .mp4 get 404 so the player takes its error path, and all other paths
            // get 200; -1 means the response has no body.
            exchange.sendResponseHeaders(if (path.endsWith(".mp4")) 404 else 200, -1)
            exchange.close()
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    private lateinit var controller: ActivityController<AppCompatActivity>
    private val events = mutableListOf<String>()

    private val listener = object : AdListener2 {
        override fun onVideoStarted() { events.add("started") }
        override fun onPause() { events.add("pause") }
        override fun onResume() { events.add("resume") }
        override fun onReplay() { events.add("replay") }
        override fun onVideoCompleted() { events.add("completed") }
        override fun onVideoError(message: String) { events.add("error") }
        override fun onClicked() { events.add("clicked") }
    }

    @Before
    fun setUp() {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // AppCompatActivity needs an AppCompat theme, so the theme is set before setup creates the
        // activity.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        controller.setup()
    }

    @After
    fun tearDown() {
        // The activity is torn down before the server stops, so requests sent while it closes
        // still get an answer.
        controller.pause().stop().destroy()
        server.stop(0)
    }

    private fun vastAd() = VastAd().apply {
        creative.mediaFile.url = "$base/video.mp4"
        creative.linear.duration = "00:00:30"
        // Offsets are in seconds and follow the 30-second duration, with each quartile a quarter
        // further on: 30 × 0.25 = 7.5, then 15, 22.5 and 30. imp, start and error sit at 0.
        for ((type, offset) in listOf("imp" to 0.0, "start" to 0.0, "qtr1" to 7.5, "qtr2" to 15.0, "qtr3" to 22.5, "qtr4" to 30.0, "error" to 0.0)) {
            creative.trackingEvents[type] = arrayListOf(Tracking(type, offset, "$base/track/$type"))
        }
        creative.callToAction.url = "https://landing.example/page"
        nativeItem.landingTitle = "Spring sale"
        // landingButton supplies the CTA text that findButton searches for.
        nativeItem.landingButton = "Install"
    }

    private fun attach(ad: VastAd): VastVideoView {
        val view = VastVideoView(controller.get()).apply {
            setVastAd(ad)
            setPlaytype("atp")
            setAdListener(listener)
        }
        // The content view is set first, then the lifecycle observer is added, then the main
        // looper is idled so posted work runs; autoPlayStartsWhenAttachedToAnAlreadyResumedHost
        // does the first two steps in the other order.
        controller.get().setContentView(view)
        controller.get().lifecycle.addObserver(view)
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    // ExoPlayer's playback thread schedules its work on the (shadowed) uptime clock, which waitFor advances.
    private val heard = { "(hits $hits, events $events)" }

    /**
     * Searches the view tree depth-first for a Button whose text equals text exactly, and returns
     * the first match or null.
     */
    private fun findButton(group: ViewGroup, text: String): Button? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is Button && child.text == text) return child
            if (child is ViewGroup) findButton(child, text)?.let { return it }
        }
        return null
    }

    @Test
    fun playsTheVastAdAndFiresItsTrackingOnce() {
        val view = attach(vastAd())
        // duration parses 00:00:30 as 0 × 3600 + 0 × 60 + 30 = 30 seconds.
        assertEquals("30", view.exoPlayer.let { view.vastAd.creative.duration.toString() })
        assertEquals(listOf("started"), events)

        // ExoPlayer delivers each scheduled message to its TaggedDispatcher at the offset.
        TaggedDispatcher(view, "qtr1", Ref.LongRef()).handleMessage(0, null)
        // Dispatching qtr1 twice lets the count below check that its URL is fetched only once.
        TaggedDispatcher(view, "qtr1", Ref.LongRef()).handleMessage(0, null)
        waitFor("qtr1 tracking", heard) { "/track/qtr1" in hits }

        // The media can't be fetched: the player listener reports the error.
        waitFor("player error", heard) { "/track/error" in hits && "error" in events }
        assertEquals(1, hits.count { it == "/track/qtr1" })
        // The media request itself must have reached the server, so the error comes from its 404.
        assertTrue("/video.mp4" in hits)
    }

    @Test
    fun ctaClickOpensTheLandingPage() {
        val view = attach(vastAd())
        val cta = findButton(view, "Install")!!
        cta.visibility = View.VISIBLE
        cta.performClick()

        // Robolectric records the started Intent rather than launching it; the click must open the
        // call-to-action URL as ACTION_VIEW and report clicked.
        val intent = shadowOf(controller.get().application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://landing.example/page", intent.dataString)
        assertTrue("clicked" in events)
    }

    @Test
    fun noCtaWithoutLandingUrlAndBadVerificationUrlFailsAttach() {
        // A call-to-action URL of one space must produce no Install button.
        val view = attach(vastAd().apply { creative.callToAction.url = " " })
        assertEquals(null, findButton(view, "Install"))

        val bad = VastVideoView(controller.get()).apply { setVastAd(vastAd().apply { verification.javascriptResourceUrl = "not a url" }) }
        // Only the attach is wrapped: setVastAd with the bad verification URL must succeed, and
        // the failure must surface when the view enters the window, as
        // UnsupportedOperationException.
        val thrown = runCatching { controller.get().setContentView(bad) }.exceptionOrNull()
        assertTrue("$thrown", thrown is UnsupportedOperationException)
    }

    @Test
    fun autoPlayStartsWhenAttachedToAnAlreadyResumedHost() {
        val view = VastVideoView(controller.get()).apply {
            setVastAd(vastAd())
            setPlaytype("atp")
            setAdListener(listener)
        }
        // The observer is added to an activity that setup has already resumed, before the view is
        // in a window, and started must still fire exactly once.
        controller.get().lifecycle.addObserver(view)
        controller.get().setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("started"), events)
    }

    @Test
    fun replayThenDetachFinishesTheOmidSession() {
        val view = attach(vastAd().apply { verification.javascriptResourceUrl = "$base/omid.js" })
        // adSession is private, so it is read by reflection after attach has built it from the
        // served omid.js URL.
        val session = VastVideoView::class.java.getDeclaredField("adSession").apply { isAccessible = true }.get(view) as AdSession
        view.replay()
        // Replacing the content view detaches the player, and after a replay the session must no
        // longer report itself started.
        controller.get().setContentView(FrameLayout(controller.get()))
        assertFalse(session.isStarted)
    }

    @Test
    fun reattachKeepsOnePlayerLayout() {
        val view = attach(vastAd())
        // Detaching and attaching again must leave the view with a single child layout.
        controller.get().setContentView(FrameLayout(controller.get()))
        controller.get().setContentView(view)
        assertEquals(1, view.childCount)
    }
}
