/*
 * Builds the headers every SDK request carries: the app id, the SDK's name and version, and the
 * session key once a session exists (absent before login).
 */
package com.zenvitec.lib.header

class HeaderBuilder(
    private val appId: String,
    private val sdkName: String,
    private val sdkVersionName: String,
    private val sdkVersionCode: Int,
) {
    fun build(sessionKey: String?): Map<String, String?> = linkedMapOf(
        "Buzz-App-ID" to appId,
        "Buzz-Sdk-Name" to sdkName,
        "Buzz-Sdk-Version" to "$sdkVersionName($sdkVersionCode)",
        "Buzz-Session-Key" to sessionKey,
    )
}
