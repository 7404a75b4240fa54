/*
 * The SentryLightComponent SentryLightComponentBuilder fills: the scoped providers it wired, and
 * inject, which hands SentryLight its SentryAPI.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import com.google.gson.Gson;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight_MembersInjector;
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;
import javax.inject.Provider;

/**
 * The provider fields are package-visible so SentryLightComponentBuilder can fill them; inject
 * reads providesSentryAPIProvider, so that field must be set before inject runs.
 */
final class SentryLightComponentImpl implements SentryLightComponent {
  Provider<Gson> providesGsonProvider;

  Provider<SentryConfig> sentryConfigInstance;

  Provider<SentryAPI> providesSentryAPIProvider;

  @Override
  public void inject(SentryLight sentryLight) {
    // Gets the SentryAPI from the provider on each call and hands it to SentryLight through its
    // members injector.
    SentryLight_MembersInjector.injectSentryAPI(sentryLight, providesSentryAPIProvider.get());
  }
}
