/*
 * Supplies PageNavigator objects that depend only on a FetchBuzzBoosterConfig use case. create
 * stores the provider, and get asks it for the use case and passes that to newInstance, which
 * builds a fresh PageNavigator each time.
 */
package com.zenvitec.booster.internal.feature.page.presentation;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import javax.inject.Provider;

public final class PageNavigator_Factory implements Factory {
  public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public PageNavigator_Factory(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public PageNavigator get() {
    return newInstance(fetchBuzzBoosterConfigProvider.get());
  }

  public static PageNavigator_Factory create(
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new PageNavigator_Factory(fetchBuzzBoosterConfigProvider);
  }

  /**
   * Static, so a caller that already holds the use case can build a navigator without any
   * Provider.
   */
  public static PageNavigator newInstance(FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new PageNavigator(fetchBuzzBoosterConfig);
  }
}
