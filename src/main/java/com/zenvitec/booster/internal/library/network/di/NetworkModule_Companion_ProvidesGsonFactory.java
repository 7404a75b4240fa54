/*
 * Returns the Gson instance produced by NetworkModule.Companion.providesGson, which needs no
 * arguments, after passing it to Preconditions.checkNotNull.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;

import com.google.gson.Gson;
import dagger.internal.Preconditions;


public final class NetworkModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static NetworkModule_Companion_ProvidesGsonFactory create() {
    return new NetworkModule_Companion_ProvidesGsonFactory();
  }

  public static Gson providesGson() {
    Gson gson = NetworkModule.Companion.providesGson();
    Preconditions.checkNotNull(gson);
    return gson;
  }
}
