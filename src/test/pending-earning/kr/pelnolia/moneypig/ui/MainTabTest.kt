/*
 * Base of the earning screen tests: a signed-up user (ServerJobTest: the app server's replacement
 * on the settings' port, JWT in PrefManager), MainActivity started as the manifest's launcher with
 * the splash answering OK, then a tab chosen on its bottom bar. waitFor runs the main looper (its
 * clock advances, so ads, count-downs and animations play out) until a condition holds.
 */
package kr.pelnolia.moneypig.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.moneypig.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

abstract class MainTabTest : ServerJobTest() {
    lateinit var mainController: ActivityController<MainActivity>

    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Lets [seconds] of the main looper's clock pass. */
    fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * MainActivity as the launcher starts it; the splash it starts for a result answers OK with
     * [isNewUser] ("" a known user, "N" a returning one), after the notice list has come when
     * [awaitNotice].
     */
    fun startMain(isNewUser: String = "", awaitNotice: Boolean = false): MainActivity {
        mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        if (awaitNotice) waitFor("the notice list") { main.viewModel.appOpenData.value != null }
        val splash = shadowOf(main).nextStartedActivityForResult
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

    /** The texts a user sees in [this] view. */
    fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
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

    /** Starts the activity [from] asked for last, as Android would. */
    fun <A : Activity> started(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        check(intent?.component?.className == type.name) { "started ${intent?.component?.className}, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
