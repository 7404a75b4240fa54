/*
 * Creates LocalUserDataSource objects backed by an Android SharedPreferences instance. The
 * preferences are not fixed when the factory is built. Instead, get() asks preferencesProvider for
 * them and passes them to the constructor through newInstance, so every call produces a new data
 * source.
 */
package com.zenvitec.booster.internal.feature.user.domain;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class LocalUserDataSource_Factory implements Factory<LocalUserDataSource> {
  public final Provider<SharedPreferences> preferencesProvider;

  public LocalUserDataSource_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalUserDataSource get() {
    return newInstance(preferencesProvider.get());
  }

  public static LocalUserDataSource_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new LocalUserDataSource_Factory(preferencesProvider);
  }

  public static LocalUserDataSource newInstance(SharedPreferences preferences) {
    return new LocalUserDataSource(preferences);
  }
}
