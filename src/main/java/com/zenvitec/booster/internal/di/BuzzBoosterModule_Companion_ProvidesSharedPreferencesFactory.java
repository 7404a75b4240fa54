/*
 * Supplies an Android SharedPreferences instance for injection. get() resolves a Context and
 * passes it to the static providesSharedPreferences, which asks BuzzBoosterModule.Companion for
 * the preferences and runs them through Preconditions.checkNotNullFromProvides before returning
 * them.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory implements Factory {
  public final Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory(contextProvider);
  }

  /**
   * Which preferences file is opened is decided inside the module method; this method only
   * forwards the Context.
   */
  public static SharedPreferences providesSharedPreferences(Context context) {
    SharedPreferences preferences = BuzzBoosterModule.Companion.providesSharedPreferences(context);
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
