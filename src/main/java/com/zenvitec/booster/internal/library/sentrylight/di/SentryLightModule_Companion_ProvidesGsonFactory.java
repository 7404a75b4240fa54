/*
 * Supplies the Gson used by the SentryLight stack: providesGson delegates to
 * SentryLightModule.Companion, passes the result to Preconditions.checkNotNullFromProvides, then
 * returns it.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;


import com.google.gson.Gson;
import dagger.internal.Preconditions;

public final class SentryLightModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  /**
   * The factory has no fields, so callers get the one instance kept in FactoryInstanceHolder
   * instead of a new factory.
   */
  public static SentryLightModule_Companion_ProvidesGsonFactory create() {
    return new SentryLightModule_Companion_ProvidesGsonFactory();
  }

  public static Gson providesGson() {
    Gson gson = SentryLightModule.Companion.providesGson();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}
