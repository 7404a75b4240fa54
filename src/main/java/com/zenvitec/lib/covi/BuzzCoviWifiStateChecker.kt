/*
 * Tells whether the device is on Wi-Fi, for videos that play by themselves only there.
 */
package com.zenvitec.lib.covi

fun interface BuzzCoviWifiStateChecker {
    fun isWifiConnected(): Boolean
}
