/*
 * Job 2, a rewarded ad as HiddenActivity loads and shows it (RetryAdLoader over the MAX stand-in),
 * and the rules a load rests on: retries before a failure reaches the caller, blocked loads, a unit
 * the server does not configure, and a load made before the SDK has started.
 */
package ad.popup

import ad.AdError2
import adlistener.AdEventListener
import adlistener.AdLoadCallback
import ads.AdInfo
import ads.RewardItem
import ads.RewardedAd
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import app.cynetia.DaroRewardedAdUnit
import app.network.AdLayerFixture
import app.network.DaroServiceInitializer
import app.rewarded.DaroMRewardedAd
import java.time.Duration
import kr.pelnolia.moneypig.server.AdServerState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Each test starts an activity first, because `loader` reads `fixture.activity`, which is
 * `lateinit` and throws if read before `startActivity`. Every test except the last then starts the
 * SDK before it loads anything.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetryAdLoaderTest {
    /**
     * Adds a unit keyed RV_NO_FILL to the server's units. The retry test loads this unit, and its
     * loads end in the "no fill" failure. The other tests load keys that the server state answers
     * without this addition.
     */
    private val fixture = AdLayerFixture(AdServerState().apply {
        units += AdServerState.Unit("RV_NO_FILL", "", 0)
    })
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time. The
     * callbacks append to it in the order they are called, and the assertions compare the whole
     * list, so an extra or missing callback fails the test.
     */
    private val seen = mutableListOf<String>()
    /**
     * Holds the last failure a callback reported. Each `onAdLoadFail` overwrites it, and a success
     * never clears it.
     */
    private var error: AdError2? = null

    @After
    fun tearDown() = fixture.close()

    /**
     * Every loader is built on the activity the fixture started. Its unit pairs the given key with
     * a fixed mediation ID.
     */
    private fun loader(key: String): DaroAdLoader =
        RetryAdLoader(fixture.activity, DaroRewardedAdUnit(key, "moneypig_android_RV_surprise_mission"))

    /**
     * Despite its name, this callback records successes as "loaded" too. It also keeps the failure
     * in `error` so its code and message can be checked.
     */
    private fun recordFailures() = object : AdLoadCallback<RewardedAd> {
        override fun onAdLoadSuccess(ad: RewardedAd, adInfo: AdInfo) { seen += "loaded" }
        override fun onAdLoadFail(err: AdError2) { seen += "fail"; error = err }
    }

    @Test
    fun rewardedAdLoadsShowsRewardsAndCloses() {
        // The activity brings the process to STARTED. `startSdk` then returns only once both the
        // SDK and MAX report ready.
        fixture.startActivity()
        fixture.startSdk()

        val adLoader = loader("YOUR_REWARDED_AD_UNIT_ID")
        adLoader.listener = object : AdLoadCallback<RewardedAd> {
            override fun onAdLoadSuccess(ad: RewardedAd, adInfo: AdInfo) {
                seen += "loaded"
                (ad as DaroMRewardedAd).adListener = object : AdEventListener {
                    override fun onShown(adInfo: AdInfo) { seen += "shown" }
                    override fun onEarnedReward(adInfo: AdInfo, rewardItem: RewardItem) { seen += "reward ${rewardItem.amount}" }
                    // Destroying the ad on dismiss ends its part in the flow once the test has
                    // what it waits for.
                    override fun onDismiss(adInfo: AdInfo) { seen += "dismissed"; ad.destroy() }
                }
                // The ad is shown from inside the load callback, so load, show, reward and dismiss
                // all happen within this single load.
                ad.show(fixture.activity)
            }

            override fun onAdLoadFail(err: AdError2) { seen += "fail" }
        }
        adLoader.load()
        // Waiting for "dismissed" alone is enough. The exact-list assertion below still catches a
        // "fail" or a repeated event that arrived earlier.
        fixture.waitUntil { "dismissed" in seen }

        assertEquals(listOf("loaded", "shown", "reward 1", "dismissed"), seen)
    }

    @Test
    fun aFailingLoadIsRetriedFiveTimesBeforeTheFailureReachesTheCaller() {
        fixture.startActivity()
        fixture.startSdk()

        val adLoader = loader("RV_NO_FILL")
        adLoader.listener = recordFailures()
        // `SystemClock` here is Robolectric's looper clock, which `waitUntil` and `idleFor` move
        // forward. The elapsed time below is therefore looper time, not wall time.
        val start = SystemClock.uptimeMillis()
        adLoader.load()
        fixture.waitUntil { seen.isNotEmpty() }
        // Three more seconds of looper time give any further retry or a second callback the chance
        // to show up. The list must still hold a single "fail".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(listOf("fail"), seen)
        assertTrue(error is AdLoadError2)
        assertEquals("no fill", error!!.message)
        // Five retries wait 500 ms more each time: 500 + 1000 + ... + 2500.
        assertTrue(SystemClock.uptimeMillis() - start >= 7_500)
    }

    @Test
    fun blockedAndUnconfiguredLoadsFailWithTheirCodes() {
        fixture.startActivity()
        fixture.startSdk()

        // `resetAdSdk` in the next test's fixture sets this flag back to false, so leaving it set
        // here does not reach other tests.
        DaroServiceInitializer.loadBlocked = true
        loader("YOUR_REWARDED_AD_UNIT_ID").apply { listener = recordFailures() }.load()
        // There is no wait before this assertion. The blocked load's failure, code 0, must arrive
        // before `load()` returns.
        assertEquals(0, error!!.code)

        DaroServiceInitializer.loadBlocked = false
        // Clearing `error` makes the wait below stop on the unconfigured load's failure, not on
        // the blocked one still held here.
        error = null
        loader("NOT_CONFIGURED").apply { listener = recordFailures() }.load()
        fixture.waitUntil { error != null }
        // A key the server does not configure fails with code 3. The list shows one "fail" for
        // each of the two loads.
        assertEquals(3, error!!.code)
        assertEquals(listOf("fail", "fail"), seen)
    }

    @Test
    fun aBlockedLoadAfterAnEarlierOneFailsAndLoadsNothing() {
        fixture.startActivity()
        fixture.startSdk()
        val adLoader = loader("YOUR_REWARDED_AD_UNIT_ID")
        adLoader.listener = recordFailures()
        adLoader.load()
        fixture.waitUntil { seen.isNotEmpty() }

        // The same loader that has already loaded once is now blocked. Its next load must report a
        // failure rather than reuse the earlier ad.
        DaroServiceInitializer.loadBlocked = true
        adLoader.load()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After three seconds of looper time there is still only one "fail" and no second
        // "loaded".
        assertEquals(listOf("loaded", "fail"), seen)
        assertEquals(0, error!!.code)
    }

    @Test
    fun aLoadMadeBeforeTheSdkStartedRunsOnceItHas() {
        fixture.startActivity()
        val adLoader = loader("YOUR_REWARDED_AD_UNIT_ID")
        adLoader.listener = recordFailures()
        // The SDK has not started yet, so this load waits. Three seconds of looper time bring
        // neither a success nor a failure.
        adLoader.load()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(seen.isEmpty())

        // Starting the SDK releases the waiting load, and it reports exactly one "loaded".
        fixture.startSdk()
        fixture.waitUntil { seen.isNotEmpty() }
        assertEquals(listOf("loaded"), seen)
    }
}
