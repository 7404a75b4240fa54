/*
 * Supplies a BuzzBannerWrapper with no inputs, taking it from BuzzAdBenefitBaseModule.INSTANCE and
 * passing it to H_2.l before returning it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory implements Factory {
  @Override
  public BuzzBannerWrapper get() {
    return providesBuzzBanner();
  }

  public static BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory create() {
    // Returns the shared BannerFactoryHolder.INSTANCE rather than building a new factory.
    return new BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory();
  }

  public static BuzzBannerWrapper providesBuzzBanner() {
    BuzzBannerWrapper instance = BuzzAdBenefitBaseModule.INSTANCE.providesBuzzBanner();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
