/*
 * Fills the sentryAPI field of an existing SentryLight object. injectMembers asks the held
 * provider for a SentryAPI on each call and passes it to the static setter, which other code can
 * also call directly with a value it already has.
 */
package com.zenvitec.booster.internal.library.sentrylight;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import javax.inject.Provider;

public final class SentryLight_MembersInjector implements MembersInjector<SentryLight> {
  public final Provider<SentryAPI> sentryAPIProvider;

  public SentryLight_MembersInjector(Provider<SentryAPI> sentryAPIProvider) {
    this.sentryAPIProvider = sentryAPIProvider;
  }

  public static MembersInjector<SentryLight> create(Provider<SentryAPI> sentryAPIProvider) {
    return new SentryLight_MembersInjector(sentryAPIProvider);
  }

  @Override
  public void injectMembers(SentryLight instance) {
    injectSentryAPI(instance, sentryAPIProvider.get());
  }

  /**
   * Writes the field directly, so SentryLight.sentryAPI has to stay visible to this package.
   */
  public static void injectSentryAPI(SentryLight instance, SentryAPI sentryAPI) {
    instance.sentryAPI = sentryAPI;
  }
}
