/*
 * The ad server the SDK talks to: the app key sent with every request and the base URL. The URL
 * is a setting: manifest meta-data DARO_SERVER_URL (read by DaroServiceInitializer), or serverUrl
 * set before the SDK starts.
 */
package api

class ApiConfig(val appKey: String, val debug: Boolean) {
    val baseUrl: String
        get() = serverUrl ?: throw IllegalStateException("No ad server URL (meta-data DARO_SERVER_URL)")

    companion object {
        @JvmStatic
        var serverUrl: String? = null
    }
}
