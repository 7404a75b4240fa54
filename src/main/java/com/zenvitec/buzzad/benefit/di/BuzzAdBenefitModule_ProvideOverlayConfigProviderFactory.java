/*
 * Supplies an OverlayConfigProvider with no inputs from BuzzAdBenefitModule.INSTANCE, passing it
 * to H_2.l before returning it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.nativead.domain.OverlayConfigProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BuzzAdBenefitModule_ProvideOverlayConfigProviderFactory implements Factory {
  @Override
  public OverlayConfigProvider get() {
    return provideOverlayConfigProvider();
  }

  public static BuzzAdBenefitModule_ProvideOverlayConfigProviderFactory create() {
    // create returns the shared EventStatus.INSTANCE as this factory, so no new factory object is
    // built per call.
    return new BuzzAdBenefitModule_ProvideOverlayConfigProviderFactory();
  }

  public static OverlayConfigProvider provideOverlayConfigProvider() {
    OverlayConfigProvider instance = BuzzAdBenefitModule.INSTANCE.provideOverlayConfigProvider();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
