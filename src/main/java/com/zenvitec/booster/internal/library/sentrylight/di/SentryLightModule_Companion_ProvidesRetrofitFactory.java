/*
 * Builds the Retrofit object for the SentryLight stack from a Gson, an OkHttpClient and a
 * SentryConfig, each held as its own provider. get() resolves all three at call time and hands
 * them to the static providesRetrofit. That method delegates to SentryLightModule.Companion and
 * passes the result to Preconditions.checkNotNullFromProvides before returning it. The Retrofit
 * made here is the input that the SentryAPI factory consumes.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SentryLightModule_Companion_ProvidesRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SentryConfig> sentryConfigProvider;

  public SentryLightModule_Companion_ProvidesRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SentryConfig> sentryConfigProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sentryConfigProvider = sentryConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read in the parameter order of providesRetrofit: Gson, then client, then
    // config.
    return providesRetrofit(gsonProvider.get(), okHttpClientProvider.get(), sentryConfigProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesRetrofitFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SentryConfig> sentryConfigProvider) {
    return new SentryLightModule_Companion_ProvidesRetrofitFactory(gsonProvider, okHttpClientProvider, sentryConfigProvider);
  }

  /**
   * Static, so code that already holds plain values can build a Retrofit without wrapping them in
   * providers.
   */
  public static Retrofit providesRetrofit(Gson gson, OkHttpClient okHttpClient,
      SentryConfig sentryConfig) {
    Retrofit retrofit = SentryLightModule.Companion.providesRetrofit(gson, okHttpClient, sentryConfig);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
