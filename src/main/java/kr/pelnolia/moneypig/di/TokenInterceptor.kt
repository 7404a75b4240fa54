/*
 * Runs on every request of the app's OkHttpClient. It sends the request to the app's server, named
 * by the api_base_url setting (also Retrofit's base URL), so the endpoints that ApiService gives
 * as absolute URLs (event posts, the eCPM table, Coupang products) reach that server too; and,
 * once a JWT is stored in PrefManager, it adds it as "Authorization: Bearer <jwt>".
 */
package kr.pelnolia.moneypig.di

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.manager.PrefManager
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor @Inject constructor(
    @ApplicationContext context: Context,
) : Interceptor {

    val baseUrl: HttpUrl = context.getString(R.string.api_base_url).toHttpUrl()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder()
            .scheme(baseUrl.scheme)
            .host(baseUrl.host)
            .port(baseUrl.port)
            .build()
        val builder = request.newBuilder().url(url)
        val jwt = PrefManager.jwtToken
        if (!jwt.isNullOrEmpty()) {
            builder.header("Authorization", "Bearer $jwt")
        }
        return chain.proceed(builder.build())
    }
}
