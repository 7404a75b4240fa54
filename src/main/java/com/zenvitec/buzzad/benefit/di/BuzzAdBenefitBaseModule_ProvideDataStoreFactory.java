/*
 * Supplies a DataStore from a Context and a String app id, both read from providers on each get().
 * The static provideDataStore can also be called directly with ready values. It delegates to
 * BuzzAdBenefitBaseModule.INSTANCE, passes the result to H_2.l and returns it.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.io.DataStore;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvideDataStoreFactory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<String> stringProvider;

  public BuzzAdBenefitBaseModule_ProvideDataStoreFactory(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DataStore get() {
    // Arguments are taken in a fixed order, context first and then the string, matching the
    // parameters of provideDataStore.
    return provideDataStore(contextProvider.get(), stringProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideDataStoreFactory create(
      Provider<Context> contextProvider, Provider<String> stringProvider) {
    return new BuzzAdBenefitBaseModule_ProvideDataStoreFactory(contextProvider, stringProvider);
  }

  public static DataStore provideDataStore(Context context, String appId) {
    DataStore instance = BuzzAdBenefitBaseModule.INSTANCE.provideDataStore(context, appId);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
