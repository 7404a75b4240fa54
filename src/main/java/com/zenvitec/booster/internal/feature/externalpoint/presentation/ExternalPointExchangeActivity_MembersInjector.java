/*
 * Fills the injectable fields of an ExternalPointExchangeActivity that already exists, drawing a
 * local user data source, a user id string and a FetchBuzzBoosterConfig from three Providers.
 * injectMembers calls one static setter per field, and each static setter can also be called alone
 * to set a single field. The setters write the fields directly, so those fields must stay visible
 * from this package.
 */
package com.zenvitec.booster.internal.feature.externalpoint.presentation;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.di.UserId;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import javax.inject.Provider;

public final class ExternalPointExchangeActivity_MembersInjector implements MembersInjector {
  public final Provider localUserDataSourceProvider;

  public final Provider userIdProvider;

  public final Provider fetchBuzzBoosterConfigProvider;

  public ExternalPointExchangeActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<String> userIdProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.userIdProvider = userIdProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException if handed anything other than an ExternalPointExchangeActivity.
    injectMembers((ExternalPointExchangeActivity) instance);
  }

  public void injectMembers(ExternalPointExchangeActivity instance) {
    // The local user data source is set through NotificationEntryActivity_MembersInjector's helper
    // rather than a setter in this class, so that helper's signature must keep accepting this
    // activity.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(
        instance, (LocalUserDataSource) localUserDataSourceProvider.get());
    injectUserId(instance, (String) userIdProvider.get());
    injectFetchBuzzBoosterConfig(instance, (FetchBuzzBoosterConfig) fetchBuzzBoosterConfigProvider.get());
  }

  public static MembersInjector create(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<String> userIdProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new ExternalPointExchangeActivity_MembersInjector(
        localUserDataSourceProvider, userIdProvider, fetchBuzzBoosterConfigProvider);
  }

  /**
   * The UserId qualifier marks which String binding feeds this field, keeping it apart from other
   * String values in the graph.
   */
  @UserId
  public static void injectUserId(ExternalPointExchangeActivity instance, String userId) {
    instance.userId = userId;
  }

  public static void injectFetchBuzzBoosterConfig(ExternalPointExchangeActivity instance,
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    instance.fetchBuzzBoosterConfig = fetchBuzzBoosterConfig;
  }
}
