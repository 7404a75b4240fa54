/*
 * Supplies a CampaignEventServiceApi built from a Retrofit client. get() reads the client from
 * retrofitProvider on every call. The static provideCampaignEventHttpClient forwards it to
 * BuzzAdBenefitBaseModule.INSTANCE, passes the result to H_2.l and returns it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CampaignEventServiceApi get() {
    // No instance is cached here, so each get() call reaches the module again; any reuse depends
    // on what the module and the provider return.
    return provideCampaignEventHttpClient(retrofitProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory(retrofitProvider);
  }

  public static CampaignEventServiceApi provideCampaignEventHttpClient(Retrofit retrofit) {
    CampaignEventServiceApi instance = BuzzAdBenefitBaseModule.INSTANCE.provideCampaignEventHttpClient(retrofit);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
