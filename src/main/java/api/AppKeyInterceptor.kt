/*
 * Adds the app key of the config to every request to the ad server.
 */
package api

import okhttp3.Interceptor
import okhttp3.Response

class AppKeyInterceptor(private val config: ApiConfig, private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(HEADER, config.appKey).build())

    companion object {
        const val HEADER = "X-App-Key"
    }
}
