/*
 * The start command (README): starts the app server's replacement on the port the settings name,
 * runs the app as Android would (the manifest's application, then its launcher activity, and each
 * activity that one starts), walks it to its first screen, prints the screen's visible texts and
 * saves a screenshot to target/start-screen.png.
 *     mvn -B test -Dtest=StartAppTest
 */
package kr.pelnolia.moneypig

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import kr.pelnolia.moneypig.server.AppRoutes
import kr.pelnolia.moneypig.server.AppServer
import kr.pelnolia.moneypig.server.AppState
import kr.pelnolia.moneypig.ui.splash.SplashActivity
import kr.pelnolia.moneypig.ui.splash.SplashFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartAppTest {

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun visibleTexts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out)
    }

    @Test
    fun startsTheAppToItsFirstScreen() {
        val server = AppRoutes.install(AppServer(18080), AppState()).start()
        try {
            val app = RuntimeEnvironment.getApplication()
            println("application: ${app.javaClass.name}")
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity: Activity = Robolectric.buildActivity(
                Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
            ).setup().get()
            println("launcher activity: ${activity.javaClass.name}")
            // Each activity the current one starts (the splash, for a result) is started in turn.
            while (true) {
                idle { shadowOf(activity).peekNextStartedActivity() != null }
                val next: Intent = shadowOf(activity).nextStartedActivity ?: break
                next.getStringExtra("error")?.let { println("crash: $it") }
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, next).setup().get()
                println("started: ${cls.name}")
            }
            // The splash screen's status check and routing settle on the first screen.
            if (activity is SplashActivity) {
                idle {
                    val top = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                    top != null && top !is SplashFragment
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            val root = activity.window.decorView
            val texts = mutableListOf<String>()
            visibleTexts(root, texts)
            println("first screen: ${activity.javaClass.simpleName} / " +
                ((activity as? SplashActivity)?.supportFragmentManager?.findFragmentById(R.id.fragmentContainerView)?.javaClass?.simpleName ?: ""))
            println("visible texts:")
            texts.forEach { println("  $it") }
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
            assertTrue(texts.isNotEmpty())
        } finally {
            server.stop()
        }
    }
}
