/*
 * Assembles the SentryLight dependency graph from a single required SentryConfig. setSentryConfig
 * has to be called before build(). build() then wires the factories in dependency order: config
 * holder, interceptor, OkHttpClient, Retrofit (also fed Gson and the config), and finally
 * SentryAPI. The returned MultiRoleAdapter keeps the wrapped providers in its fields.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import app.adapter.MultiRoleAdapter;

import factory.CoviAgentFactoryHolder;
import factory.LoadAdIdFactoryHolder;
import factory.ViewStateHandler;

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import com.moloco.sdk.internal.publisher.Preconditions2;

import java.util.Objects;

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
    Preconditions2.checkBuilderRequirement(SentryConfig.class, sentryConfig);
    SentryConfig config = sentryConfig;
    // The component is a shared multi-purpose class selected by its role number
    MultiRoleAdapter component = new MultiRoleAdapter(7);
    component.providesGsonProvider = ViewStateHandler.wrap(SentryLightModule_Companion_ProvidesGsonFactory.create());
    // One holder is created for the config and shared, so the interceptor and the Retrofit factory
    // read the same SentryConfig.
    CoviAgentFactoryHolder sentryConfigInstance = CoviAgentFactoryHolder.of(config);
    component.sentryConfigInstance = sentryConfigInstance;
    LoadAdIdFactoryHolder providesSentryOkHttpClientProvider = ViewStateHandler.wrap(SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory.create(ViewStateHandler.wrap(SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory.create(sentryConfigInstance))));
    // Reads providesGsonProvider and sentryConfigInstance back from the component through casts,
    // so both must already be assigned above when this line runs.
    component.providesSentryAPIProvider = ViewStateHandler.wrap(SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory.create(ViewStateHandler.wrap(SentryLightModule_Companion_ProvidesRetrofitFactory.create((LoadAdIdFactoryHolder) component.providesGsonProvider,
        providesSentryOkHttpClientProvider, (CoviAgentFactoryHolder) component.sentryConfigInstance))));
    return component;
  }
}
