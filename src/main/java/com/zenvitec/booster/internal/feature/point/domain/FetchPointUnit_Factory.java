/*
 * Creates FetchPointUnit use cases from a PointRepository provider. It follows the same create,
 * get, newInstance path as the other point factories: it stores the provider, reads the repository
 * on get, and constructs a new use case.
 */
package com.zenvitec.booster.internal.feature.point.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPointUnit_Factory implements Factory {
  public final Provider<PointRepository> pointRepositoryProvider;

  public FetchPointUnit_Factory(Provider<PointRepository> pointRepositoryProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  @Override
  public FetchPointUnit get() {
    return newInstance(pointRepositoryProvider.get());
  }

  public static FetchPointUnit_Factory create(
      Provider<PointRepository> pointRepositoryProvider) {
    return new FetchPointUnit_Factory(pointRepositoryProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static FetchPointUnit newInstance(PointRepository pointRepository) {
    return new FetchPointUnit(pointRepository);
  }
}
