/*
 * Assembles the SentryLight dependency graph from a single required SentryConfig. setSentryConfig
 * has to be called before build(). build() then wires the factories in dependency order: config
 * holder, interceptor, OkHttpClient, Retrofit (also fed Gson and the config), and finally
 * SentryAPI. The returned SentryLightComponentImpl keeps the wrapped providers in its fields.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import dagger.internal.Preconditions;

import java.util.Objects;

import okhttp3.OkHttpClient;

public final class SentryLightComponentBuilder implements SentryLightComponent.Builder {
  public SentryConfig sentryConfig;

  @Override
  public SentryLightComponent.Builder setSentryConfig(SentryConfig instance) {
    // A null argument fails right here with a NullPointerException, so a missing config surfaces
    // at the caller instead of inside build().
    Objects.requireNonNull(instance);
    this.sentryConfig = instance;
    return this;
  }

  @Override
  public SentryLightComponent build() {
    // The field stays null unless setSentryConfig was called; it is checked before any factory is
    // wired.
    Preconditions.checkBuilderRequirement(sentryConfig, SentryConfig.class);
    SentryConfig config = sentryConfig;
    SentryLightComponentImpl component = new SentryLightComponentImpl();
    component.providesGsonProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesGsonFactory.create());
    // One holder is created for the config and shared, so the interceptor and the Retrofit factory
    // read the same SentryConfig.
    Provider<SentryConfig> sentryConfigInstance = InstanceFactory.create(config);
    component.sentryConfigInstance = sentryConfigInstance;
    Provider<OkHttpClient> providesSentryOkHttpClientProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory.create(DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory.create(sentryConfigInstance))));
    // Reads providesGsonProvider and sentryConfigInstance back from the component, so both must
    // already be assigned above when this line runs.
    component.providesSentryAPIProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory.create(DoubleCheck.provider(SentryLightModule_Companion_ProvidesRetrofitFactory.create(component.providesGsonProvider,
        providesSentryOkHttpClientProvider, component.sentryConfigInstance))));
    return component;
  }
}
