/*
 * Creates FetchPointRedemptionHistories use cases around a PointRepository obtained from a
 * provider. Nothing is read from the provider until get runs, and every get builds a new use case
 * object.
 */
package com.zenvitec.booster.internal.feature.point.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPointRedemptionHistories_Factory implements Factory {
  public final Provider<PointRepository> pointRepositoryProvider;

  public FetchPointRedemptionHistories_Factory(
      Provider<PointRepository> pointRepositoryProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  @Override
  public FetchPointRedemptionHistories get() {
    // The repository the provider returns is passed through unchanged, whether or not that
    // instance is shared.
    return newInstance(pointRepositoryProvider.get());
  }

  public static FetchPointRedemptionHistories_Factory create(
      Provider<PointRepository> pointRepositoryProvider) {
    return new FetchPointRedemptionHistories_Factory(pointRepositoryProvider);
  }

  public static FetchPointRedemptionHistories newInstance(PointRepository pointRepository) {
    return new FetchPointRedemptionHistories(pointRepository);
  }
}
