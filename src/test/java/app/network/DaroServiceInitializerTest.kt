/*
 * Job 1, the ad SDK start as PlayApplication posts it: the SDK inits against the replacement
 * server (app key, ad units), picks its service provider and starts AppLovin MAX.
 */
package app.network

import android.app.Application
import android.os.Looper
import ad.network.AdapterFactory
import com.applovin.sdk.AppLovinSdk
import config.AdConfigStore
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaroServiceInitializerTest {
    /**
     * Uses the default server state, which configures the app key and ad units the assertions
     * below read.
     */
    private val fixture = AdLayerFixture()

    @After
    fun tearDown() = fixture.close()

    @Test
    fun pendingStartInitsTheSdkAgainstTheServerOnceTheProcessIsStarted() {
        fixture.startActivity()
        fixture.startSdk()

        // The fixture's `postStart` clears this flag before posting the start, so a second
        // `postStart` would post nothing.
        assertFalse(DaroServiceInitializer.pendingStart)
        assertTrue(DaroServiceInitializer.serviceProvider is AdapterFactory)
        // The server's ad unit config is stored per key, and this key maps to its mediation unit
        // ID.
        assertEquals("moneypig_android_RV_main_1", AdConfigStore.getConfig("YOUR_RV_MAIN_1_AD_KEY")?.mediationAdUnitId)
        assertEquals("applovin", AdConfigStore.mediationPlatform)
        // MAX is started with the SDK key the server handed out.
        assertEquals("moneypig-applovin", AppLovinSdk.current()!!.configuration.sdkKey)
    }

    @Test
    fun aStartPostedBeforeTheProcessIsStartedRunsWhenItStarts() {
        // No activity has started yet, so the process is not STARTED when the start is posted.
        fixture.postStart()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The looper is idled, then a real 200 ms pause gives background threads time to run, then
        // the looper is idled again. Even after all that, the start must not have finished.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(DaroServiceInitializer.initState.value)

        // Starting an activity brings the process to STARTED. That alone lets the start posted
        // earlier run to its end.
        fixture.startActivity()
        fixture.waitUntil { DaroServiceInitializer.initState.value }
        assertTrue(DaroServiceInitializer.serviceProvider is AdapterFactory)
    }

    @Test
    fun anUnreachableAdServerEndsTheStartAndLoadsFailWithoutConfig() {
        // The server is stopped before anything runs, so every call the SDK makes to it fails.
        fixture.server.stop()
        val activity = fixture.startActivity()
        var error: ad.AdError2? = null
        val loader = ad.popup.RetryAdLoader(activity, app.cynetia.DaroRewardedAdUnit("YOUR_REWARDED_AD_UNIT_ID", "moneypig_android_RV_surprise_mission"))
        loader.listener = object : ad.listener.AdLoadCallback<ad.base.RewardedAdBase> {
            override fun onAdLoadSuccess(ad: ad.base.RewardedAdBase, adInfo: ad.AdInfo) {}
            override fun onAdLoadFail(err: ad.AdError2) { error = err }
        }
        // This load is made before the start is posted, so it waits for the start to end.
        loader.load()

        fixture.postStart()
        fixture.waitUntil { error != null }

        // The start still ends (`initState` becomes true) without any config. The load that was
        // waiting then fails with code 1.
        assertTrue(DaroServiceInitializer.initState.value)
        assertFalse(AdConfigStore.initialized)
        assertEquals(1, error!!.code)
    }
}
