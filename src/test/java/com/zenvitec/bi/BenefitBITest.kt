/*
 * Tests the benefit SDK's event tracking end to end against the fixture's server. After initialize
 * and login, tracked events are stored on the device and posted in batches of ten. Categories that
 * the server lists in its type filter are then neither stored nor posted. The server state
 * collects posted events per app ID, and the test reads them while holding the server's monitor.
 */
package com.zenvitec.bi

import android.app.Application
import com.zenvitec.buzzad.benefit.BenefitBI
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
class BenefitBITest {
    private lateinit var fixture: BenefitSdkFixture

    @Before
    fun setUp() {
        fixture = BenefitSdkFixture()
        // Deleting the event database before each test keeps events stored by another test from
        // counting toward a batch.
        fixture.app.deleteDatabase("bi-database_${BenefitSdkFixture.APP_ID}")
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    /**
     * The list is copied while holding the server's monitor, so the assertions read a fixed
     * snapshot.
     */
    private fun posted() = synchronized(fixture.server) { fixture.state.events[BenefitSdkFixture.APP_ID].orEmpty().toList() }

    @Test
    fun eventsAreStoredThenPostedInBatchesAndFilteredAsTheServerAsks() {
        fixture.initialize()
        fixture.login("user-5")
        // init reports app_open; nine more make a batch of ten.
        repeat(9) { BenefitBI.trackEvent(unit = 42L, category = "native", eventName = "impression_$it", attributes = mapOf("n" to it)) }
        fixture.waitUntil { posted().size == 10 }
        // The `app_open` event that init reports is posted with type `init_sdk`.
        val appOpen = posted().single { it.get("type").asString == "init_sdk" }
        assertEquals("app_open", appOpen.get("name").asString)
        val first = posted().single { it.get("name").asString == "impression_0" }
        assertEquals(42L, first.get("unit_id").asLong)
        // Attributes are posted as a JSON string, not as a nested object.
        assertEquals("{\"n\":0}", first.get("attributes").asString)

        // Posted events are gone from the device: the next batch needs ten new ones. The server
        // now filters "debug" events, which are no longer stored.
        fixture.state.eventTypeFilter += "debug"
        // Ten new events fill the second batch, bringing the posted total to 20.
        repeat(10) { BenefitBI.trackEvent(unit = null, category = "entry", eventName = "view_$it") }
        fixture.waitUntil { posted().size == 20 }
        repeat(5) { BenefitBI.trackEvent(unit = null, category = "debug", eventName = "trace_$it") }
        repeat(10) { BenefitBI.trackEvent(unit = null, category = "entry", eventName = "click_$it") }
        fixture.waitUntil { posted().size == 30 }
        // Only "entry" types come after the first 20. The five "debug" events never reached a
        // batch, and the ten "click" events alone filled the third one.
        assertEquals(listOf("entry"), posted().drop(20).map { it.get("type").asString }.distinct())
    }
}
