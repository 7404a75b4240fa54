/*
 * Base of the earning screen tests: a signed-up user (ServerJobTest: the app server's replacement
 * on the settings' port, JWT in PrefManager), MainActivity started as the manifest's launcher with
 * the splash answering OK, then a tab chosen on its bottom bar. waitFor runs the main looper (its
 * clock advances, so ads, count-downs and animations play out) until a condition holds.
 */
package kr.pelnolia.moneypig.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Message
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.network.DaroServiceInitializer
import app.network.DispatchRunnable
import app.network.endAdSdk
import app.network.resetAdSdk
import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase
import com.zenvitec.sdk.BenefitSdkFixture
import kr.pelnolia.moneypig.server.AdRoutes
import kr.pelnolia.moneypig.server.AdServerState
import kr.pelnolia.moneypig.server.BenefitRoutes
import kr.pelnolia.moneypig.server.BenefitServerState
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.attachProcessLifecycle
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

abstract class MainTabTest : ServerJobTest() {
    lateinit var mainController: ActivityController<MainActivity>
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val app: Application = RuntimeEnvironment.getApplication()
    /** The benefit SDK's side of the server. */
    val benefit = BenefitServerState()

    /**
     * The rest of this machine's server (the ad SDK's routes, the benefit SDK's), WorkManager (the
     * startup provider that starts it on a device doesn't run here) and the ad SDK's process-wide
     * state as a fresh process has it; the SDK start PlayApplication posts once per process is
     * posted for this test's application unless its onCreate just did.
     */
    @Before
    fun startAppParts() {
        AdRoutes.install(server, AdServerState())
        BenefitRoutes.install(server, benefit)
        val work = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }.build()
        // work-runtime's own in-memory WorkManager (createTestWorkManager, hidden from Kotlin callers).
        WorkManagerImpl.setDelegate(Class.forName("androidx.work.impl.WorkManagerImplExtKt")
            .getMethod("createTestWorkManager", Context::class.java, Configuration::class.java, TaskExecutor::class.java)
            .invoke(null, app, work, WorkManagerTaskExecutor(work.taskExecutor)) as WorkManagerImpl)
        attachProcessLifecycle()
        var message: Message? = ReflectionHelpers.getField(Looper.getMainLooper().queue, "mMessages")
        var posted = false
        while (message != null) {
            posted = posted || (message.callback as? DispatchRunnable)?.operation == 0
            message = ReflectionHelpers.getField(message, "next")
        }
        resetAdSdk(null)
        // A device with Play services has an advertising id (the benefit SDK's consent needs it); Robolectric's has none.
        LoadAdIdUseCase.a = BenefitSdkFixture.AD_ID
        if (!posted) Handler(Looper.getMainLooper()).post(DispatchRunnable(0, app, false))
    }

    /** The ad SDK's work ends (endAdSdk) before every activity closes; WorkManager goes with them. */
    @After
    fun stopAppParts() {
        endAdSdk { controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } } }
        WorkManagerImpl.setDelegate(null)
    }

    fun waitFor(what: String, cond: () -> Boolean) =
        kr.pelnolia.moneypig.waitFor(what, { "(ads up: ${DaroServiceInitializer.initState.value})" }, cond)

    /** Lets [seconds] of the main looper's clock pass. */
    fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * MainActivity as the launcher starts it; the splash it starts for a result answers OK with
     * [isNewUser] ("" a known user, "N" a returning one), after the notice list has come when
     * [awaitNotice].
     */
    fun startMain(isNewUser: String = "", awaitNotice: Boolean = false): MainActivity {
        mainController = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }
        val main = mainController.get()
        if (awaitNotice) waitFor("the notice list") { main.viewModel.appOpenData.value != null }
        val splash = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).nextStartedActivity
        shadowOf(main).receiveResult(splash.intent, Activity.RESULT_OK, Intent().putExtra("isNewUser", isNewUser))
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Chooses a tab on the bottom bar and returns its fragment once its view is up. */
    inline fun <reified F : Fragment> MainActivity.tab(navId: Int, tag: String): F {
        setNavigation(navId)
        waitFor(tag) { (supportFragmentManager.findFragmentByTag(tag) as? F)?.view != null }
        return supportFragmentManager.findFragmentByTag(tag) as F
    }

    inline fun <reified F : Fragment> FragmentActivity.shown(tag: String): F {
        waitFor(tag) { (supportFragmentManager.findFragmentByTag(tag) as? F)?.isResumed == true }
        return supportFragmentManager.findFragmentByTag(tag) as F
    }

    /** A finger wiping [this] view from edge to edge, row by row (the scratch cards). */
    fun View.scratch() {
        fun touch(action: Int, x: Float, y: Float) {
            val t = SystemClock.uptimeMillis()
            dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        var y = 10f
        while (y < height) {
            touch(MotionEvent.ACTION_DOWN, 0f, y)
            touch(MotionEvent.ACTION_MOVE, width.toFloat(), y)
            touch(MotionEvent.ACTION_UP, width.toFloat(), y)
            y += 20f
        }
    }

    /** Starts an activity with [intent], as Android would. */
    fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().also { controllers += it }.get()

    /** Starts the activity [from] asked for last. */
    fun <A : Activity> started(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        check(intent?.component?.className == type.name) { "started ${intent?.component?.className}, not ${type.name}" }
        return open(type, intent)
    }
}
