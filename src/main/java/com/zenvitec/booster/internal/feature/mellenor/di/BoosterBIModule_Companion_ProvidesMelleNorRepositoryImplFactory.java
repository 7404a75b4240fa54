/*
 * Builds an EventRepository for the mellenor package by pairing a remote and a local event data
 * source. It has the same shape and returns the same type as
 * BuzzBoosterModule_Companion_BindsEventRepositoryFactory. It delegates to
 * BoosterBIModule.Companion.providesMelleNorRepositoryImpl instead, so the two factories can yield
 * separately built repositories. get() resolves remote, then local, and passes the result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.zenvitec.booster.internal.feature.mellenor.di;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoosterBIModule_Companion_ProvidesMelleNorRepositoryImplFactory implements Factory {
  public final Provider<RemoteEventDataSource> remoteSourceProvider;

  /**
   * This takes a LocalEventDataSource. In this package,
   * BoosterBIModule_Companion_ProvidesLocalMelleNorDataSourceFactory produces that type from a
   * MelleNorDatabase.
   */
  public final Provider<LocalEventDataSource> localSourceProvider;

  public BoosterBIModule_Companion_ProvidesMelleNorRepositoryImplFactory(
      Provider<RemoteEventDataSource> remoteSourceProvider,
      Provider<LocalEventDataSource> localSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public EventRepository get() {
    return providesMelleNorRepositoryImpl(remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesMelleNorRepositoryImplFactory create(
      Provider<RemoteEventDataSource> remoteSourceProvider,
      Provider<LocalEventDataSource> localSourceProvider) {
    return new BoosterBIModule_Companion_ProvidesMelleNorRepositoryImplFactory(remoteSourceProvider, localSourceProvider);
  }

  public static EventRepository providesMelleNorRepositoryImpl(RemoteEventDataSource remoteSource,
      LocalEventDataSource localSource) {
    EventRepository repository = BoosterBIModule.Companion.providesMelleNorRepositoryImpl(remoteSource, localSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
