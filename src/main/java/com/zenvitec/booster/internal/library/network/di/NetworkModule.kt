/*
 * Builds the SDK's main HTTP stack inside BuzzBoosterScope. A HeaderBuilder feeds a
 * HeaderInterceptor, which the OkHttpClient runs before Brotli decoding. Retrofit then wraps that
 * client with a lenient Gson converter and an RxJava2 call adapter to create BuzzBoosterApi.
 * Dagger resolves the chain from the API down to Gson, taking Context, the @UnitId and @BaseUrl
 * strings and AuthorizationTokenManager from bindings outside this module. Every provider is
 * scoped, so each object is created once per component.
 */
package com.zenvitec.booster.internal.library.network.di

import android.content.Context
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.HeaderBuilder
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import network.headers.HeaderInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class NetworkModule {

    companion object {

        @BuzzBoosterScope
        @Provides
        @JvmName("providesBuzzBoosterApi\$buzz_booster_release")
        internal fun providesBuzzBoosterApi(retrofit: Retrofit): BuzzBoosterApi = retrofit.create(BuzzBoosterApi::class.java)

        @BuzzBoosterScope
        @Provides
        fun provideHeaderBuilder(
            @UnitId unitId: String?,
            authorizationTokenManager: AuthorizationTokenManager,
        ): HeaderBuilder {
            // Both version values are literals passed straight through to HeaderBuilder; unitId is
            // forwarded unchanged and may be null.
            return HeaderBuilder(
                "6.3.1",
                60305,
                unitId,
                authorizationTokenManager,
            )
        }

        @BuzzBoosterScope
        @Provides
        fun providesHeaderInterceptor(context: Context, headerBuilder: HeaderBuilder): Interceptor {
            return HeaderInterceptor(context, headerBuilder)
        }

        @BuzzBoosterScope
        @Provides
        fun providesOkHttpClient(headerInterceptor: Interceptor): OkHttpClient {
            // OkHttp runs application interceptors in the order they are added, so the header
            // interceptor sees each request before BrotliInterceptor does.
            val builder = OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)

            builder.addInterceptor(BrotliInterceptor)
            return builder.build()
        }

        @BuzzBoosterScope
        @Provides
        fun providesRetrofit(gson: Gson, okHttpClient: OkHttpClient, @BaseUrl baseUrl: String): Retrofit {
            // Retrofit rejects a base URL whose path does not end in "/", so a bad @BaseUrl
            // binding fails when this provider runs.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        @BuzzBoosterScope
        @Provides
        fun providesGson(): Gson {
            // Lenient mode lets Gson accept JSON that strict parsing would reject, such as
            // unquoted names or single-quoted strings.
            return GsonBuilder().setLenient().create()
        }
    }
}
