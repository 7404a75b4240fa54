/*
 * Builds LocalBuzzBoosterConfigDataSource objects from a Gson instance and SharedPreferences. It
 * pulls both from providers each time get is called, so the injector can wire the data source
 * without calling its constructor.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LocalBuzzBoosterConfigDataSource_Factory implements Factory {
  /**
   * Supplies the Gson passed as the first constructor argument. Each get asks it again, so its
   * binding decides whether the instance is shared.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalBuzzBoosterConfigDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalBuzzBoosterConfigDataSource get() {
    // Gson is read before the preferences, matching the constructor order. A fresh data source is
    // returned on every call.
    return newInstance(gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static LocalBuzzBoosterConfigDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalBuzzBoosterConfigDataSource_Factory(gsonProvider, sharedPreferencesProvider);
  }

  public static LocalBuzzBoosterConfigDataSource newInstance(Gson gson,
      SharedPreferences sharedPreferences) {
    return new LocalBuzzBoosterConfigDataSource(gson, sharedPreferences);
  }
}
