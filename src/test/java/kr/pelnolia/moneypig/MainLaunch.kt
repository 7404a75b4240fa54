/*
 * Starts MainActivity as the launcher does, sets up what androidx.startup's provider sets up once
 * per process (the process lifecycle and WorkManager) for the test's own application, and hands it the splash's result for a logged-in user, so the home tab comes up.
 */
package kr.pelnolia.moneypig

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import kr.pelnolia.moneypig.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

fun waitFor(what: String, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

fun bindProcessLifecycle() {
    val app = RuntimeEnvironment.getApplication()
    ProcessLifecycleOwner::class.java.getMethod("attach\$lifecycle_process_release", Context::class.java)
        .invoke(ProcessLifecycleOwner.get(), app)
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))
}

/** MainActivity after the splash answered RESULT_OK with the given isNewUser. */
fun launchMain(isNewUser: String = ""): MainActivity {
    bindProcessLifecycle()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val splash = shadowOf(main).nextStartedActivityForResult
    assertEquals(SplashActivity::class.java.name, splash.intent.component!!.className)
    shadowOf(main).receiveResult(splash.intent, Activity.RESULT_OK, Intent().putExtra("isNewUser", isNewUser))
    return main
}
