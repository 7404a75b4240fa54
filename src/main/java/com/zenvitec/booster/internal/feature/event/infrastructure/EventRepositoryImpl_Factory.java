/*
 * Builds EventRepositoryImpl from a remote and a local event data source plus two Function1
 * values named as the IO and main schedulers. All four come from providers on each get, in
 * constructor order, and a new repository is returned every time.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepositoryImpl_Factory implements Factory {
  public final Provider<RemoteEventDataSource> remoteDataSourceProvider;

  public final Provider<LocalEventDataSource> localDataSourceProvider;

  /**
   * The IO and main scheduler providers share the type Function1, so only argument position
   * tells them apart. Keep io before main in every constructor and create call.
   */
  public final Provider<Function1> ioSchedulerProvider;

  public final Provider<Function1> mainSchedulerProvider;

  public EventRepositoryImpl_Factory(Provider<RemoteEventDataSource> remoteDataSourceProvider,
      Provider<LocalEventDataSource> localDataSourceProvider,
      Provider<Function1> ioSchedulerProvider,
      Provider<Function1> mainSchedulerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public EventRepositoryImpl get() {
    // Providers are read remote, local, io, then main. An exception from an earlier one stops the
    // later ones from being asked.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static EventRepositoryImpl_Factory create(
      Provider<RemoteEventDataSource> remoteDataSourceProvider,
      Provider<LocalEventDataSource> localDataSourceProvider,
      Provider<Function1> ioSchedulerProvider,
      Provider<Function1> mainSchedulerProvider) {
    return new EventRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Static route for callers holding all four values. The two Function1 arguments must still
   * go in io-then-main order.
   */
  public static EventRepositoryImpl newInstance(RemoteEventDataSource remoteDataSource,
      LocalEventDataSource localDataSource, Function1 ioScheduler,
      Function1 mainScheduler) {
    return new EventRepositoryImpl(remoteDataSource, localDataSource, ioScheduler, mainScheduler);
  }
}
