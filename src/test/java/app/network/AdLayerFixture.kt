/*
 * Test fixture for the ad layer: the replacement server with the ad routes on a free loopback
 * port, the SDK's process-wide state put back as a fresh process has it, the process brought to
 * STARTED by an activity, and a wait that runs the main looper (advancing its clock) until a
 * condition holds.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import api.ApiConfig
import analytics.events.AdEventRepository
import android.app.Application
import app.rewarded.DaroMRewardedAd
import com.applovin.sdk.AppLovinSdk
import config.AdConfigStore
import droom.daro.core.data.database.AdEventLogDatabase
import droom.daro.core.data.database.AdUnitInfoDatabase
import java.time.Duration
import kr.pelnolia.moneypig.server.AdRoutes
import kr.pelnolia.moneypig.server.AdServerState
import kr.pelnolia.moneypig.server.AppServer
import lorvidor.DaroMInterstitialAd
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import service.DaroServiceHolder

class AdLayerFixture(val state: AdServerState = AdServerState()) : AutoCloseable {
    val server: AppServer = AdRoutes.install(AppServer(0), state).start()
    val app: Application = RuntimeEnvironment.getApplication()
    lateinit var activity: Activity
    private var controller: ActivityController<out Activity>? = null

    init {
        // Android's InitializationProvider binds ProcessLifecycleOwner to the Application at
        // process start; each test here gets a new Application while the owner is process-wide,
        // so the fixture binds it to the test's own.
        ProcessLifecycleOwner::class.java.getMethod("attach\$lifecycle_process_release", Context::class.java)
            .invoke(ProcessLifecycleOwner.get(), app)
        // A device has an Android id; Robolectric's starts without one.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        DaroServiceInitializer.initState.value = false
        DaroServiceInitializer.isIdle = true
        DaroServiceInitializer.serviceProvider = null
        DaroServiceInitializer.pendingStart = true
        DaroServiceInitializer.loadBlocked = false
        DaroServiceHolder.daroService = null
        ApiConfig.serverUrl = server.baseUrl
        AdConfigStore.adUnits = emptyMap()
        AdConfigStore.initialized = false
        AdEventRepository.initialized = false
        // A flush left mid-way by an earlier test (its main looper was reset) still holds the
        // lock; a new process starts with it free.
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

    /** Starts an activity, which brings the process to STARTED. */
    fun startActivity(type: Class<out Activity> = Activity::class.java): Activity {
        controller = Robolectric.buildActivity(type).setup()
        activity = controller!!.get()
        return activity
    }

    /** PlayApplication.onCreate's start of the ad SDK. */
    fun postStart() {
        if (DaroServiceInitializer.pendingStart) {
            DaroServiceInitializer.pendingStart = false
            android.os.Handler(Looper.getMainLooper()).post(DispatchRunnable(0, app, false))
        }
    }

    /** The start as PlayApplication posts it, then waits until the SDK and MAX are up. */
    fun startSdk() {
        postStart()
        waitUntil { DaroServiceInitializer.initState.value && AppLovinSdk.isReady() }
    }

    /** Runs the main looper in 50 ms steps of its clock until [condition] holds (30 s of real time at most). */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) {
                "condition not reached: process=${androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.currentState} " +
                    "initState=${DaroServiceInitializer.initState.value} idle=${DaroServiceInitializer.isIdle} " +
                    "provider=${DaroServiceInitializer.serviceProvider} service=${DaroServiceHolder.daroService} " +
                    "config=${AdConfigStore.initialized} max=${AppLovinSdk.isReady()}"
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    override fun close() {
        // An event flush still running would go on into the next test's process state: it gets a
        // few seconds to end (one stuck on an unreachable server does not hold up the close).
        val end = System.currentTimeMillis() + 5_000
        while (AdEventRepository.mutex.isLocked && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // The process goes back to stopped, as with no activity left.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server.stop()
        val databases = listOfNotNull(AdEventLogDatabase.INSTANCE, AdUnitInfoDatabase.INSTANCE)
        AdEventLogDatabase.INSTANCE = null
        AdUnitInfoDatabase.INSTANCE = null
        // Closed off the main thread: a flush still running on Room's IO thread holds the connection,
        // and closing on the main thread could deadlock with it.
        Thread { databases.forEach { it.close() } }.apply { isDaemon = true; start(); join(5_000) }
    }
}
