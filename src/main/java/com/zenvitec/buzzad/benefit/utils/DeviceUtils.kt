/*
 * Device state checks of the SDK.
 */
package com.zenvitec.buzzad.benefit.utils

import android.content.Context
import android.net.ConnectivityManager

object DeviceUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
