/*
 * Dagger factory that builds a BIFamiliesPolicyNetworkBlocker around the families-policy
 * restriction use case. get pulls the use case from its provider and passes it to the static
 * newInstance, so each call returns a new blocker.
 */
package com.zenvitec.buzzad.benefit.presentation;

import dagger.internal.Factory;

import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;

import javax.inject.Provider;

public final class BIFamiliesPolicyNetworkBlocker_Factory implements Factory<BIFamiliesPolicyNetworkBlocker> {
  public final Provider<IsRestrictedByFamiliesPolicyUseCase> useCaseProvider;

  public BIFamiliesPolicyNetworkBlocker_Factory(
      Provider<IsRestrictedByFamiliesPolicyUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BIFamiliesPolicyNetworkBlocker get() {
    // The use case is resolved on each get, so whether blockers share one use case depends on the
    // provider's scope.
    return newInstance(useCaseProvider.get());
  }

  public static BIFamiliesPolicyNetworkBlocker_Factory create(
      Provider<IsRestrictedByFamiliesPolicyUseCase> useCaseProvider) {
    return new BIFamiliesPolicyNetworkBlocker_Factory(useCaseProvider);
  }

  /**
   * Direct construction path for callers that already have the use case; no caching or validation
   * happens here.
   */
  public static BIFamiliesPolicyNetworkBlocker newInstance(
      IsRestrictedByFamiliesPolicyUseCase useCase) {
    return new BIFamiliesPolicyNetworkBlocker(useCase);
  }
}
