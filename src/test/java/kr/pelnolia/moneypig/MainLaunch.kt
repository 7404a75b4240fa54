/*
 * Starts MainActivity as the launcher does, sets up what androidx.startup's provider sets up once
 * per process (the process lifecycle and WorkManager) for the test's own application, and hands it the splash's result for a logged-in user, so the home tab comes up.
 * waitFor is the tests' one wait (the main looper runs until a condition holds); kakaoLogin signs a
 * new user in on the splash's tutorial.
 */
package kr.pelnolia.moneypig

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.splash.SplashActivity
import kr.pelnolia.moneypig.ui.splash.TutorialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Runs the main looper, its clock 100 ms a step, until [cond] holds; after 30 s of real time it
 * fails, naming [what] and what [state] tells then.
 */
fun waitFor(what: String, state: () -> Any = { "" }, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what ${state()}" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

/**
 * Binds the process lifecycle (one for the whole JVM) to the test's own application, as Android's
 * InitializationProvider binds it at process start, counting no activity (an earlier test may have left some open).
 */
fun attachProcessLifecycle() {
    val process = ProcessLifecycleOwner.get()
    ReflectionHelpers.setField(process, "startedCounter", 0)
    ReflectionHelpers.setField(process, "resumedCounter", 0)
    ReflectionHelpers.setField(process, "pauseSent", true)
    ReflectionHelpers.setField(process, "stopSent", true)
    ProcessLifecycleOwner::class.java.getMethod("attach\$lifecycle_process_release", Context::class.java)
        .invoke(ProcessLifecycleOwner.get(), RuntimeEnvironment.getApplication())
}

fun bindProcessLifecycle() {
    attachProcessLifecycle()
    WorkManagerImpl.setDelegate(WorkManagerImpl(RuntimeEnvironment.getApplication(), Configuration.Builder().build()))
}

private val controllers = mutableListOf<ActivityController<out Activity>>()

/**
 * Starts an activity as Android would, kept for closeActivities; from then on, as on Android, the app
 * can start only the activities its manifest declares.
 */
fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).checkActivities(true)
    // The phone's own screens, which the app starts by action: a browser, the share chooser, the
    // photo picker, the permission dialog, the settings, the dialer and mail.
    val device = ComponentName("android", "DeviceActivity")
    shadowOf(app.packageManager).addActivityIfNotPresent(device)
    val permissions = ComponentName(app.packageManager.permissionControllerPackageName, "GrantPermissionsActivity")
    shadowOf(app.packageManager).addActivityIfNotPresent(permissions)
    shadowOf(app.packageManager).addIntentFilterForActivity(permissions,
        IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    val actions = listOf(Intent.ACTION_CHOOSER, MediaStore.ACTION_PICK_IMAGES, Settings.ACTION_SETTINGS,
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Settings.ACTION_APP_NOTIFICATION_SETTINGS, Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Intent.ACTION_DIAL, Intent.ACTION_SENDTO)
    for (action in actions) shadowOf(app.packageManager).addIntentFilterForActivity(device, IntentFilter(action).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        if (action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS || action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION ||
            action == Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS) addDataScheme("package")
        if (action == Intent.ACTION_DIAL) addDataScheme("tel")
        if (action == Intent.ACTION_SENDTO) addDataScheme("mailto")
        if (action == MediaStore.ACTION_PICK_IMAGES) addDataType("image/*")
    })
    shadowOf(app.packageManager).addIntentFilterForActivity(device, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme("http")
        addDataScheme("https")
    })
    return Robolectric.buildActivity(cls, intent).setup().also { controllers += it }.get()
}

/** Hands [intent] to an activity [start] started, as Android does for a single-top start (onNewIntent). */
fun newIntent(activity: Activity, intent: Intent) = controllers.single { it.get() === activity }.newIntent(intent)

/**
 * Stops and destroys what the test started, so the process lifecycle (one for the whole JVM) is
 * left stopped, as after a process's last screen, for the tests that follow.
 */
fun closeActivities() {
    controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    controllers.clear()
    // The process lifecycle sends its pause and stop 700 ms after the last activity stops.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** MainActivity after the splash answered RESULT_OK with the given isNewUser. */
fun launchMain(isNewUser: String = ""): MainActivity {
    bindProcessLifecycle()
    val main = start(MainActivity::class.java)
    val splash = shadowOf(main).nextStartedActivityForResult
    assertEquals(SplashActivity::class.java.name, splash.intent.component!!.className)
    shadowOf(main).receiveResult(splash.intent, Activity.RESULT_OK, Intent().putExtra("isNewUser", isNewUser))
    return main
}

/** A new user's Kakao login on the splash's tutorial (the server registers, then logs in the stand-in's account). */
fun kakaoLogin(splash: SplashActivity): TutorialFragment {
    waitFor("the tutorial") { splash.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) is TutorialFragment }
    val tutorial = splash.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as TutorialFragment
    tutorial.binding.kakaoLoginButton.performClick()
    waitFor("the login") { PrefManager.currentTutorialStep == "cycleInvite_step1" }
    return tutorial
}

/**
 * Watches a reward's coin container: gives where its first flying coin is as the second one is added,
 * some tens of ms into its flight, or null before that.
 */
fun firstCoinAsTheSecondSetsOff(coins: ViewGroup): () -> Pair<Float, Float>? {
    var first: Pair<Float, Float>? = null
    coins.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View, child: View) {
            if (first == null && coins.childCount == 3) first = coins.getChildAt(1).run { x to y }
        }
        override fun onChildViewRemoved(parent: View, child: View) {}
    })
    return { first }
}

/** Fails unless the coin at [first] set off from the coin image [coin], within its size. */
fun assertSetOffFrom(coin: View, first: Pair<Float, Float>) {
    assertEquals(coin.x, first.first, coin.width.toFloat())
    assertEquals(coin.y, first.second, coin.height.toFloat())
}

/**
 * Fails unless each view is shown with a size and, once its scrolling parents have brought it in as a
 * user would scroll, lies whole inside its window, and the window inside the 720x1480 screen: there a
 * user sees and taps it. The next frame is laid out first, as the user sees it.
 */
fun assertOnScreen(vararg views: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    for (v in views) {
        val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.toString())
        assertTrue("$name is shown", v.isShown)
        assertTrue("$name has a size (${v.width}x${v.height})", v.width > 0 && v.height > 0)
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val seen = Rect()
        val root = v.rootView
        assertTrue("$name lies whole in its window (seen $seen of ${v.width}x${v.height})",
            v.getGlobalVisibleRect(seen) && seen.width() == v.width && seen.height() == v.height)
        assertTrue("$name's window fits the screen (${root.width}x${root.height})", root.width <= 720 && root.height <= 1480)
    }
}
