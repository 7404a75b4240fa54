/*
 * Defines the contract for launchers that land on a LaunchInfo. Subclasses override launch, which
 * does nothing by default, and report the outcome to an optional LauncherEventListener: success,
 * failure with a Status, or another app opened.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import androidx.annotation.RestrictTo
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterfaceInternal

/**
 * Base class of launchers that handle landing for a [LaunchInfo].
 */
@RestrictTo
abstract class LauncherInternal {
    interface LauncherEventListener {
        /**
         * Called when landing was succeeded.
         */
        fun onLandingSucceeded(launcher: LauncherInternal, launchInfo: LaunchInfo)

        /**
         * Called when landing failed.
         * @param status : A [Status] representing why it failed.
         */
        fun onLandingFailed(launcher: LauncherInternal, launchInfo: LaunchInfo, status: Status)

        /**
         * Called when other 3rd party app was launched.
         */
        fun onOtherAppLaunched(launcher: LauncherInternal, launchInfo: LaunchInfo)

    }

    /**
     * These two values are the only failure reasons onLandingFailed can receive.
     */
    enum class Status {
        PageLoadFailed,
        LandingConditionNotSatisfied,
    }

    /**
     * @param javascriptInterfaces: Set this to inject custom javascriptInterfaces into the internal WebView
     */
    open fun launch(
        context: Context,
        launchInfo: LaunchInfo,
        listener: LauncherEventListener? = null,
        javascriptInterfaces: List<Class<out BuzzAdJavascriptInterfaceInternal>>? = null,
    ) {
    }

    companion object {
        private const val TAG: String = "Launcher"
    }
}
