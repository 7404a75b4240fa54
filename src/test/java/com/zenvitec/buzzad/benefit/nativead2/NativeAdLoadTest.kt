/*
 * Tests the native-ad service, which is built from a repository for one unit id and a remote
 * config, against the fixture's ad server. One test loads one ad and fetches it. It then checks
 * that two impression calls give one listener callback and one server event. The other test uses a
 * unit with no ads and expects CLIENT_ERROR from both the load and the later fetch. Each test
 * starts from an initialized fixture with user-5 logged in, and closes the fixture afterwards.
 */
package com.zenvitec.buzzad.benefit.nativead2

import android.app.Application
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.sdk.BenefitSdkFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeAdLoadTest {
    private lateinit var fixture: BenefitSdkFixture

    @Before
    fun setUp() {
        fixture = BenefitSdkFixture()
        fixture.initialize()
        fixture.login("user-5")
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    /**
     * Builds a new service on each call, so the two tests share no loaded ads; the unit id goes
     * straight to the repository.
     */
    private fun service(unitId: String) = NativeAdServiceImpl(NativeAdRepositoryImpl(unitId), NativeRemoteConfig())

    @Test
    fun aUnitsAdLoadsFromTheAdServerAndReportsItsFirstImpressionOnce() {
        val service = service("YOUR_BUZZ_UNIT_ID")
        var count: Int? = null
        // The error callback rethrows, so a failed load fails the test; count is read only after
        // waitUntil sees it set.
        service.loadAds(1).subscribe({ count = it }, { throw AssertionError(it) })
        fixture.waitUntil { count != null }
        assertEquals(1, count)

        // The argument 7 is passed as it stands; the assertion below only checks that the fetched
        // ad carries the unit's title.
        val ad = service.getNativeAd(7).blockingGet()
        assertEquals("광고 YOUR_BUZZ_UNIT_ID", ad.title)
        val impressed = mutableListOf<Int>()
        ad.addNativeAdEventListener(object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) {
                impressed += nativeAd.id
            }

            override fun onClicked(nativeAd: NativeAd) {}
            override fun onRewardRequested(nativeAd: NativeAd) {}
            override fun onRewarded(nativeAd: NativeAd, nativeAdBuzzRewardResult: BuzzRewardResult?) {}
            override fun onParticipated(nativeAd: NativeAd) {}
        })
        // Called twice on purpose: both the listener's list and the server's event list must end
        // up with exactly one impression.
        ad.trackImpression()
        ad.trackImpression()
        fixture.waitUntil { fixture.state.nativeAdEvents.isNotEmpty() }
        assertEquals(listOf(ad.id), impressed)
        // The server event is the event type, the ad id and the unit id joined by colons.
        assertEquals(listOf("impression:${ad.id}:YOUR_BUZZ_UNIT_ID"), fixture.state.nativeAdEvents)
    }

    @Test
    fun aUnitWithNoAdsFailsTheLoadAndHasNoAdToShow() {
        val service = service("unit-with-no-ads")
        var error: Throwable? = null
        // Here a success fails the test; only the error path is expected.
        service.loadAds(1).subscribe({ throw AssertionError("loaded $it") }, { error = it })
        fixture.waitUntil { error != null }

        assertEquals(BuzzAdError.Type.CLIENT_ERROR, (error as BuzzAdError).type)
        // test() collects the Single's outcome, and single() asserts that exactly one error came
        // back.
        assertEquals(BuzzAdError.Type.CLIENT_ERROR,
            (service.getNativeAd(7).test().errors().single() as BuzzAdError).type)
    }
}
