/*
 * Fills a ReferralActivity's injectable fields from two providers. injectMembers pulls one
 * LocalUserDataSource and one ReferralViewModelFactory on every call and hands each value to a
 * static setter. The local-user value is written through
 * NotificationEntryActivity_MembersInjector's helper rather than by this class, so that helper
 * must accept a ReferralActivity.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral;

import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralActivity_MembersInjector implements MembersInjector<ReferralActivity> {
  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public final Provider<ReferralViewModelFactory> viewModelFactoryProvider;

  public ReferralActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<ReferralViewModelFactory> viewModelFactoryProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReferralActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<ReferralViewModelFactory> viewModelFactoryProvider) {
    return new ReferralActivity_MembersInjector(localUserDataSourceProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so ReferralActivity.viewModelFactory cannot be private. A null
   * instance throws NullPointerException, and a null factory is stored without any check.
   */
  public static void injectViewModelFactory(ReferralActivity instance,
      ReferralViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ReferralActivity instance) {
    // The local user data source is fetched and set first. If the view model factory provider then
    // throws, the activity is left with only that first field filled.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
