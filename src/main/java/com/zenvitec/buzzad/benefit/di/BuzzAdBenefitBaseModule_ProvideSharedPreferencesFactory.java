/*
 * Supplies SharedPreferences from a Context and a String app id. get() reads both providers on
 * each call, context first. The static provideSharedPreferences forwards them to
 * BuzzAdBenefitBaseModule.INSTANCE, passes the result to H_2.l and returns it.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory implements Factory {
  public final Provider<Context> contextProvider;

  /**
   * Its value reaches the module as appId; the context and this string are the same pair of inputs
   * that both DataStore factories take.
   */
  public final Provider<String> stringProvider;

  public BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get(), stringProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider, Provider<String> stringProvider) {
    return new BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory(contextProvider, stringProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context, String appId) {
    SharedPreferences instance = BuzzAdBenefitBaseModule.INSTANCE.provideSharedPreferences(context, appId);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
