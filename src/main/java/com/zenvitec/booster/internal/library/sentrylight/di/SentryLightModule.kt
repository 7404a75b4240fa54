/*
 * Builds the crash reporter's own HTTP stack in SentryScope, separate from the SDK's main client.
 * The SentryConfig parsed from the DSN supplies both an AppKeyInterceptor and the base URL. The
 * OkHttpClient adds that interceptor before Brotli decoding. Retrofit then combines the client,
 * lenient Gson and an RxJava2 adapter to create SentryAPI.
 */
package com.zenvitec.booster.internal.library.sentrylight.di

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import interceptors.AppKeyInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class SentryLightModule {

    companion object {
        @SentryScope
        @Provides
        @JvmName("providesSentryAPI\$buzz_booster_release")
        internal fun providesSentryAPI(retrofit: Retrofit): SentryAPI {
            return retrofit.create(SentryAPI::class.java)
        }

        @SentryScope
        @Provides
        fun providesSentryOkHttpClient(headerInterceptor: Interceptor): OkHttpClient {
            val builder = OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
            builder.addInterceptor(BrotliInterceptor)
            return builder.build()
        }

        @SentryScope
        @Provides
        fun providesSentryHeaderInterceptor(sentryConfig: SentryConfig): Interceptor {
            // The second argument is a literal passed straight to AppKeyInterceptor.
            return AppKeyInterceptor(sentryConfig, 1)
        }

        @SentryScope
        @Provides
        fun providesRetrofit(gson: Gson, okHttpClient: OkHttpClient, sentryConfig: SentryConfig): Retrofit {
            return Retrofit.Builder()
                .baseUrl("${sentryConfig.scheme}://${sentryConfig.host}/api/${sentryConfig.projectId}/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        @SentryScope
        @Provides
        fun providesGson(): Gson {
            // Same lenient settings as the main network module, but a separate Gson instance owned
            // by this scope.
            return GsonBuilder().setLenient().create()
        }
    }
}
