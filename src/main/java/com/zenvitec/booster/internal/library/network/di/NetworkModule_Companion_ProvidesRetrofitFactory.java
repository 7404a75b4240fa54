/*
 * Supplies the Retrofit instance assembled by NetworkModule.Companion.providesRetrofit from a
 * Gson, an OkHttpClient and a URL string. Its inputs have the types produced by the Gson and
 * OkHttpClient factories in this package. Its output is the type the API factory consumes, so it
 * joins the serializer and HTTP client into the object the API is built from.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvidesRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<String> urlProvider;

  public NetworkModule_Companion_ProvidesRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public Retrofit get() {
    // Inputs are read in the order gson, okHttpClient, url. Because url is a plain String,
    // whichever Provider<String> is passed here decides the address.
    return providesRetrofit(gsonProvider.get(), okHttpClientProvider.get(), urlProvider.get());
  }

  public static NetworkModule_Companion_ProvidesRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider) {
    return new NetworkModule_Companion_ProvidesRetrofitFactory(gsonProvider, okHttpClientProvider, urlProvider);
  }

  /**
   * The module builds the Retrofit; this method only forwards the three arguments and passes the
   * result to Preconditions.checkNotNull.
   */
  public static Retrofit providesRetrofit(Gson gson, OkHttpClient okHttpClient, String url) {
    Retrofit retrofit = NetworkModule.Companion.providesRetrofit(gson, okHttpClient, url);
    Preconditions.checkNotNull(retrofit);
    return retrofit;
  }
}
