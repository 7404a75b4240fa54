/*
 * Test fixture for the booster SDK: the replacement server with the booster routes on a free
 * loopback port, named to the SDK through the manifest's BASE_URL and SENTRY_DSN settings, the SDK
 * started as the app starts it (BuzzBooster.init, then setUser), and a wait that runs the main
 * looper until a condition holds.
 */
package com.zenvitec.booster

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterConfig
import com.zenvitec.booster.external.BuzzBoosterUser
import com.zenvitec.booster.internal.di.ErrorTrackerModule
import kr.pelnolia.moneypig.server.AppServer
import kr.pelnolia.moneypig.server.BoosterRoutes
import kr.pelnolia.moneypig.server.BoosterServerState
import kr.pelnolia.moneypig.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class BoosterFixture(val state: BoosterServerState = BoosterServerState()) : AutoCloseable {
    val server: AppServer = BoosterRoutes.install(AppServer(0), state).start()
    val app: Application = RuntimeEnvironment.getApplication()

    init {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData.apply {
            putString(BuzzBooster.BASE_URL_META_DATA, server.baseUrl + "booster/")
            putString(ErrorTrackerModule.SENTRY_DSN_META_DATA, "http://booster@127.0.0.1:${server.port}/1")
        }
    }

    /** ZenvitecSdk.initialize's start of the SDK, then the signed-in user (none for null). */
    fun start(userId: String? = USER_ID) {
        BuzzBooster.init(app, BuzzBoosterConfig(APP_KEY))
        BuzzBooster.setUser(userId?.let { BuzzBoosterUser.Builder().setUserId(it).build() })
    }

    /** The activity the app (or an SDK screen) asked to start last, created and resumed. */
    fun <T : Activity> launchNext(type: Class<T>): ActivityController<T> {
        val intent: Intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity started")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup()
    }

    fun waitUntil(condition: () -> Boolean) = waitFor("a condition", cond = condition)

    /** Signs the user out (as the app does at logout), then stops the server. */
    override fun close() {
        BuzzBooster.setUser(null)
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    companion object {
        const val APP_KEY = "booster-app"
        const val USER_ID = "user-1"
    }
}
