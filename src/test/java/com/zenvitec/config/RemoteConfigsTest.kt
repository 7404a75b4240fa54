/*
 * Robolectric tests of the SDK's remote configs. The values the server holds for the app id are
 * read through BuzzAdBenefitBase's remoteConfigs and cached in the configs DataStore together with
 * a last-updated time. They are fetched again only once that time is more than six hours old, and
 * when the server cannot be reached the defaults are returned. setUp clears the DataStore so that
 * no values or timestamp carry over between tests.
 */
package com.zenvitec.config

import android.app.Application
import androidx.datastore.preferences.core.edit
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.config.internal.ConfigsService
import com.zenvitec.config.internal.configsDataStore
import com.zenvitec.sdk.BenefitSdkFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigsTest {
    private lateinit var fixture: BenefitSdkFixture

    @Before
    fun setUp() {
        fixture = BenefitSdkFixture()
        runBlocking { fixture.app.configsDataStore.edit { it.clear() } }
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    @Test
    fun configsAreFetchedStoredAndRefetchedOnlyOnceSixHoursHavePassed() {
        // The server holds the values as strings; they are read back typed, as true and as 90L.
        fixture.state.configs[BenefitSdkFixture.APP_ID] =
            mutableMapOf("buzzad_native_to_hub_enabled" to "true", "buzzad_native_to_hub_interval" to "90")
        fixture.initialize()
        val remoteConfigs = BuzzAdBenefitBase.getInstance().remoteConfigs

        assertEquals(true, runBlocking { remoteConfigs.isNativeToHubEnabled() })
        assertEquals(90L, runBlocking { remoteConfigs.getNativeToHubIntervalSec() })

        // Within six hours the stored values are used, whatever the server says now.
        fixture.state.configs[BenefitSdkFixture.APP_ID] = mutableMapOf("buzzad_native_to_hub_enabled" to "false")
        assertEquals(true, runBlocking { remoteConfigs.isNativeToHubEnabled() })

        // Stored seven hours ago: outdated, so the next read fetches again.
        runBlocking {
            fixture.app.configsDataStore.edit {
                // Setting the key to now minus 7 × 3,600,000 ms, which is 25,200,000 ms, puts the
                // cache past six hours (21,600,000 ms) without waiting.
                it[ConfigsService.lastUpdatedTimeMillisKey] = System.currentTimeMillis() - 7 * 3_600_000L
            }
        }
        assertEquals(false, runBlocking { remoteConfigs.isNativeToHubEnabled() })
    }

    @Test
    fun anUnreachableServerLeavesTheDefaults() {
        // Stopping the server before initialize means no fetch can succeed; the defaults are true
        // for auto refresh and an empty route path.
        fixture.server.stop()
        fixture.initialize()
        val remoteConfigs = BuzzAdBenefitBase.getInstance().remoteConfigs
        assertEquals(true, runBlocking { remoteConfigs.isAutoRefreshEnabled() })
        assertEquals("", runBlocking { remoteConfigs.getNativeToHubRoutePath() })
    }
}
