/*
 * Supplies a DataStore from a Context and a String app id. It has the same shape as the base
 * module's DataStore factory but delegates to BuzzAdBenefitModule.INSTANCE. get() reads both
 * providers on each call, and the static provideDataStore passes the result to H_2.l before
 * returning it.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.io.DataStore;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzAdBenefitModule_ProvideDataStoreFactory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<String> stringProvider;

  public BuzzAdBenefitModule_ProvideDataStoreFactory(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DataStore get() {
    return provideDataStore(contextProvider.get(), stringProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideDataStoreFactory create(
      Provider<Context> contextProvider, Provider<String> stringProvider) {
    return new BuzzAdBenefitModule_ProvideDataStoreFactory(contextProvider, stringProvider);
  }

  public static DataStore provideDataStore(Context context, String appId) {
    // The call goes to BuzzAdBenefitModule, not BuzzAdBenefitBaseModule, even though both expose
    // provideDataStore with a Context and a String.
    DataStore instance = BuzzAdBenefitModule.INSTANCE.provideDataStore(context, appId);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
