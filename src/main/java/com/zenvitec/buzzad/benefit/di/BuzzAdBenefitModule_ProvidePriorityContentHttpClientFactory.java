/*
 * Supplies a PriorityContentApi from a Retrofit client read from retrofitProvider each time get()
 * runs. The static providePriorityContentHttpClient delegates to BuzzAdBenefitModule.INSTANCE,
 * passes the result to H_2.l and returns it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitModule_ProvidePriorityContentHttpClientFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitModule_ProvidePriorityContentHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PriorityContentApi get() {
    // Nothing is cached, so repeated get() calls repeat the module call with whatever the provider
    // returns at that moment.
    return providePriorityContentHttpClient(retrofitProvider.get());
  }

  public static BuzzAdBenefitModule_ProvidePriorityContentHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitModule_ProvidePriorityContentHttpClientFactory(retrofitProvider);
  }

  public static PriorityContentApi providePriorityContentHttpClient(Retrofit retrofit) {
    PriorityContentApi instance = BuzzAdBenefitModule.INSTANCE.providePriorityContentHttpClient(retrofit);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
