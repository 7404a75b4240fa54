/*
 * The start command (README): starts the app server's replacement (as AppServer.main does, every
 * route) on the port the settings name,
 * runs the app as Android would (the manifest's application, then its launcher activity and the
 * splash it asks for a result), walks a new user through the Kakao sign-in to the home tab, prints the screen's visible texts and
 * saves a screenshot to target/start-screen.png.
 *     mvn -B test -Dtest=StartAppTest
 */
package kr.pelnolia.moneypig

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import kr.pelnolia.moneypig.server.AppServer
import kr.pelnolia.moneypig.ui.splash.SplashActivity
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.home.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartAppTest {

    private fun visibleTexts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out)
    }

    @Test
    fun startsTheAppToItsFirstScreen() {
        val server = AppServer.withAllRoutes(18080).start()
        try {
            val app = RuntimeEnvironment.getApplication()
            println("application: ${app.javaClass.name}")
            bindProcessLifecycle()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activity: Activity = start(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
            println("launcher activity: ${activity.javaClass.name}")
            // The launcher asks the splash for a result; the splash's status check and routing
            // settle on the tutorial for a new user.
            val request = shadowOf(activity).nextStartedActivityForResult
            val splash = start(Class.forName(request.intent.component!!.className).asSubclass(SplashActivity::class.java), request.intent)
            println("started for a result: ${splash.javaClass.name}")
            // Kakao sign-in (the stand-in's account): the server registers and logs in the user;
            // then on without a friend code.
            val tutorial = kakaoLogin(splash)
            println("screen: ${tutorial.javaClass.simpleName}")
            println("signed in: ${PrefManager.userInfo?.user?._id}")
            tutorial.binding.loginButton.performClick()
            waitFor("the splash to finish") { splash.isFinishing }
            shadowOf(activity).receiveResult(request.intent, shadowOf(splash).resultCode, shadowOf(splash).resultIntent)
            val main = activity as MainActivity
            waitFor("the home tab") { (main.supportFragmentManager.findFragmentByTag("homeFragment") as? HomeFragment)?.isResumed == true }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            val root = activity.window.decorView
            val texts = mutableListOf<String>()
            visibleTexts(root, texts)
            val home = main.supportFragmentManager.fragments.singleOrNull { it.id == R.id.fragmentContainerView && !it.isHidden }
            println("first screen: ${activity.javaClass.simpleName} / ${home?.javaClass?.simpleName}")
            println("visible texts:")
            texts.forEach { println("  $it") }
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
            assertTrue(home is HomeFragment && texts.isNotEmpty())
        } finally {
            closeActivities()
            server.stop()
        }
    }
}
