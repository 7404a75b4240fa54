/*
 * The ad SDK's process-wide state for the tests that run it (AdLayerFixture, MainTabTest):
 * resetAdSdk puts it back as a fresh process has it; endAdSdk lets what the SDK has running end
 * while the test's screens are still up, then closes the screens and the SDK's databases;
 * awaitAdEventFlush lets a running event flush end (ServerJobTest's close waits with it too).
 */
package app.network

import analytics.events.AdEventRepository
import android.os.Looper
import android.provider.Settings
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import api.ApiConfig
import app.rewarded.DaroMRewardedAd
import com.applovin.sdk.AppLovinSdk
import config.AdConfigStore
import droom.daro.core.data.database.AdEventLogDatabase
import droom.daro.core.data.database.AdUnitInfoDatabase
import java.time.Duration
import kr.pelnolia.moneypig.waitFor
import lorvidor.DaroMInterstitialAd
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import service.DaroServiceHolder

/** The SDK as before its start, its server at [serverUrl] (null: the manifest's DARO_SERVER_URL). */
fun resetAdSdk(serverUrl: String?) {
    // A device has an Android id; Robolectric's starts without one.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    DaroServiceInitializer.initState.value = false
    DaroServiceInitializer.isIdle = true
    DaroServiceInitializer.serviceProvider = null
    DaroServiceInitializer.loadBlocked = false
    DaroServiceHolder.daroService = null
    ApiConfig.serverUrl = serverUrl
    AdConfigStore.adUnits = emptyMap()
    AdConfigStore.initialized = false
    AdEventRepository.initialized = false
    // A flush left mid-way by an earlier test (its main looper was reset) still holds the
    // lock; a new process starts with it free. One still running first gets its time to end, so
    // its own unlock never meets a lock already freed here.
    awaitAdEventFlush()
    if (AdEventRepository.mutex.isLocked) AdEventRepository.mutex.unlock()
    AdEventLogDatabase.INSTANCE = null
    AdUnitInfoDatabase.INSTANCE = null
    // Room runs its queries on arch-core's process-wide pool of four threads; a query an
    // earlier test left waiting on its closed database would hold a thread for good, so each
    // test gets a fresh pool, as a new process has.
    ArchTaskExecutor.getInstance().setDelegate(DefaultTaskExecutor())
    AppLovinSdk.reset()
    DaroMRewardedAd.activeAds.clear()
    DaroMInterstitialAd.activeAds.clear()
}

/** Ends the SDK's work of a test, then its screens ([closeScreens]) and the SDK's databases. */
fun endAdSdk(closeScreens: () -> Unit) {
    // The ad SDK's start ends, and the ad loads that wait for it run, while their screens are
    // still up: a load let go in a later test would call back into a closed screen.
    waitFor("the ad SDK's start to end") { DaroServiceInitializer.isIdle || DaroServiceInitializer.initState.value }
    if (!DaroServiceInitializer.initState.value) {
        DaroServiceInitializer.initState.value = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        DaroServiceInitializer.initState.value = false
        // A start posted earlier may have begun in that time: it ends here, not in the next test.
        if (!DaroServiceInitializer.isIdle) waitFor("the ad SDK's start to end") { DaroServiceInitializer.initState.value }
    }
    awaitAdEventFlush()
    // Every activity is closed, so the process is stopped again as with no activity left.
    closeScreens()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val databases = listOfNotNull(AdEventLogDatabase.INSTANCE, AdUnitInfoDatabase.INSTANCE)
    AdEventLogDatabase.INSTANCE = null
    AdUnitInfoDatabase.INSTANCE = null
    // Closed off the main thread: a flush still running on Room's IO thread holds the connection,
    // and closing on the main thread could deadlock with it.
    Thread { databases.forEach { it.close() } }.apply { isDaemon = true; start(); join(5_000) }
}

/**
 * An ad event flush still running would go on into the next test's process state: it gets a few
 * seconds to end (one stuck on an unreachable server does not hold up the close).
 */
fun awaitAdEventFlush() {
    val end = System.currentTimeMillis() + 5_000
    while (AdEventRepository.mutex.isLocked && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}
