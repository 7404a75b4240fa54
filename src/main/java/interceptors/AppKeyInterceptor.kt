/*
 * Adds Sentry's X-Sentry-Auth header, naming the DSN's public key, to every request of the crash
 * reporter. variant only tells call sites apart.
 */
package interceptors

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import okhttp3.Interceptor
import okhttp3.Response

internal class AppKeyInterceptor(
    private val sentryConfig: SentryConfig,
    @Suppress("unused") private val variant: Int,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader(
                "X-Sentry-Auth",
                "Sentry sentry_version=7, sentry_client=sentrylight/1.0, sentry_key=${sentryConfig.publicKey}",
            )
            .build()
        return chain.proceed(request)
    }
}
