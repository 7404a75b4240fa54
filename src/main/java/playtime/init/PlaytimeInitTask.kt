/*
 * Runs one of two jobs chosen by switchId: passing an uncaught exception on to the receiver, or
 * initializing the SDK for an app id. The constructor arguments are untyped and cast inside the
 * job, so each switchId needs a receiver, secondary value and payload of the matching shape.
 * Initialization records the attempt and stores the options. It then returns early if already
 * initialized, rejects a concurrent start, or sends an init request to the backend. Each outcome
 * is reported to the initializer as either success or a mapped error.
 */
package playtime.init

import app.backend2.DateUtils
import app.backend2.EngagementNotifier
import app.backend2.HttpStatusException
import app.backend2.IdleDeviceWorkScheduler
import app.backend2.Log2
import app.backend2.PermissionTask
import app.backend2.PlaytimeInitializer
import app.backend2.PlaytimeParamsStore
import app.backend2.PlaytimeServices
import app.backend2.PlaytimeUtils
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import common.InitState
import common.TaskRunner
import io.adjoe.protection.AdjoeProtectionNativeException
import io.adjoe.sdk.PlaytimeException
import io.adjoe.sdk.PlaytimeOptions
import io.adjoe.sdk.internal.d1
import io.adjoe.sdk.internal.k1_2
import java.io.Serializable
import java.net.HttpURLConnection

/**
 * Implementing () -> Unit lets an instance be handed to any runner that accepts a plain function.
 */
class PlaytimeInitTask(
    private val receiver: Any,
    private val secondary: Any?,
    private val payload: Serializable,
    private val switchId: Int,
) : () -> Unit {

    override fun invoke() {
        when (switchId) {
            // For switchId 0, secondary must be a Thread and payload a Throwable; any other id,
            // such as 1, runs initialization instead.
            0 -> (receiver as SentryLight).propagateUncaughtException(secondary as Thread, payload as Throwable)
            else -> initialize()
        }
    }

    private fun initialize() {
        // These casts sit outside the try block, so arguments of the wrong type throw
        // ClassCastException to the caller instead of reaching reportInitError.
        val appId = payload as String
        val options = secondary as PlaytimeOptions?
        val initializer = receiver as PlaytimeInitializer
        try {
            DateUtils.markInitAttempt(initializer.context)
            val optionsWrapper = options?.wrapper
            initializer.setWrapperName(optionsWrapper)
            PlaytimeParamsStore.saveParams(initializer.context, options?.params)
            IdleDeviceWorkScheduler.pruneWorkIfLowStorage(initializer.context)
            val initializedAppId = initializer.sharedPref.get("h", "")
            // The app id is written under "h" only when it differs from the stored one, so
            // re-initializing with the same id skips the write.
            if (appId != initializedAppId) {
                initializer.sharedPref.put("h", appId)
            }
            initializer.restoreUserState(options)
            // After one success, later calls run the permission task and report success again
            // without contacting the backend.
            if (InitState.initialized) {
                TaskRunner.execute(PermissionTask(initializer.context, 1))
                Log2.log("Already initialized.")
                PlaytimeUtils.resetSdkState()
                initializer.reportInitSuccess(initializer.context, options?.params)
                return
            } else if (InitState.initializing) {
                // This is thrown inside the try block, so the generic handler at the end catches
                // it and reports it as a PlaytimeException.
                throw IllegalStateException("Already initializing.")
            } else {
                InitState.initializing = true
                // "bg" is set only while it still holds the default 0, so the first-run value is
                // kept across later starts.
                if (initializer.sharedPref.get("bg", 0L) == 0L) {
                    initializer.sharedPref.put("bg", DateUtils.getCurrentDateString())
                }
                initializer.startDeviceStatusService(initializer.context)
                try {
                    PlaytimeServices.getBackend().requestInit(initializer.context, options, false, null, initializer.enabled)
                } catch (e: HttpStatusException) {
                    // 406 means the SDK is not available for this user; init finishes without an error
                    if (e.statusCode == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
                        initializer.reportInitSuccess(initializer.context, options?.params)
                        return
                    } else {
                        // Any other status goes to the outer HttpStatusException handler for
                        // mapping.
                        throw e
                    }
                }
                DateUtils.markSdkReady(initializer.context)
                // When "i" is set, the permission task and partner notification run only if a
                // background sync is due or "bl" is set; every branch still ends in
                // reportInitSuccess.
                if (initializer.sharedPref.get("i", false)) {
                    if (!DateUtils.isBackgroundSyncDue(initializer.context) && !initializer.sharedPref.get("bl", false)) {
                        initializer.reportInitSuccess(initializer.context, options?.params)
                    } else {
                        TaskRunner.execute(PermissionTask(initializer.context, 1))
                        EngagementNotifier.notifyPartnerApps(initializer.context)
                        initializer.reportInitSuccess(initializer.context, options?.params)
                    }
                } else {
                    initializer.reportInitSuccess(initializer.context, options?.params)
                }
            }
        } catch (exception: HttpStatusException) {
            val msg = "A client error occurred: ${exception.localizedMessage}"
            // Ranges are checked in order. For example, status 850 falls in 801..899 and goes to
            // d1, while 500 takes the last branch with the message "A server error occurred (HTTP
            // 500)".
            val internalSDKException = when {
                exception.statusCode in 801..899 -> d1(msg, exception)
                exception.statusCode == HttpURLConnection.HTTP_NOT_ACCEPTABLE -> PlaytimeException("Not available for this user", exception)
                else -> k1_2("A server error occurred (HTTP ${exception.statusCode})", exception)
            }
            initializer.reportInitError(initializer.context, internalSDKException, options?.params)
        } catch (exception: AdjoeProtectionNativeException) {
            Log2.log("An internal service error related to this build occurred.")
            // The native exception's details are not passed on; only a generic message goes to the
            // error report.
            initializer.reportInitError(initializer.context, PlaytimeException("An internal service error occurred."), options?.params)
        } catch (exception: Exception) {
            // Any other failure is wrapped whole, so its message and cause stay in the error
            // report.
            initializer.reportInitError(initializer.context, PlaytimeException(exception), options?.params)
        }
    }
}
