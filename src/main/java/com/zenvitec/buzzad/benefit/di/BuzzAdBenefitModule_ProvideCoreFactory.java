/*
 * Supplies the BuzzAdBenefitCore with no inputs from BuzzAdBenefitModule.INSTANCE, passing it to
 * H_2.l before returning it; create returns the shared CoreFactoryHolder.INSTANCE instead of a new
 * factory.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BuzzAdBenefitModule_ProvideCoreFactory implements Factory {
  @Override
  public BuzzAdBenefitCore get() {
    return provideCore();
  }

  public static BuzzAdBenefitModule_ProvideCoreFactory create() {
    return new BuzzAdBenefitModule_ProvideCoreFactory();
  }

  public static BuzzAdBenefitCore provideCore() {
    BuzzAdBenefitCore instance = BuzzAdBenefitModule.INSTANCE.provideCore();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
