/*
 * Supplies a HeaderBuilder from one String, which the static method receives as sdkRawVersion.
 * get() reads the string from stringProvider. provideHeaderBuilder forwards it to
 * BuzzAdBenefitBaseModule.INSTANCE, passes the result to H_2.l and returns it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.lib.header.HeaderBuilder;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory implements Factory {
  /**
   * Unlike the String providers in the other factories here, which feed an appId parameter, this
   * one feeds the sdkRawVersion parameter.
   */
  public final Provider<String> stringProvider;

  public BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public HeaderBuilder get() {
    return provideHeaderBuilder(stringProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory create(
      Provider<String> stringProvider) {
    return new BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory(stringProvider);
  }

  public static HeaderBuilder provideHeaderBuilder(String sdkRawVersion) {
    HeaderBuilder instance = BuzzAdBenefitBaseModule.INSTANCE.provideHeaderBuilder(sdkRawVersion);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
