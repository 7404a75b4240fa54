/*
 * Provides the network chain for the app's server: an OkHttpClient that runs every request through
 * TokenInterceptor, a Retrofit on the server's base URL (the api_base_url setting, which
 * TokenInterceptor reads) that turns each call into an ApiResponse and reads JSON with Gson, and
 * the ApiService built from it.
 */
package kr.pelnolia.moneypig.di

import api.response.AppCoroutineScopes
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.pelnolia.data.service.ApiService
import network.retrofit.SuspendCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(tokenInterceptor: TokenInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(tokenInterceptor)
            .build()

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(okHttpClient.interceptors.filterIsInstance<TokenInterceptor>().first().baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(SuspendCallAdapterFactory(AppCoroutineScopes.coroutineScope))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
