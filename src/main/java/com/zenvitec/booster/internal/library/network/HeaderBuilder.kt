/*
 * The headers every booster request carries: the SDK's version name and code, the app's package,
 * the unit id when there is one, and the user's token as a bearer authorization when one is set.
 */
package com.zenvitec.booster.internal.library.network

import android.content.Context
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager

class HeaderBuilder(
    private val sdkVersionName: String,
    private val sdkVersionCode: Int,
    private val unitId: String?,
    private val authorizationTokenManager: AuthorizationTokenManager,
) {
    fun getHeaders(context: Context): Map<String, String> {
        val headers = linkedMapOf(
            "Buzz-Booster-Sdk-Version" to sdkVersionName,
            "Buzz-Booster-Sdk-Version-Code" to sdkVersionCode.toString(),
            "Buzz-App-Package" to context.packageName,
        )
        unitId?.let { headers["Buzz-Unit-Id"] = it }
        authorizationTokenManager.getToken()?.let { headers["Authorization"] = "Bearer $it" }
        return headers
    }
}
