/*
 * Supplies a BuzzAdBenefitBaseComponent built from four providers: a Context, a String used as the
 * app id, a BuzzBenefitConfig and a Retrofit client. get() pulls one value from each on every call
 * and passes them to the static provideBaseComponent. That method delegates to
 * BuzzAdBenefitModule.INSTANCE rather than the base module, then hands the result to H_2.l before
 * returning it.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzbenefit.BuzzBenefitConfig;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitModule_ProvideBaseComponentFactory implements Factory {
  public final Provider<Context> contextProvider;

  /**
   * Passed on as the appId parameter of provideBaseComponent.
   */
  public final Provider<String> stringProvider;

  public final Provider<BuzzBenefitConfig> configProvider;

  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitModule_ProvideBaseComponentFactory(Provider<Context> contextProvider,
      Provider<String> stringProvider, Provider<BuzzBenefitConfig> configProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.configProvider = configProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuzzAdBenefitBaseComponent get() {
    // Providers are read in order: context, string, config, then retrofit. If one of them throws,
    // the providers after it are never read.
    return provideBaseComponent(contextProvider.get(), stringProvider.get(), configProvider.get(), retrofitProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideBaseComponentFactory create(
      Provider<Context> contextProvider, Provider<String> stringProvider,
      Provider<BuzzBenefitConfig> configProvider, Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitModule_ProvideBaseComponentFactory(contextProvider, stringProvider, configProvider, retrofitProvider);
  }

  public static BuzzAdBenefitBaseComponent provideBaseComponent(Context context, String appId,
      BuzzBenefitConfig config, Retrofit retrofit) {
    BuzzAdBenefitBaseComponent instance = BuzzAdBenefitModule.INSTANCE.provideBaseComponent(context, appId, config, retrofit);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
