/*
 * Supplies PointViewModelFactory objects made from the FetchPoint use case and an app id string.
 * get reads the FetchPoint provider first and the string provider second, then passes both to
 * newInstance. As in the point data source factory, the plain String provider is taken as appId by
 * position.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.point.domain.FetchPoint;

import javax.inject.Provider;

public final class PointViewModelFactory_Factory implements Factory {
  public final Provider<FetchPoint> fetchPointProvider;

  public final Provider<String> stringProvider;

  public PointViewModelFactory_Factory(Provider<FetchPoint> fetchPointProvider,
      Provider<String> stringProvider) {
    this.fetchPointProvider = fetchPointProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PointViewModelFactory get() {
    return newInstance(fetchPointProvider.get(), stringProvider.get());
  }

  public static PointViewModelFactory_Factory create(Provider<FetchPoint> fetchPointProvider,
      Provider<String> stringProvider) {
    return new PointViewModelFactory_Factory(fetchPointProvider, stringProvider);
  }

  /**
   * Returns a new view model factory on every call.
   */
  public static PointViewModelFactory newInstance(FetchPoint fetchPoint, String appId) {
    return new PointViewModelFactory(fetchPoint, appId);
  }
}
