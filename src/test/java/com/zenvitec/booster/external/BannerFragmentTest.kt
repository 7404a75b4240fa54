package com.zenvitec.booster.external

import android.app.Application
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
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        fixture = BoosterFixture()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = fixture.close()

    private fun RecyclerView.tapFirstItemAndTakeStartedCampaign(): String? {
        fixture.waitUntil { childCount > 0 }
        getChildAt(0).performClick()
        val started = shadowOf(fixture.app).nextStartedActivity
        assertEquals(CampaignActivity::class.java.name, started.component?.className)
        return started.getStringExtra("BuzzBoosterCampaignId")
    }

    @Test
    fun bannersOfTheServerSwipeAndATapOpensTheirCampaign() {
        fixture.start()
        var failed = false
        val fragment = BannerFragment.newInstance(object : BannerFragmentListener {
            override fun onError() {
                failed = true
            }
        })
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val banners = fragment.requireView().requireViewById<RecyclerView>(R.id.bannerRecyclerView)
        assertEquals("attendance-1", banners.tapFirstItemAndTakeStartedCampaign())
        assertEquals(fixture.state.campaigns.size, fragment.bannerListAdapter!!.list.size)
        assertEquals("1 / 2", fragment.requireView().requireViewById<android.widget.TextView>(R.id.bannerIndexTextView).text.toString())
        assertFalse(failed)
    }

    @Test
    fun campaignListShowsTheEntryPointsAndATapOpensTheirCampaign() {
        fixture.start()
        val fragment = ListEntryPointFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.campaignRecyclerView)
        fixture.waitUntil { list.childCount == fixture.state.campaigns.size }
        assertEquals("attendance-1", list.tapFirstItemAndTakeStartedCampaign())
    }

    @Test
    fun withoutASignedInUserTheBannerTellsTheAppAndStaysHidden() {
        fixture.start(null)
        var failed = false
        val fragment = BannerFragment.newInstance(object : BannerFragmentListener {
            override fun onError() {
                failed = true
            }
        })
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertTrue(failed)
        assertFalse(fragment.requireView().isShown)
        assertTrue(fixture.state.users.isEmpty())
    }
}
