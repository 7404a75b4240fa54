/*
 * Supplies a VideoEventServiceApi from a Retrofit client taken from retrofitProvider on each
 * get(). The static provideVideoEventHttpClient delegates to BuzzAdBenefitBaseModule.INSTANCE,
 * passes the result to H_2.l and returns it. Callers that already hold a Retrofit can call it
 * without going through the provider.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoEventServiceApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoEventServiceApi get() {
    // No value is stored in the factory, so two get() calls make two module calls.
    return provideVideoEventHttpClient(retrofitProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory(retrofitProvider);
  }

  public static VideoEventServiceApi provideVideoEventHttpClient(Retrofit retrofit) {
    VideoEventServiceApi instance = BuzzAdBenefitBaseModule.INSTANCE.provideVideoEventHttpClient(retrofit);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
