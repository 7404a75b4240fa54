/*
 * Supplies the Gson instance from BuzzAdBenefitBaseModule.INSTANCE, passing it to H_2.l before
 * get() or provideGson returns it; create hands back the shared GsonFactoryHolder.INSTANCE instead
 * of a new factory.
 */
package com.zenvitec.buzzad.benefit.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BuzzAdBenefitBaseModule_ProvideGsonFactory implements Factory {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static BuzzAdBenefitBaseModule_ProvideGsonFactory create() {
    return new BuzzAdBenefitBaseModule_ProvideGsonFactory();
  }

  public static Gson provideGson() {
    Gson instance = BuzzAdBenefitBaseModule.INSTANCE.provideGson();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
