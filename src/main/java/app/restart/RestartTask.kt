/*
 * Reselects the ad service provider that matches the configured target adapter, and if that
 * throws, it schedules an app relaunch through an alarm and kills the process. The other helpers
 * start a loader or detach a view from its lifecycle.
 */
package app.restart

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import ad.network.AdapterFactory
import config.AdConfigStore
import app.network.DaroServiceInitializer
import ad.popup.DaroAdLoader
import droom.daro.view.DaroAdView
import android.app.Application

fun restartWithApplication(application: Application) {
    val providers = DaroServiceInitializer.providers
    try {
        System.gc()
        // The first provider whose primaryNetwork equals AdConfigStore.targetAdapter wins, and
        // with no match serviceProvider is set to null.
        var selected: AdapterFactory? = null
        for (provider in providers) {
            if (provider.getPrimaryNetwork() == AdConfigStore.targetAdapter) {
                selected = provider
                break
            }
        }
        DaroServiceInitializer.serviceProvider = selected

        if (DaroServiceInitializer.serviceProvider == null) {
            return
        }

        DaroServiceInitializer.serviceProvider?.getPrimaryNetwork()
    } catch (error: Exception) {
        // Schedule a relaunch of the app and kill the current process
        val intent = application.packageManager
            .getLaunchIntentForPackage(application.packageName)
        // FLAG_CANCEL_CURRENT drops any earlier matching pending intent with request code 0 before
        // this one is created.
        val pendingIntent = PendingIntent.getActivity(
            application,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm fires 100 ms later in wall-clock time, and the process is killed straight
        // after, so only the alarm can bring the app back.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent)
        android.os.Process.killProcess(android.os.Process.myPid())
    }
}

fun restartWithAdLoader(loader: DaroAdLoader) {
    loader.startLoad()
}

fun restartWithAdView(view: DaroAdView<*, *>) {
    // Stops the view observing its owner's lifecycle, skipped when there is no owner, and then
    // clears the owner.
    view.lifecycleOwner?.lifecycle?.removeObserver(view)
    view.lifecycleOwner = null
}
