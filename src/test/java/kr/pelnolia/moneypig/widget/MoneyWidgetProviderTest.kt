/*
 * Stores a total in PrefManager, places a money widget through Robolectric's AppWidgetManager
 * shadow and checks the widget's view. The total must show with grouping commas, and a tap on the
 * widget's root must start MainActivity.
 */
package kr.pelnolia.moneypig.widget

import android.appwidget.AppWidgetManager
import android.widget.TextView
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.manager.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Widget: a placed money widget shows the saved total, and a tap opens the app. */
@RunWith(RobolectricTestRunner::class)
class MoneyWidgetProviderTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun widgetShowsTotalMoneyAndOpensTheApp() {
        // PrefManager is initialised with the application before totalMoney is written, and both
        // come before the widget is created, which reads the saved value.
        PrefManager.init(app)
        PrefManager.totalMoney = 1234567
        val widgets = shadowOf(AppWidgetManager.getInstance(app))

        val id = widgets.createWidget(MoneyWidgetProvider::class.java, R.layout.widget_layout)

        val view = widgets.getViewFor(id)
        assertEquals("1,234,567", view.findViewById<TextView>(R.id.moneyTextView)!!.text.toString())
        view.findViewById<android.view.View>(R.id.rootView)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
