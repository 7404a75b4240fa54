/*
 * Sets the local user data source field on a NotificationEntryActivity from a Provider. The
 * provider is kept at construction and read only when injectMembers runs, so each injection gets
 * whatever the provider returns at that moment. injectLocalUserDataSource is static and can be
 * called directly with a value already in hand.
 */
package com.zenvitec.booster.internal.feature.notification.presentation;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import javax.inject.Provider;

public final class NotificationEntryActivity_MembersInjector implements MembersInjector {
  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public NotificationEntryActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
  }

  public static MembersInjector create(
      Provider<LocalUserDataSource> localUserDataSourceProvider) {
    return new NotificationEntryActivity_MembersInjector(localUserDataSourceProvider);
  }

  // Untyped entry point of the injector interface; delegates to the typed overload.
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException if the object is not a NotificationEntryActivity.
    injectMembers((NotificationEntryActivity) instance);
  }

  public void injectMembers(NotificationEntryActivity instance) {
    injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
  }

  public static void injectLocalUserDataSource(NotificationEntryActivity instance,
      LocalUserDataSource localUserDataSource) {
    // Writes the field directly, so the activity's field must be visible from this package.
    instance.localUserDataSource = localUserDataSource;
  }
}
