/*
 * Builds the OkHttpClient for the SentryLight stack around one Interceptor. get() fetches the
 * interceptor from its provider, and the static method delegates to SentryLightModule.Companion
 * and checks the result with Preconditions.checkNotNullFromProvides. Only the interceptor is
 * passed in; every other client setting is decided inside SentryLightModule.Companion.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<Interceptor> interceptorProvider;

  public SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(
      Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesSentryOkHttpClient(interceptorProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory create(
      Provider<Interceptor> interceptorProvider) {
    return new SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient providesSentryOkHttpClient(Interceptor interceptor) {
    OkHttpClient client = SentryLightModule.Companion.providesSentryOkHttpClient(interceptor);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
