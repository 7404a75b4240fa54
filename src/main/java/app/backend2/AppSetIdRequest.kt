/*
 * Requests the App Set ID from Google Play services when invoked as a no-argument function. It
 * attaches a completion listener that wraps a SuccessDispatchListener tied to the same
 * initializer. onAppSetIdReceived writes a received ID and its scope into that initializer's
 * preferences.
 */
package app.backend2

import adapters.CompleteListenerAdapter
import android.content.Context
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import kotlin.jvm.internal.Lambda
import app.listeners.SuccessDispatchListener
import java.time.format.DateTimeFormatter

class AppSetIdRequest(@JvmField val initializer: PlaytimeInitializer) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val playtimeInitializer = this.initializer
        val context: Context = playtimeInitializer.context
        val z = SuccessDispatchListener(playtimeInitializer, 3)
        val formatter: DateTimeFormatter = DateUtils.formatter
        AppSet.getClient(context).appSetIdInfo.addOnCompleteListener(CompleteListenerAdapter(z, 2))
    }

    companion object {
        // Stores the App Set ID and its scope in the initializer's preferences.
        private fun saveAppSetId(initializer: PlaytimeInitializer, appSetIdInfo: AppSetIdInfo) {
            val id = appSetIdInfo.id
            val preferences = initializer.preferences
            preferences.put("ADJOE_APP_SET_IO", id)
            // Scope 1 is AppSetIdInfo's app scope, and any other value is recorded as developer.
            preferences.put("ADJOE_APP_SET_SCOPE", if (appSetIdInfo.scope == 1) "app" else "developer")
        }

        @JvmStatic
        fun onAppSetIdReceived(initializer: PlaytimeInitializer, info: AppSetIdInfo) {
            saveAppSetId(initializer, info)
        }
    }
}
