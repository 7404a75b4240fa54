/*
 * Supplies a BuzzCoviAgent with no inputs, taking it from BuzzAdBenefitBaseModule.INSTANCE and
 * passing it to H_2.l before returning it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory implements Factory {
  @Override
  public BuzzCoviAgent get() {
    return providesBuzzCoviAgent();
  }

  public static BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory create() {
    // Returns the shared CoviAgentFactoryHolder.INSTANCE, so create never allocates a factory.
    return new BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory();
  }

  public static BuzzCoviAgent providesBuzzCoviAgent() {
    BuzzCoviAgent instance = BuzzAdBenefitBaseModule.INSTANCE.providesBuzzCoviAgent();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
