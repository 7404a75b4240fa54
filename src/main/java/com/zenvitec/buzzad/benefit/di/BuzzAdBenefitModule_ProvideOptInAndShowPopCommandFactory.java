/*
 * Supplies an OptInAndShowCommand built from a BuzzBenefitConfig, a DataStore and a Context, each
 * read from its provider on every get(). The static provideOptInAndShowPopCommand forwards them to
 * BuzzAdBenefitModule.INSTANCE and returns the result directly. Unlike every other factory here,
 * it never passes the result to H_2.l, and both methods are marked Nullable. A null command is
 * therefore a legal outcome that callers must handle.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzbenefit.BuzzBenefitConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory implements Factory {
  public final Provider<BuzzBenefitConfig> configProvider;

  public final Provider<DataStore> dataStoreProvider;

  public final Provider<Context> contextProvider;

  public BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory(
      Provider<BuzzBenefitConfig> configProvider, Provider<DataStore> dataStoreProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  @Nullable
  public OptInAndShowCommand get() {
    // Reads go in the order config, dataStore, context, matching the parameter order of the static
    // method.
    return provideOptInAndShowPopCommand(configProvider.get(), dataStoreProvider.get(), contextProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory create(
      Provider<BuzzBenefitConfig> configProvider, Provider<DataStore> dataStoreProvider,
      Provider<Context> contextProvider) {
    return new BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory(configProvider, dataStoreProvider, contextProvider);
  }

  @Nullable
  public static OptInAndShowCommand provideOptInAndShowPopCommand(BuzzBenefitConfig config,
      DataStore dataStore, Context context) {
    return BuzzAdBenefitModule.INSTANCE.provideOptInAndShowPopCommand(config, dataStore, context);
  }
}
