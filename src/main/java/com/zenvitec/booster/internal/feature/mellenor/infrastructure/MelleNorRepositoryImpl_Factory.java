/*
 * Supplies MelleNorRepositoryImpl instances for dependency injection by combining a remote and a
 * local event data source. The two providers are kept in public fields. get() asks each provider
 * for a value and hands both to newInstance, which calls the constructor with them in
 * remote-then-local order.
 */
package com.zenvitec.booster.internal.feature.mellenor.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;

import javax.inject.Provider;

public final class MelleNorRepositoryImpl_Factory implements Factory<MelleNorRepositoryImpl> {
  public final Provider<RemoteEventDataSource> remoteSourceProvider;

  public final Provider<LocalEventDataSource> localSourceProvider;

  public MelleNorRepositoryImpl_Factory(Provider<RemoteEventDataSource> remoteSourceProvider,
      Provider<LocalEventDataSource> localSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public MelleNorRepositoryImpl get() {
    // Both providers are queried on every call, so each get() builds a new repository, and the
    // remote source is resolved before the local one.
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static MelleNorRepositoryImpl_Factory create(
      Provider<RemoteEventDataSource> remoteSourceProvider,
      Provider<LocalEventDataSource> localSourceProvider) {
    return new MelleNorRepositoryImpl_Factory(remoteSourceProvider, localSourceProvider);
  }

  public static MelleNorRepositoryImpl newInstance(RemoteEventDataSource remoteSource,
      LocalEventDataSource localSource) {
    return new MelleNorRepositoryImpl(remoteSource, localSource);
  }
}
