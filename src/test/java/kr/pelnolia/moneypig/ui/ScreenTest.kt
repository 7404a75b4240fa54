/*
 * Base of the money and account screen tests: the app as its manifest starts it (PlayApplication
 * with its Hilt component) against ServerJobTest's server replacement. A screen starts from the
 * intent its route builds; idle runs the main looper and its timers until a condition holds.
 */
package kr.pelnolia.moneypig.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.usecase.daro.GetEcpmUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.closeActivities
import kr.pelnolia.moneypig.waitFor
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

abstract class ScreenTest : ServerJobTest() {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun idle(what: String, until: () -> Boolean) = waitFor(what, cond = until)

    /** A screen opens after MainActivity, whose start stores the eCPM report that the screen's ad callbacks read. */
    fun <A : Activity> start(cls: Class<A>, intent: Intent = Intent()): A {
        PrefManager.ecpmReport = call { e, x -> GetEcpmUseCase(repository).execute({}, e, x) }.value
        return kr.pelnolia.moneypig.start(cls, intent.setClass(app, cls))
    }

    /** The screens close with the test: their ads' loads waiting for the ad SDK's start (a process-wide flow) end with them. */
    @After
    fun closeScreens() = closeActivities()

    /** Starts the activity that a screen asked for. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity = start(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    /** The next activity this one starts, directly or for a result. */
    fun Activity.started(): Intent {
        var next: Intent? = null
        idle("${javaClass.simpleName} starts an activity") { next = shadowOf(this).nextStartedActivity; next != null }
        return next!!
    }

    fun <F : Fragment> FragmentManager.find(cls: Class<F>): F? {
        for (f in fragments) {
            if (cls.isInstance(f) && f.isAdded && f.view != null) return cls.cast(f)
            if (f.isAdded) f.childFragmentManager.find(cls)?.let { return it }
        }
        return null
    }

    /** The fragment or dialog of this type once it is shown. */
    inline fun <reified F : Fragment> FragmentActivity.shown(): F {
        var found: F? = null
        idle("${F::class.java.simpleName} shown") { found = supportFragmentManager.find(F::class.java); found != null }
        return found!!
    }
}
