/*
 * Starts the mediation networks of an AdapterFactory: AppLovin MAX, initialized with the
 * application's APPLOVIN_KEY meta-data.
 */
package ad.network

import android.app.Application
import applovin.init.AppLovinInitializer

class InitializeAdaptersCoroutine(
    private val factory: AdapterFactory,
    private val application: Application,
    private val debug: Boolean,
) {
    suspend fun run() {
        AppLovinInitializer.initialize2(application)
    }
}
