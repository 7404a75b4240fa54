/*
 * Creates the EventDatabaseImpl for the graph from an Android Context. get() resolves the Context
 * and calls the static providesEventDatabaseImpl, which delegates to BuzzBoosterModule.Companion
 * and passes the result through Preconditions.checkNotNullFromProvides. The static method can
 * also be called directly with a Context, which skips the provider.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;

import android.content.Context;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory implements Factory {
  public final Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventDatabaseImpl get() {
    // This class holds no database of its own, so every get() call reaches the module method
    // again.
    return providesEventDatabaseImpl(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory create(
      Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(contextProvider);
  }

  public static EventDatabaseImpl providesEventDatabaseImpl(Context context) {
    EventDatabaseImpl databaseImpl = BuzzBoosterModule.Companion.providesEventDatabaseImpl(context);
    Preconditions.checkNotNullFromProvides(databaseImpl);
    return databaseImpl;
  }
}
