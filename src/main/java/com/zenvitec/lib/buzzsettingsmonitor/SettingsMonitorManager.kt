/*
 * Opens one or more settings screens and then starts a SettingsMonitor that watches for the
 * setting to change and returns to the app.
 */
package com.zenvitec.lib.buzzsettingsmonitor

import android.app.Activity
import android.content.Intent
import androidx.annotation.RequiresApi

class SettingsMonitorManager {

    private val tag = SettingsMonitorManager::class.java.simpleName

    private fun runMonitor(settingsMonitor: SettingsMonitor) {
        settingsMonitor.run()
    }

    @RequiresApi
    fun openSettingsActivity(settingsMonitor: SettingsMonitor, activity: Activity, vararg intents: Intent) {
        // The intents are launched as one stack with the last on top. Polling begins only after
        // the launch.
        activity.startActivities(intents)
        runMonitor(settingsMonitor)
    }
}
