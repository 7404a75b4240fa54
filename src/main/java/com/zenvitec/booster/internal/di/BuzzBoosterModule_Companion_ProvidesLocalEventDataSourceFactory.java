/*
 * Turns an EventDatabaseImpl into a LocalEventDataSource, the type that
 * BuzzBoosterModule_Companion_BindsEventRepositoryFactory takes for its local side. get() first
 * resolves the database from its provider, then passes it to the static
 * providesLocalEventDataSource. That method delegates to BuzzBoosterModule.Companion and runs the
 * result through Preconditions.checkNotNullFromProvides.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory implements Factory {
  public final Provider<EventDatabaseImpl> databaseImplProvider;

  public BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(
      Provider<EventDatabaseImpl> databaseImplProvider) {
    this.databaseImplProvider = databaseImplProvider;
  }

  @Override
  public LocalEventDataSource get() {
    // The database is resolved inside this call, so asking for the data source is what causes the
    // database to be obtained.
    return providesLocalEventDataSource(databaseImplProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory create(
      Provider<EventDatabaseImpl> databaseImplProvider) {
    return new BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(databaseImplProvider);
  }

  public static LocalEventDataSource providesLocalEventDataSource(
      EventDatabaseImpl databaseImpl) {
    LocalEventDataSource source = BuzzBoosterModule.Companion.providesLocalEventDataSource(databaseImpl);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
