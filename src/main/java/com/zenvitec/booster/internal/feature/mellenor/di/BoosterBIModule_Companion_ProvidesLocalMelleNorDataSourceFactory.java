/*
 * Produces a LocalEventDataSource backed by a MelleNorDatabase. get() resolves the database from
 * its provider and passes it to the static providesLocalMelleNorDataSource. That method delegates
 * to BoosterBIModule.Companion and runs the result through
 * Preconditions.checkNotNullFromProvides. It returns the same type as
 * BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory, but starts from a
 * MelleNorDatabase rather than an EventDatabaseImpl.
 */
package com.zenvitec.booster.internal.feature.mellenor.di;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.mellenor.infrastructure.MelleNorDatabase;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoosterBIModule_Companion_ProvidesLocalMelleNorDataSourceFactory implements Factory {
  public final Provider<MelleNorDatabase> databaseProvider;

  public BoosterBIModule_Companion_ProvidesLocalMelleNorDataSourceFactory(
      Provider<MelleNorDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalEventDataSource get() {
    return providesLocalMelleNorDataSource(databaseProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesLocalMelleNorDataSourceFactory create(
      Provider<MelleNorDatabase> databaseProvider) {
    return new BoosterBIModule_Companion_ProvidesLocalMelleNorDataSourceFactory(databaseProvider);
  }

  public static LocalEventDataSource providesLocalMelleNorDataSource(MelleNorDatabase database) {
    LocalEventDataSource source = BoosterBIModule.Companion.providesLocalMelleNorDataSource(database);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
