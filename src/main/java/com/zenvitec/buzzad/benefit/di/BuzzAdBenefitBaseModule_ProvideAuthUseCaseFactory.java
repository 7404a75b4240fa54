/*
 * Builds an AuthUseCase on demand from three injected providers: a Retrofit client, an Android
 * Context and a String that is handed over as the app id. get() pulls one value from each provider
 * and passes them to the static provideAuthUseCase. That method delegates to
 * BuzzAdBenefitBaseModule.INSTANCE and hands the result to H_2.l before returning it.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.lib.auth.AuthUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  /**
   * Its value is passed through as the appId parameter of provideAuthUseCase.
   */
  public final Provider<String> stringProvider;

  public BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<String> stringProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AuthUseCase get() {
    return provideAuthUseCase(retrofitProvider.get(), contextProvider.get(), stringProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    return new BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory(retrofitProvider, contextProvider, stringProvider);
  }

  public static AuthUseCase provideAuthUseCase(Retrofit retrofit, Context context,
      String appId) {
    AuthUseCase instance = BuzzAdBenefitBaseModule.INSTANCE.provideAuthUseCase(retrofit, context, appId);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
