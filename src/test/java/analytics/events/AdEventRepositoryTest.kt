/*
 * Job 6, ad events: a rewarded load and show log its request, response and impression to the Room
 * log, and the SDK's upload sends them to the ad server, which empties the log; a log reaching 20
 * events sends that batch by itself; a trim of a log past 800 events keeps its newest 800.
 */
package analytics.events

import ad.AdError2
import ad.AdInfo
import ad.listener.AdEventListener
import ad.listener.AdLoadCallback
import ad.popup.RetryAdLoader
import android.app.Application
import app.cynetia.DaroRewardedAdUnit
import app.network.AdLayerFixture
import app.rewarded.DaroMRewardedAd
import droom.daro.core.data.database.AdEventLogEntity
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdEventRepositoryTest {
    /**
     * Uses the default server state. Events the SDK uploads are collected in `state.events` under
     * their app key.
     */
    private val fixture = AdLayerFixture()
    /**
     * The key given here is the `adUnitId` that the first uploaded event's payload must carry.
     */
    private val unit = DaroRewardedAdUnit("YOUR_RV_MAIN_1_AD_KEY", "moneypig_android_RV_main_1")

    @After
    fun tearDown() = fixture.close()

    /**
     * `orEmpty` gives an empty list until the server has received anything for this app key.
     */
    private fun received() = fixture.state.events["moneypig-android"].orEmpty()

    /** Runs a suspending call off the main thread, as the SDK does, failing instead of hanging. */
    private fun <T> offMain(block: suspend () -> T): T {
        // Each call gets its own executor. `shutdown` in `finally` runs even when `get` throws
        // after its 30 seconds or rethrows the block's exception.
        val thread = Executors.newSingleThreadExecutor()
        try {
            return thread.submit<T> { runBlocking { block() } }.get(30, TimeUnit.SECONDS)
        } finally {
            thread.shutdown()
        }
    }

    /**
     * The count is read through the DAO on a background thread, like every other database call in
     * these tests.
     */
    private fun logCount() = offMain { AdEventRepository.adEventLogDao.getCount() }

    @Test
    fun anAdsEventsAreLoggedThenSentToTheServer() {
        val activity = fixture.startActivity()
        fixture.startSdk()
        var dismissed = false

        val loader = RetryAdLoader(activity, unit)
        loader.listener = object : AdLoadCallback<DaroMRewardedAd> {
            override fun onAdLoadSuccess(ad: DaroMRewardedAd, adInfo: AdInfo) {
                ad.adListener = object : AdEventListener {
                    override fun onDismiss(adInfo: AdInfo) { dismissed = true }
                }
                ad.show(activity)
            }
            override fun onAdLoadFail(err: AdError2) {}
        }
        loader.load()
        // Three rows stand for the request, response and impression. Waiting for them as well as
        // the dismiss makes sure the upload below finds all three logged.
        fixture.waitUntil { dismissed && logCount() >= 3 }

        // The upload is called directly here, not left to the 20-event batch, since only about
        // three events are logged.
        offMain { AdEventRepository.uploadEvents() }

        val sent = received()
        // `distinct` keeps the order in which types first appear, so this checks both the three
        // types and their order: request, response, impression.
        assertEquals(listOf("ad_request", "ad_response", "ad_impression"), sent.map { it["eventType"].asString }.distinct())
        assertEquals("YOUR_RV_MAIN_1_AD_KEY", sent.first()["payload"].asJsonObject["adUnitId"].asString)
        // A successful upload deletes the uploaded rows, leaving the log empty.
        assertEquals(0, logCount())
    }

    @Test
    fun twentyLoggedEventsAreSentAsOneBatch() {
        fixture.startActivity()
        fixture.startSdk()
        val info = AdInfo("moneypig_android_RV_main_1", "placeholder", 0.0, 0)

        // Nineteen events, `e0` to `e18`, stay one short of the 20 that send a batch. They are
        // only logged, and nothing reaches the server.
        repeat(19) { AdEventRepository.record(ImpressionEvent(unit, "e$it", info, it.toLong())) }
        fixture.waitUntil { logCount() == 19 }
        assertEquals(0, received().size)

        // The twentieth event triggers the send itself, with no `uploadEvents` call. The server
        // must then hold all 20, and the log must empty.
        AdEventRepository.record(ImpressionEvent(unit, "e19", info, 19))
        fixture.waitUntil { received().size == 20 }
        fixture.waitUntil { logCount() == 0 }
        // The server receives the batch in the order the events were recorded.
        assertEquals((0..19).map { "e$it" }, received().map { it["eventId"].asString })
    }

    @Test
    fun trimmingALogOf801EventsKeepsTheNewest800() {
        fixture.startActivity()
        fixture.startSdk()
        val dao = AdEventRepository.adEventLogDao
        // This inserts one row more than the trim keeps. Every row has an empty JSON object, so
        // only the ids tell them apart.
        offMain { repeat(801) { dao.insert(AdEventLogEntity(eventJson = "{}")) } }

        offMain { AdEventRepository.trimOldEvents() }

        assertEquals(800, logCount())
        // The oldest row left is expected to have id 2, the second one inserted. So the trim
        // removed exactly one row, the oldest.
        assertEquals(2L, offMain { dao.getOldest(1).single().id })
    }
}
