/*
 * Creates FetchBrandColorTheme use cases, each wrapping a FetchBuzzBoosterConfig taken from the
 * stored provider. get() resolves that provider and newInstance calls the constructor, so every
 * get() returns a new use case. Whether the config fetcher inside is shared depends on the
 * provider's binding.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchBrandColorTheme_Factory implements Factory<FetchBrandColorTheme> {
  public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public FetchBrandColorTheme_Factory(
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public FetchBrandColorTheme get() {
    return newInstance(fetchBuzzBoosterConfigProvider.get());
  }

  public static FetchBrandColorTheme_Factory create(
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new FetchBrandColorTheme_Factory(fetchBuzzBoosterConfigProvider);
  }

  /**
   * Lets callers build the use case from a config fetcher they already have, bypassing the
   * provider.
   */
  public static FetchBrandColorTheme newInstance(
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new FetchBrandColorTheme(fetchBuzzBoosterConfig);
  }
}
