/*
 * Dagger factory that produces the families-policy restriction use case. get fetches the
 * BuzzAdBenefitCore from the stored provider and passes it to the static
 * providesIsRestrictedByFamiliesPolicyUseCase. That method obtains the use case from the
 * BuzzAdBenefitModule singleton, runs it through H_2.l and returns it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory implements dagger.internal.Factory<IsRestrictedByFamiliesPolicyUseCase> {
  public final Provider<BuzzAdBenefitCore> coreProvider;

  public BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory(
      Provider<BuzzAdBenefitCore> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public IsRestrictedByFamiliesPolicyUseCase get() {
    // The core is requested from the provider on every call, so whether callers share one core
    // depends on the provider passed to the constructor.
    return providesIsRestrictedByFamiliesPolicyUseCase(coreProvider.get());
  }

  public static BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory create(
      Provider<BuzzAdBenefitCore> coreProvider) {
    return new BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory(coreProvider);
  }

  public static IsRestrictedByFamiliesPolicyUseCase providesIsRestrictedByFamiliesPolicyUseCase(
      BuzzAdBenefitCore core) {
    // Built from the core each time; this factory caches nothing.
    IsRestrictedByFamiliesPolicyUseCase useCase =
        BuzzAdBenefitModule.INSTANCE.providesIsRestrictedByFamiliesPolicyUseCase(core);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
