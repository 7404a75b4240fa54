/*
 * Renders the saved money total into every home-screen widget instance and makes a tap on a widget
 * open MainActivity. onUpdate passes each widget id to updateWidgetData. updateWidgetData builds a
 * fresh RemoteViews from PrefManager.totalMoney and pushes it through AppWidgetManager. onReceive
 * only adds a toast for one custom action.
 */
package kr.pelnolia.moneypig.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.Toast

import java.util.Locale

import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.manager.PrefManager

class MoneyWidgetProvider : AppWidgetProvider() {

    /**
     * super.onReceive runs first so standard update broadcasts still reach onUpdate; the toast
     * fires only when the action string matches exactly.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val ACTION = "com.example.widget.REFRESH_ACTION"

        if (intent.action == ACTION) {
            Toast.makeText(context, "Widget Refreshed!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) {
            updateWidgetData(context, appWidgetManager, id)
        }
    }

    companion object {


        fun updateWidgetData(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.widget_layout)



            // Digits are grouped by the Korean locale, e.g. 1234567 shows as 1,234,567.
            views.setTextViewText(R.id.moneyTextView, String.format(Locale.KOREA, "%,d", PrefManager.totalMoney))

            val intent = Intent(context, MainActivity::class.java)
            // Request code 0 with FLAG_UPDATE_CURRENT means every widget instance shares this one
            // PendingIntent.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            views.setOnClickPendingIntent(R.id.rootView, pendingIntent)

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
