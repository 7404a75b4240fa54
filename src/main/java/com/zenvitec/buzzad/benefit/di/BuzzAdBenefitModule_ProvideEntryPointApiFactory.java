/*
 * Supplies an EntryPointApi from a Retrofit client read from retrofitProvider on each get(). The
 * static provideEntryPointApi delegates to BuzzAdBenefitModule.INSTANCE, passes the result to
 * H_2.l and returns it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.entrypoint.data.remote.api.EntryPointApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitModule_ProvideEntryPointApiFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitModule_ProvideEntryPointApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EntryPointApi get() {
    return provideEntryPointApi(retrofitProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideEntryPointApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitModule_ProvideEntryPointApiFactory(retrofitProvider);
  }

  /**
   * Can be called directly with an existing Retrofit when no provider is at hand; it takes the
   * same path that get() takes.
   */
  public static EntryPointApi provideEntryPointApi(Retrofit retrofit) {
    EntryPointApi instance = BuzzAdBenefitModule.INSTANCE.provideEntryPointApi(retrofit);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
