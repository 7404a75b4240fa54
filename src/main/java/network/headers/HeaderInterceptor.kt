/*
 * OkHttp interceptor that copies every header from HeaderBuilder.getHeaders(context) onto each
 * outgoing request before passing it down the chain.
 */
package network.headers

import android.content.Context

import com.zenvitec.booster.internal.library.network.HeaderBuilder

import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderInterceptor(
    private val context: Context,
    private val headerBuilder: HeaderBuilder
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        for ((key, value) in headerBuilder.getHeaders(context)) {
            // addHeader appends rather than replaces, so a name already on the request keeps both
            // values.
            requestBuilder.addHeader(key, value)
        }
        return chain.proceed(requestBuilder.build())
    }
}
