/*
 * The launcher used when the app sets none: opens the landing page with an ACTION_VIEW intent and
 * reports the landing, or PageLoadFailed when no app can open it.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterfaceInternal

class DefaultLauncher : LauncherInternal() {
    override fun launch(
        context: Context,
        launchInfo: LaunchInfo,
        listener: LauncherEventListener?,
        javascriptInterfaces: List<Class<out BuzzAdJavascriptInterfaceInternal>>?,
    ) {
        val intent = Intent(Intent.ACTION_VIEW, launchInfo.uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            listener?.onLandingSucceeded(this, launchInfo)
        } catch (e: ActivityNotFoundException) {
            listener?.onLandingFailed(this, launchInfo, Status.PageLoadFailed)
        }
    }
}
