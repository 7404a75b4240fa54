/*
 * Supplies the OkHttpClient that NetworkModule.Companion.providesOkHttpClient builds around a
 * single Interceptor. The interceptor is read from interceptorProvider when get() runs. The
 * module's result is handed to Preconditions.checkNotNull before it is returned.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<Interceptor> interceptorProvider;

  public NetworkModule_Companion_ProvidesOkHttpClientFactory(
      Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Exactly one Interceptor reaches the module for each client built here.
    return providesOkHttpClient(interceptorProvider.get());
  }

  public static NetworkModule_Companion_ProvidesOkHttpClientFactory create(
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_Companion_ProvidesOkHttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(Interceptor interceptor) {
    OkHttpClient client = NetworkModule.Companion.providesOkHttpClient(interceptor);
    Preconditions.checkNotNull(client);
    return client;
  }
}
