/*
 * Supplies a LoadAdIdUseCase with no inputs: get() calls provideLoadAdIdUseCase, which takes the
 * object from BuzzAdBenefitBaseModule.INSTANCE and passes it to H_2.l before returning it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase;
import com.moloco.sdk.internal.publisher.H_2;

import factory.DaggerFactory;
import feed.LoadAdIdFactoryHolder;

public final class BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory implements DaggerFactory {
  @Override
  public LoadAdIdUseCase get() {
    return provideLoadAdIdUseCase();
  }

  public static BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory create() {
    // create returns the shared LoadAdIdFactoryHolder.INSTANCE, so every caller gets the same
    // factory object.
    return LoadAdIdFactoryHolder.INSTANCE;
  }

  public static LoadAdIdUseCase provideLoadAdIdUseCase() {
    LoadAdIdUseCase instance = BuzzAdBenefitBaseModule.INSTANCE.provideLoadAdIdUseCase();
    H_2.l(instance);
    return instance;
  }
}
