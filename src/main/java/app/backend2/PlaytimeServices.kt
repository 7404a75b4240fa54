/*
 * Gives the process one shared BackendClient and EventManager, built lazily from the application
 * context stored by init, so init must run before backend, backendInstance or getEventManager is
 * read. The first read of the client gathers screen size, app version, package name, device type
 * and target SDK into a BackendSetupInfo. It then reuses BackendClient.instance if that is set, or
 * else creates and stores a new client under a lock on the BackendClient class.
 */
package app.backend2

import android.content.Context
import app.backend.BackendSetupInfo
import io.adjoe.sdk.PlaytimeException

internal object PlaytimeServices {
    private val backendLazy = lazy {
        val screenSize = DeviceUtils.getScreenSize(appContext)
        val packageName = appContext.packageName
        val appVersion = DeviceUtils.getAppVersion(appContext)
        val context = appContext
        // Falls back to 0, so a failed lookup is logged and client setup still goes on.
        val targetSdkVersion = try {
            context.applicationContext.applicationInfo.targetSdkVersion
        } catch (e: Exception) {
            Log.warn(DeviceUtils.TAG, "Exception while retrieving TargetSDKVersion", e)
            0
        }
        val deviceType = DeviceUtils.getDeviceType(appContext)
        val backendSetupInfo = BackendSetupInfo(screenSize, appVersion, packageName, deviceType, targetSdkVersion)

        val backendApi = backendApiLazy.value

        synchronized(BackendClient::class.java) {
            try {
                BackendClient.instance ?: BackendClient(backendApi, backendSetupInfo).also {
                    BackendClient.instance = it
                }
            } catch (illegalStateException: IllegalStateException) {
                // A constructor IllegalStateException is rethrown as a PlaytimeException; the lazy
                // then stays uninitialized, so the next access runs the whole setup again.
                val errorMessage = "Error while instantiating Backend API helper."
                Log.error("AdjoeBackend", errorMessage, illegalStateException)
                throw PlaytimeException(illegalStateException)
            }
        }
    }

    val backendApiLazy = lazy { BackendApi.getInstance(appContext) }

    @Volatile
    lateinit var appContext: Context
        private set

    fun init(context: Context) {
        // Only the first call stores a context and later calls are ignored; the application
        // context is kept, not the context passed in.
        if (!::appContext.isInitialized) {
            synchronized(this) {
                appContext = context.applicationContext
            }
        }
    }

    val backend: BackendClient
        get() = backendInstance

    val backendInstance: BackendClient
        get() = backendLazy.value

    fun getEventManager(): EventManager {
        val backendClient = backendInstance
        val eventManagerInstance = EventManager.instance ?: synchronized(EventManager.lock) {
            EventManager.instance ?: EventManager(backendClient).also { EventManager.instance = it }
        }

        return eventManagerInstance
    }
}
