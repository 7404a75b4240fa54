/*
 * The Wi-Fi check that the covi player asks before a video set to play on Wi-Fi only starts by itself:
 * whether the device's active network is Wi-Fi.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zenvitec.lib.covi.BuzzCoviWifiStateChecker

class VideoLoadErrorListener(private val context: Context) : BuzzCoviWifiStateChecker {
    override fun isWifiConnected(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        return manager.getNetworkCapabilities(manager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }
}
