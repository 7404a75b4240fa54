/*
 * Holds screen size, app version and identity, device type and target SDK level, and prints them
 * all in toString.
 */
package app.backend

import android.graphics.Point

data class BackendSetupInfo(val screenSize: Point, val appVersion: Long, val appId: String, val deviceType: String, val targetSdkVersion: Int) {

    override fun toString(): String {
        return "BackendSetupInfo(screenSize=$screenSize, appVersion=$appVersion, appId=$appId, deviceType=$deviceType, targetSDKVersion=$targetSdkVersion)"
    }
}
