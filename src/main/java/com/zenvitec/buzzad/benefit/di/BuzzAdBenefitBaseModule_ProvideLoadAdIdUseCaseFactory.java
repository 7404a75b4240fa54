/*
 * Supplies a LoadAdIdUseCase with no inputs: get() calls provideLoadAdIdUseCase, which takes the
 * object from BuzzAdBenefitBaseModule.INSTANCE and passes it to H_2.l before returning it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory implements Factory {
  @Override
  public LoadAdIdUseCase get() {
    return provideLoadAdIdUseCase();
  }

  public static BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory create() {
    // create returns the shared LoadAdIdFactoryHolder.INSTANCE, so every caller gets the same
    // factory object.
    return new BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory();
  }

  public static LoadAdIdUseCase provideLoadAdIdUseCase() {
    LoadAdIdUseCase instance = BuzzAdBenefitBaseModule.INSTANCE.provideLoadAdIdUseCase();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
