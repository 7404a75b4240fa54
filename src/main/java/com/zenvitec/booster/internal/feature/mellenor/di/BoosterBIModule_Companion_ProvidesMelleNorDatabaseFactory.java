/*
 * Supplies the MelleNorDatabase from an Android Context. get() resolves the Context and calls the
 * static providesMelleNorDatabase, which delegates to BoosterBIModule.Companion and passes the
 * result through Preconditions.checkNotNullFromProvides before returning it.
 */
package com.zenvitec.booster.internal.feature.mellenor.di;

import dagger.internal.Factory;

import android.content.Context;

import com.zenvitec.booster.internal.feature.mellenor.infrastructure.MelleNorDatabase;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoosterBIModule_Companion_ProvidesMelleNorDatabaseFactory implements Factory {
  public final Provider<Context> contextProvider;

  public BoosterBIModule_Companion_ProvidesMelleNorDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MelleNorDatabase get() {
    return providesMelleNorDatabase(contextProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesMelleNorDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new BoosterBIModule_Companion_ProvidesMelleNorDatabaseFactory(contextProvider);
  }

  /**
   * This class keeps no database, so every call reaches the module method again.
   */
  public static MelleNorDatabase providesMelleNorDatabase(Context context) {
    MelleNorDatabase database = BoosterBIModule.Companion.providesMelleNorDatabase(context);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
