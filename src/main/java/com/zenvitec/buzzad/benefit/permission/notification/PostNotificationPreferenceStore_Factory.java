/*
 * Dagger factory that wraps SharedPreferences in a new PostNotificationPreferenceStore on each
 * get. The preferences come from the stored provider at call time and are passed to the static
 * newInstance.
 */
package com.zenvitec.buzzad.benefit.permission.notification;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PostNotificationPreferenceStore_Factory implements Factory<PostNotificationPreferenceStore> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public PostNotificationPreferenceStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PostNotificationPreferenceStore get() {
    // Every call builds a new store, so any sharing of state happens only through the
    // SharedPreferences object the provider returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PostNotificationPreferenceStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PostNotificationPreferenceStore_Factory(sharedPreferencesProvider);
  }

  /**
   * Passes the preferences straight to the constructor without checking or transforming them.
   */
  public static PostNotificationPreferenceStore newInstance(SharedPreferences sharedPreferences) {
    return new PostNotificationPreferenceStore(sharedPreferences);
  }
}
