/*
 * Assembles BuzzBoosterConfigRepositoryImpl from a local and a remote config data source, each
 * obtained from a provider. The provider types are the ones the two data source factories produce,
 * so the repository can sit on top of the Gson/preferences-backed local source and the
 * URL/API-backed remote source. Nothing is kept between calls except the two providers.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.repository;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource;

import javax.inject.Provider;

public final class BuzzBoosterConfigRepositoryImpl_Factory implements Factory {
  /**
   * Provider of the local source. It is read first on every get, so any failure there stops the
   * remote source from being built.
   */
  public final Provider<LocalBuzzBoosterConfigDataSource> localDataSourceProvider;

  public final Provider<RemoteBuzzBoosterConfigDataSource> remoteDataSourceProvider;

  public BuzzBoosterConfigRepositoryImpl_Factory(
      Provider<LocalBuzzBoosterConfigDataSource> localDataSourceProvider,
      Provider<RemoteBuzzBoosterConfigDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BuzzBoosterConfigRepositoryImpl get() {
    // Local is fetched before remote, and each call builds a new repository. Whether both sources
    // are shared across repositories depends only on how their providers are bound.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static BuzzBoosterConfigRepositoryImpl_Factory create(
      Provider<LocalBuzzBoosterConfigDataSource> localDataSourceProvider,
      Provider<RemoteBuzzBoosterConfigDataSource> remoteDataSourceProvider) {
    return new BuzzBoosterConfigRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Static path for callers that already hold both data sources and need no providers. It goes
   * straight to the constructor with local first, then remote.
   */
  public static BuzzBoosterConfigRepositoryImpl newInstance(
      LocalBuzzBoosterConfigDataSource localDataSource,
      RemoteBuzzBoosterConfigDataSource remoteDataSource) {
    return new BuzzBoosterConfigRepositoryImpl(localDataSource, remoteDataSource);
  }
}
