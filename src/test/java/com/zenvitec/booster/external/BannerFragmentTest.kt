/*
 * Tests the booster SDK's banner fragment and campaign list against the fixture's server. Each
 * test starts the SDK, with or without a user, and adds a fragment to a plain `AppCompatActivity`
 * with `commitNow`. It then waits for the server's campaigns to fill a `RecyclerView`. The tests
 * check the order of the listener's callbacks, which views are shown, and the campaign ID that a
 * tap passes to `CampaignActivity`.
 */
package com.zenvitec.booster.external

import kr.pelnolia.moneypig.assertOnScreen
import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.BoosterFixture
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerFragmentTest {
    private lateinit var fixture: BoosterFixture
    /**
     * The host activity is built in `setUp` after the fixture, so the manifest settings naming the
     * server are already in place.
     */
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        fixture = BoosterFixture()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = fixture.close()

    /**
     * Waits until the list has at least one item, then clicks the first one. The started intent is
     * taken from Robolectric's queue, so each call consumes it. The intent must target
     * `CampaignActivity`, and its campaign ID extra is returned.
     */
    private fun RecyclerView.tapFirstItemAndTakeStartedCampaign(): String? {
        fixture.waitUntil { childCount > 0 }
        getChildAt(0).performClick()
        val started = shadowOf(fixture.app).nextStartedActivity
        assertEquals(CampaignActivity::class.java.name, started.component?.className)
        return started.getStringExtra("BuzzBoosterCampaignId")
    }

    /** A banner fragment shown in [activity], and what it told its listener, in order. */
    private fun showBanner(activity: AppCompatActivity = host, told: MutableList<String>): BannerFragment {
        val fragment = BannerFragment.newInstance(object : BannerFragmentListener {
            override fun onLoading() {
                told += "loading"
            }

            override fun onSuccess() {
                told += "success"
            }

            override fun onError() {
                told += "error"
            }
        })
        // `commitNow` adds the fragment synchronously, so `requireView` works on the very next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun bannersOfTheServerSwipeAndATapOpensTheirCampaign() {
        fixture.start()
        val told = mutableListOf<String>()
        val fragment = showBanner(told = told)

        val banners = fragment.requireView().requireViewById<RecyclerView>(R.id.bannerRecyclerView)
        // The first item opens the campaign "attendance-1".
        assertEquals("attendance-1", banners.tapFirstItemAndTakeStartedCampaign())
        assertEquals(fixture.state.campaigns.size, fragment.bannerListAdapter!!.list.size)
        // "1 / 2" is the first banner of the two campaigns in the server state.
        assertEquals("1 / 2", fragment.requireView().requireViewById<android.widget.TextView>(R.id.bannerIndexTextView).text.toString())
        // A successful fetch reports "loading" and then "success", once each.
        assertEquals(listOf("loading", "success"), told)
        assertOnScreen(banners.getChildAt(0), fragment.requireView().requireViewById(R.id.bannerIndexTextView))
    }

    @Test
    fun bannersWithNoCampaignOrAFailedFetchTellTheAppItsError() {
        fixture.start()
        // The campaigns are cleared before the fragment is shown, so its first fetch finds none.
        fixture.state.campaigns.clear()
        val told = mutableListOf<String>()
        val empty = showBanner(told = told)
        fixture.waitUntil { "error" in told }
        assertEquals(listOf("loading", "error"), told)
        // An empty result hides the whole fragment view.
        assertFalse(empty.requireView().isShown)

        fixture.server.stop()
        told.clear()
        // The second banner gets its own new host activity. Its fetch fails because the server is
        // down.
        val failed = showBanner(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), told)
        fixture.waitUntil { "error" in told }
        assertEquals(listOf("loading", "error"), told)
        // A failed fetch shows the error view, whereas an empty result hid the whole fragment.
        assertTrue(failed.requireView().requireViewById<View>(R.id.errorView).isShown)
    }

    @Test
    fun campaignListShowsTheEntryPointsAndATapOpensTheirCampaign() {
        fixture.start()
        val fragment = ListEntryPointFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.campaignRecyclerView)
        // Waits until every campaign on the server has a row in the list.
        fixture.waitUntil { list.childCount == fixture.state.campaigns.size }
        assertOnScreen(list.getChildAt(0), list.getChildAt(1))
        assertEquals("attendance-1", list.tapFirstItemAndTakeStartedCampaign())
    }

    @Test
    fun withoutASignedInUserTheBannerTellsTheAppAndStaysHidden() {
        // The SDK starts with no user signed in.
        fixture.start(null)
        val told = mutableListOf<String>()
        val fragment = showBanner(told = told)

        assertEquals(listOf("error"), told)
        assertFalse(fragment.requireView().isShown)
        assertTrue(fixture.state.users.isEmpty())
    }
}
