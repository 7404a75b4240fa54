/*
 * Starts the AppLovin SDK with MAX mediation, using a key read from the app's manifest meta-data.
 * It suspends the caller until the SDK reports that initialization has finished. The activity
 * lifecycle callbacks are implemented with empty bodies.
 */
package applovin.init

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object AppLovinInitializer : Application.ActivityLifecycleCallbacks {

    suspend fun initialize2(context: Context) = suspendCancellableCoroutine<Unit> { cont ->
        val appInfo = context.packageManager.getApplicationInfo(context.packageName, 128)
        // A missing meta-data bundle or key gives an empty string rather than null, so the builder
        // always receives a String.
        val appLovinKey: String = appInfo.metaData?.getString("APPLOVIN_KEY").orEmpty()

        val initConfig =
            AppLovinSdkInitializationConfiguration.builder(appLovinKey, context)
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .build()

        val appLovinSdk = AppLovinSdk.getInstance(context)
        // The coroutine resumes only from this completion callback.
        appLovinSdk.initialize(initConfig) {
            cont.resume(Unit)
        }
        // Makes the block end in Unit, whatever initialize returns.
        Unit
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }
}
