/*
 * Supplies the buzz UUID string for injection. get() takes a Context from its provider and passes
 * it to the static providesBuzzUuid, which asks BuzzBoosterModule.Companion for the value and runs
 * it through Preconditions.checkNotNullFromProvides before returning it.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory implements Factory {
  public final Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesBuzzUuid(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory create(
      Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(contextProvider);
  }

  public static String providesBuzzUuid(Context context) {
    String uuid = BuzzBoosterModule.Companion.providesBuzzUuid(context);
    Preconditions.checkNotNullFromProvides(uuid);
    return uuid;
  }
}
