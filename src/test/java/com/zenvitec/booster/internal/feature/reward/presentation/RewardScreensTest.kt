/*
 * Robolectric tests for the home, point history, gifticon and external point exchange screens.
 * Most tests seed the fixture's state (points, history, config) before start, then open home
 * through BuzzBoosterCampaign.showHome and follow each tap to the next launched activity. The
 * point-unit test uses its own PointRepository with FetchPointUnit and no server.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import kr.pelnolia.moneypig.assertOnScreen
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonParser
import com.zenvitec.booster.BoosterFixture
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.feature.point.domain.PointRepository
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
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
class RewardScreensTest {
    private lateinit var fixture: BoosterFixture
    private lateinit var host: Activity

    @Before
    fun setUp() {
        fixture = BoosterFixture()
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = fixture.close()

    /**
     * Collects the text of every TextView under this view in depth-first order; views that are
     * neither text nor groups add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun homeShowsThePointsAndRewardsAndTheHistoryPagesThePointsEarned() {
        val user = fixture.state.user(BoosterFixture.USER_ID)
        user.point = 250
        // Each entry is inserted at index 0, so the list runs newest first: ids 25 down to 1, and
        // the first row is the entry for it = 24.
        repeat(25) { user.history.add(0, mapOf("id" to it + 1, "point_amount" to 10, "date" to "2024-01-01T00:00:00", "title" to "출석 $it", "description" to "+10 P")) }
        fixture.start()
        val events = mutableListOf<String>()
        BuzzBooster.getInstance().addUserEventListener(object : UserEventListener {
            override fun onUserEvent(userEvent: UserEvent) {
                events += userEvent.name
            }
        })
        BuzzBoosterCampaign.showHome(host)
        val home = fixture.launchNext(HomeActivity::class.java).get()
        fixture.waitUntil { home.requireViewById<TextView>(R.id.pointAmountTextView).text.toString() == "250" }
        val rewards = home.requireViewById<ViewGroup>(R.id.myRewardsList)
        // With the default config, home shows three reward items; the exchange test's plugin
        // config makes it four.
        fixture.waitUntil { rewards.childCount == 3 }
        // containsAll checks the labels and counts without their order or pairing.
        assertTrue(rewards.texts().containsAll(listOf("기프티콘", "1", "응모권", "0", "쿠폰")))
        assertTrue("point_view_show" in events)
        val campaigns = home.requireViewById<RecyclerView>(R.id.campaignRecyclerView)
        fixture.waitUntil { campaigns.childCount > 0 }
        assertOnScreen(home.requireViewById(R.id.toolbarBackButton), home.requireViewById(R.id.pointAmountTextView), rewards.getChildAt(0), campaigns.getChildAt(0))

        // A tap on the point container sends point_view_click and opens the redemption history.
        home.requireViewById<View>(R.id.pointContainerView).performClick()
        assertEquals("point_view_click", events.last())
        val history = fixture.launchNext(PointRedemptionHistoryActivity::class.java).get()
        val list = history.requireViewById<RecyclerView>(R.id.pointHistoryRecyclerView)
        // 25 entries are stored, but only the first page of 20 is loaded, so the adapter stops at
        // BoosterRoutesPageSize.
        fixture.waitUntil { (list.adapter?.itemCount ?: 0) == BoosterRoutesPageSize }
        fixture.waitUntil { history.requireViewById<TextView>(R.id.pointAmountTextView).text.toString() == "250" }
        // The first row shows the newest entry.
        assertEquals("출석 24", list.getChildAt(0).texts().first { it.startsWith("출석") })
        assertOnScreen(history.requireViewById(R.id.toolbarBackButton), history.requireViewById(R.id.pointAmountTextView), list.getChildAt(0))

        // Signing out while home is still alive must hide its point layout.
        BuzzBooster.setUser(null)
        val pointLayout = home.requireViewById<View>(R.id.pointLayout)
        fixture.waitUntil { pointLayout.visibility == View.GONE }
    }

    @Test
    fun pointHistoryStaysOnScreenWhenItsActivityIsRecreated() {
        fixture.state.user(BoosterFixture.USER_ID).point = 250
        fixture.start()
        PointRedemptionHistoryActivity.startActivity(host)
        // recreate() destroys and rebuilds the activity before get(), so the amount must load
        // again in the new instance.
        val history = fixture.launchNext(PointRedemptionHistoryActivity::class.java).recreate().get()
        val amount = history.requireViewById<TextView>(R.id.pointAmountTextView)
        fixture.waitUntil { amount.text.toString() == "250" }
        assertOnScreen(history.requireViewById(R.id.toolbarBackButton), amount)
    }

    @Test
    fun anEmptyPointUnitFromTheServerShowsAsTheDefaultUnit() {
        // Only fetchPointUnit answers; the other two calls never emit, so nothing else can affect
        // the result.
        val repository = object : PointRepository {
            override fun fetchPoint(userId: String) = Single.never<Point>()
            override fun fetchPointRedemptionHistories(userId: String, page: Int) = Single.never<List<PointRedemptionHistory>>()
            override fun fetchPointUnit(userId: String) = Single.just("")
        }
        // FetchPointUnit is called as a function, and an empty unit from the repository comes back
        // as "P".
        assertEquals("P", FetchPointUnit(repository)(BoosterFixture.USER_ID).blockingGet())
    }

    @Test
    fun gifticonListPublishesAnIdleGifticonThenShowsIt() {
        fixture.start()
        BuzzBoosterCampaign.showHome(host)
        val home = fixture.launchNext(HomeActivity::class.java).get()
        val rewards = home.requireViewById<ViewGroup>(R.id.myRewardsList)
        fixture.waitUntil { rewards.childCount == 3 }
        rewards.getChildAt(0).performClick()

        val gifticons = fixture.launchNext(GifticonListActivity::class.java).get()
        val list = gifticons.requireViewById<RecyclerView>(R.id.gifticonRecyclerView)
        // The single gifticon row first shows its issue label; the tap issues it and the row
        // switches to its view label.
        fixture.waitUntil { list.childCount == 1 && list.getChildAt(0).texts().contains("발급받기") }
        assertOnScreen(gifticons.requireViewById(R.id.toolbarBackButton), list.getChildAt(0))
        list.getChildAt(0).performClick()
        fixture.waitUntil { list.childCount == 1 && list.getChildAt(0).texts().contains("보기") }
        val gifticon = fixture.state.users.getValue(BoosterFixture.USER_ID).gifticons.single()
        // After the tap, the fixture's stored gifticon is in the downloaded state.
        assertEquals("downloaded", gifticon["state"])

        list.getChildAt(0).performClick()
        // nextStartedActivity removes the start from the queue, so the detail screen is built by
        // hand from that intent, bundle included.
        val shown = shadowOf(fixture.app).nextStartedActivity
        assertEquals(GifticonActivity::class.java.name, shown.component?.className)
        assertEquals(gifticon["image_url"], shown.getBundleExtra("GIFTICON_DETAIL_ACTIVITY_BUNDLE")!!.getString("IMAGE_URL"))
        val detail = Robolectric.buildActivity(GifticonActivity::class.java, shown).setup().get()
        assertOnScreen(detail.requireViewById(R.id.imageView), detail.requireViewById(R.id.closeTextView))
    }

    @Test
    fun externalPointExchangeOpensTheConfiguredPageWhenThePluginIsOn() {
        // The page URL points at the fixture's own server, so loading it needs no outside network.
        val page = fixture.server.baseUrl + "booster/images/exchange.png"
        // The config enables points and the external point plugin and sets the withdraw page the
        // exchange screen must load.
        fixture.state.config = JsonParser.parseString(
            """{"brand_color_theme":{"main":"#FF5B2E","sub1":"#FFE3DA","sub2":"#FFF4F0"},"point":{"enabled":true},
               "external_point_plugin":{"type":"naverpay"},"ui":{"withdraw_page":"$page"}}""",
        ).asJsonObject
        fixture.start()
        BuzzBoosterCampaign.showHome(host)
        val home = fixture.launchNext(HomeActivity::class.java).get()
        val rewards = home.requireViewById<ViewGroup>(R.id.myRewardsList)
        // The fourth item, at index 3, is the exchange entry, which appears only with this plugin
        // config.
        fixture.waitUntil { rewards.childCount == 4 }
        rewards.getChildAt(3).performClick()

        val exchange = fixture.launchNext(ExternalPointExchangeActivity::class.java).get()
        val webView = exchange.requireViewById<WebView>(R.id.webView)
        fixture.waitUntil { shadowOf(webView).lastLoadedUrl != null }
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertOnScreen(exchange.requireViewById(R.id.swipeRefreshLayout))
    }

    @Test
    fun aPullToRefreshAfterTheWebViewsRendererCrashedShowsThePageInANewWebView() {
        val page = fixture.server.baseUrl + "booster/images/exchange.png"
        // This config has no plugin, so the exchange screen is opened directly rather than from
        // home.
        fixture.state.config = JsonParser.parseString(
            """{"brand_color_theme":{"main":"#FF5B2E","sub1":"#FFE3DA","sub2":"#FFF4F0"},"ui":{"withdraw_page":"$page"}}""",
        ).asJsonObject
        fixture.start()
        ExternalPointExchangeActivity.startActivity(host)
        val exchange = fixture.launchNext(ExternalPointExchangeActivity::class.java)
        val crashed = exchange.get().requireViewById<WebView>(R.id.webView)
        fixture.waitUntil { shadowOf(crashed).lastLoadedUrl == page }
        // Calls the client's onRenderProcessGone to act as if the renderer had died, passing no
        // detail object.
        shadowOf(crashed).webViewClient.onRenderProcessGone(crashed, null)

        val swipe = exchange.get().requireViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Runs the work the refresh posted to the main looper before the view is looked up again.
        shadowOf(Looper.getMainLooper()).idle()
        val webView = exchange.get().requireViewById<WebView>(R.id.webView)
        // A new WebView has replaced the crashed one, and it loads the same page.
        assertNotSame(crashed, webView)
        fixture.waitUntil { shadowOf(webView).lastLoadedUrl == page }
        // Robolectric's WebView has no size; the swipe layout that holds it is on screen.
        assertTrue(webView.isShown)
        assertOnScreen(exchange.get().requireViewById(R.id.swipeRefreshLayout))
    }

    private companion object {
        const val BoosterRoutesPageSize = 20
    }
}
