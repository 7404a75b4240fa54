/*
 * Builds InAppMessageRepositoryImpl instances for the injection graph by pulling a
 * RemoteInAppMessageDataSource from the held provider each time get is called.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppMessageRepositoryImpl_Factory implements Factory<InAppMessageRepositoryImpl> {
  public final Provider<RemoteInAppMessageDataSource> dataSourceProvider;

  public InAppMessageRepositoryImpl_Factory(
      Provider<RemoteInAppMessageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public InAppMessageRepositoryImpl get() {
    // The provider is asked on every call, so whether repositories share one data source or get
    // fresh ones depends on that provider's scoping, not on this factory.
    return newInstance(dataSourceProvider.get());
  }

  public static InAppMessageRepositoryImpl_Factory create(
      Provider<RemoteInAppMessageDataSource> dataSourceProvider) {
    return new InAppMessageRepositoryImpl_Factory(dataSourceProvider);
  }

  public static InAppMessageRepositoryImpl newInstance(RemoteInAppMessageDataSource dataSource) {
    return new InAppMessageRepositoryImpl(dataSource);
  }
}
