package com.zenvitec.buzzbenefit.interstitial

import android.app.Activity
import android.app.Application
import android.widget.TextView
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet
import com.zenvitec.buzzbenefit.BuzzAdError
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzInterstitialTest {
    private lateinit var fixture: BenefitSdkFixture
    private val events = mutableListOf<String>()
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
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    @Test
    fun aLoadedBottomSheetShowsTheUnitsAdAndReportsItsClose() {
        fixture.initialize()
        fixture.login("user-3")
        val interstitial = BuzzInterstitial.Builder("YOUR_BUZZ_UNIT_ID").buildBottomSheet()
        interstitial.load(listener)
        fixture.waitUntil { events.isNotEmpty() }
        assertEquals(listOf("loaded"), events)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        interstitial.show(activity)
        val sheet = Robolectric.buildActivity(BuzzInterstitialBottomSheet::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get()
        assertEquals("광고 YOUR_BUZZ_UNIT_ID",
            sheet.findViewById<TextView>(com.zenvitec.buzzad.benefit.R.id.interstitialTitle)!!.text.toString())
        sheet.findViewById<TextView>(com.zenvitec.buzzad.benefit.R.id.interstitialClose)!!.performClick()
        fixture.waitUntil { events.size == 2 }
        assertEquals(listOf("loaded", "closed"), events)
        assertTrue(sheet.isFinishing)
    }

    @Test
    fun loadFailuresReachTheListener() {
        BuzzInterstitial.Builder("YOUR_BUZZ_UNIT_ID").buildBottomSheet().load(listener)
        fixture.initialize()
        BuzzInterstitial.Builder("unit-with-no-ads").buildBottomSheet().load(listener)
        fixture.waitUntil { events.size == 2 }
        fixture.server.stop()
        BuzzInterstitial.Builder("YOUR_BUZZ_UNIT_ID").buildBottomSheet().load(listener)
        fixture.waitUntil { events.size == 3 }

        assertEquals(listOf("failed:NOT_INITIALIZED", "failed:CLIENT_ERROR", "failed:CLIENT_ERROR"), events)
    }
}
