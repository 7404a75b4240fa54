/*
 * Returns the Gson instance produced by NetworkModule.Companion.providesGson, which needs no
 * arguments, after passing it to Preconditions2.checkNotNull.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.moloco.sdk.internal.publisher.Preconditions2;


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
    Preconditions2.checkNotNull(gson);
    return gson;
  }
}
