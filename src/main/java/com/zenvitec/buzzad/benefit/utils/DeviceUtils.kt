/*
 * Device state checks of the SDK: the network, and the screen's orientation.
 */
package com.zenvitec.buzzad.benefit.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager

object DeviceUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        // Without a connectivity service the answer is false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        // With no active network the info is null, so the result is false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Every orientation except landscape counts as portrait, including ORIENTATION_UNDEFINED.
     */
    @JvmStatic
    fun isScreenOrientationPortrait(resources: Resources): Boolean =
        resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
}
