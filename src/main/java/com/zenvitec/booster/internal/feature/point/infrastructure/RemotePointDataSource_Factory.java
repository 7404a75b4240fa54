/*
 * Creates RemotePointDataSource objects from the network API and a String provider. get reads the
 * API provider first and the string provider second, then passes both to newInstance, which names
 * the string appId.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class RemotePointDataSource_Factory implements Factory {
  public final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  /**
   * A plain String provider carries no type of its own. The provider passed to create therefore
   * decides which string arrives, and newInstance treats it as appId by position.
   */
  public final Provider<String> stringProvider;

  public RemotePointDataSource_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> stringProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RemotePointDataSource get() {
    return newInstance(buzzBoosterApiProvider.get(), stringProvider.get());
  }

  public static RemotePointDataSource_Factory create(
      Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> stringProvider) {
    return new RemotePointDataSource_Factory(buzzBoosterApiProvider, stringProvider);
  }

  public static RemotePointDataSource newInstance(BuzzBoosterApi buzzBoosterApi, String appId) {
    return new RemotePointDataSource(buzzBoosterApi, appId);
  }
}
