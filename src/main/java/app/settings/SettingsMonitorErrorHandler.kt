/*
 * Logs any received error under the SettingsMonitor tag.
 */
package app.settings

import com.zenvitec.lib.BuzzLog

object SettingsMonitorErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        BuzzLog.e("SettingsMonitor", error)
    }
}
