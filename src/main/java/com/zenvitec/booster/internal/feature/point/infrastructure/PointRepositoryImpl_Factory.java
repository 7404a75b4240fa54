/*
 * Supplies PointRepositoryImpl objects backed by a RemotePointDataSource taken from a provider.
 * The provider is read only in get, and each get builds a new repository around the data source
 * the provider returns at that moment.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointRepositoryImpl_Factory implements Factory {
  public final Provider<RemotePointDataSource> remotePointDataSourceProvider;

  public PointRepositoryImpl_Factory(
      Provider<RemotePointDataSource> remotePointDataSourceProvider) {
    this.remotePointDataSourceProvider = remotePointDataSourceProvider;
  }

  @Override
  public PointRepositoryImpl get() {
    return newInstance(remotePointDataSourceProvider.get());
  }

  public static PointRepositoryImpl_Factory create(
      Provider<RemotePointDataSource> remotePointDataSourceProvider) {
    return new PointRepositoryImpl_Factory(remotePointDataSourceProvider);
  }

  public static PointRepositoryImpl newInstance(RemotePointDataSource remotePointDataSource) {
    // This is the only constructor call, so a change to the repository's dependencies needs
    // changes here and in get.
    return new PointRepositoryImpl(remotePointDataSource);
  }
}
