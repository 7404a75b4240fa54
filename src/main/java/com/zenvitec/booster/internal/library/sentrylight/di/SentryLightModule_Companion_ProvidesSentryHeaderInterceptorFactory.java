/*
 * Creates the OkHttp Interceptor for the SentryLight HTTP client from a SentryConfig. get() reads
 * the config from its provider at call time and passes it to the static method. That method
 * delegates to SentryLightModule.Companion and checks the result with
 * Preconditions.checkNotNullFromProvides. In SentryLightComponentBuilder, the config provider
 * used here is the same holder that is later given to the Retrofit factory.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory implements Factory<Interceptor> {
  public final Provider<SentryConfig> sentryConfigProvider;

  public SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(
      Provider<SentryConfig> sentryConfigProvider) {
    this.sentryConfigProvider = sentryConfigProvider;
  }

  @Override
  public Interceptor get() {
    return providesSentryHeaderInterceptor(sentryConfigProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory create(
      Provider<SentryConfig> sentryConfigProvider) {
    return new SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(sentryConfigProvider);
  }

  public static Interceptor providesSentryHeaderInterceptor(SentryConfig sentryConfig) {
    Interceptor interceptor = SentryLightModule.Companion.providesSentryHeaderInterceptor(sentryConfig);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
