/*
 * Builds the EventRepository for the injection graph by combining a remote and a local event data
 * source. get() resolves both sources from their providers and hands them to the static
 * bindsEventRepository. That method delegates to BuzzBoosterModule.Companion and passes the result
 * through Preconditions.checkNotNullFromProvides before returning it. create() is the static way
 * to build this factory from the two providers.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzBoosterModule_Companion_BindsEventRepositoryFactory implements Factory {
  public final Provider<RemoteEventDataSource> remoteSourceProvider;

  public final Provider<LocalEventDataSource> localSourceProvider;

  public BuzzBoosterModule_Companion_BindsEventRepositoryFactory(
      Provider<RemoteEventDataSource> remoteSourceProvider,
      Provider<LocalEventDataSource> localSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public EventRepository get() {
    // Java evaluates arguments left to right, so the remote source is resolved before the local
    // one. This class keeps no instance, so every call yields whatever the providers return at
    // that moment.
    return bindsEventRepository(remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static BuzzBoosterModule_Companion_BindsEventRepositoryFactory create(
      Provider<RemoteEventDataSource> remoteSourceProvider,
      Provider<LocalEventDataSource> localSourceProvider) {
    return new BuzzBoosterModule_Companion_BindsEventRepositoryFactory(remoteSourceProvider, localSourceProvider);
  }

  public static EventRepository bindsEventRepository(RemoteEventDataSource remoteSource,
      LocalEventDataSource localSource) {
    EventRepository repository = BuzzBoosterModule.Companion.bindsEventRepository(remoteSource, localSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
