/*
 * Builds SkipInAppMessageService around an Android SharedPreferences obtained from the Provider on
 * every get(); newInstance wraps the constructor so the service can also be built without a
 * factory.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SkipInAppMessageService_Factory implements Factory {
  public final Provider preferencesProvider;

  public SkipInAppMessageService_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SkipInAppMessageService get() {
    // Which preferences file backs the service is decided by the Provider binding, not here.
    return newInstance((SharedPreferences) preferencesProvider.get());
  }

  public static SkipInAppMessageService_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new SkipInAppMessageService_Factory(preferencesProvider);
  }

  public static SkipInAppMessageService newInstance(SharedPreferences preferences) {
    return new SkipInAppMessageService(preferences);
  }
}
