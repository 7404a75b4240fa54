/*
 * Treats the setting as done once Settings.canDrawOverlays reports that the app may draw overlays.
 * SettingsMonitor polls this check on every tick.
 */
package com.zenvitec.lib.buzzsettingsmonitor

import android.app.Activity
import android.content.Context
import android.provider.Settings

class OverlaySettingsMonitor(activity: Activity, postActivityClass: Class<*>, requestCode: Int = 0) :
    SettingsMonitor(activity, postActivityClass, requestCode) {

    companion object {
        private fun hasOverlayPermission(context: Context) : Boolean {

            return Settings.canDrawOverlays(context)

        }
    }

    override fun hasSet(activity: Activity) = hasOverlayPermission(activity)
}
