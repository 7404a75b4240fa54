/*
 * Builds FetchPoint use cases, which need both the config-fetching use case and the point
 * repository. The two providers are kept from construction and read only inside get. get reads the
 * config provider first and the repository provider second. newInstance then passes them to the
 * FetchPoint constructor in that same order.
 */
package com.zenvitec.booster.internal.feature.point.domain;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import javax.inject.Provider;

public final class FetchPoint_Factory implements Factory {
  public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public final Provider<PointRepository> pointRepositoryProvider;

  public FetchPoint_Factory(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<PointRepository> pointRepositoryProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  @Override
  public FetchPoint get() {
    // The argument order must match newInstance's parameters. Because the two types differ, a swap
    // would not compile.
    return newInstance(fetchBuzzBoosterConfigProvider.get(), pointRepositoryProvider.get());
  }

  public static FetchPoint_Factory create(
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<PointRepository> pointRepositoryProvider) {
    return new FetchPoint_Factory(fetchBuzzBoosterConfigProvider, pointRepositoryProvider);
  }

  public static FetchPoint newInstance(FetchBuzzBoosterConfig fetchBuzzBoosterConfig,
      PointRepository pointRepository) {
    return new FetchPoint(fetchBuzzBoosterConfig, pointRepository);
  }
}
