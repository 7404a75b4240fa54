/*
 * Test fixture for the ad layer: the replacement server with the ad routes on a free loopback
 * port, the SDK's process-wide state put back as a fresh process has it (resetAdSdk), the process
 * brought to STARTED by an activity, and a wait that runs the main looper (advancing its clock)
 * until a condition holds.
 */
package app.network

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.applovin.sdk.AppLovinSdk
import config.AdConfigStore
import kr.pelnolia.moneypig.attachProcessLifecycle
import kr.pelnolia.moneypig.server.AdRoutes
import kr.pelnolia.moneypig.server.AdServerState
import kr.pelnolia.moneypig.server.AppServer
import kr.pelnolia.moneypig.waitFor
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import service.DaroServiceHolder

class AdLayerFixture(val state: AdServerState = AdServerState()) : AutoCloseable {
    val server: AppServer = AdRoutes.install(AppServer(0), state).start()
    val app: Application = RuntimeEnvironment.getApplication()
    lateinit var activity: Activity
    private var controller: ActivityController<out Activity>? = null

    init {
        // Each test here gets a new Application while the process lifecycle is process-wide.
        attachProcessLifecycle()
        resetAdSdk(server.baseUrl)
        DaroServiceInitializer.pendingStart = true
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

    fun waitUntil(condition: () -> Boolean) = waitFor("a condition", {
        "process=${ProcessLifecycleOwner.get().lifecycle.currentState} " +
            "initState=${DaroServiceInitializer.initState.value} idle=${DaroServiceInitializer.isIdle} " +
            "provider=${DaroServiceInitializer.serviceProvider} service=${DaroServiceHolder.daroService} " +
            "config=${AdConfigStore.initialized} max=${AppLovinSdk.isReady()}"
    }, condition)

    override fun close() {
        endAdSdk { controller?.pause()?.stop()?.destroy() }
        server.stop()
    }
}
