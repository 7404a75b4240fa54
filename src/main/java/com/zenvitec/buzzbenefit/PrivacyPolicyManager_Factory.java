/*
 * Builds PrivacyPolicyManager objects from a provider of PrivacyPolicyGrantUseCase. create wraps
 * the provider, and get asks it for a use case and hands that to newInstance, which calls the
 * constructor directly.
 */
package com.zenvitec.buzzbenefit;

import dagger.internal.Factory;

import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;

import javax.inject.Provider;

public final class PrivacyPolicyManager_Factory implements Factory {
  private final Provider<PrivacyPolicyGrantUseCase> useCaseProvider;

  public PrivacyPolicyManager_Factory(Provider<PrivacyPolicyGrantUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PrivacyPolicyManager get() {
    // The provider is queried on every call and nothing is cached, so each call returns a new
    // manager.
    return newInstance(useCaseProvider.get());
  }

  public static PrivacyPolicyManager_Factory create(
      Provider<PrivacyPolicyGrantUseCase> useCaseProvider) {
    return new PrivacyPolicyManager_Factory(useCaseProvider);
  }

  public static PrivacyPolicyManager newInstance(PrivacyPolicyGrantUseCase useCase) {
    return new PrivacyPolicyManager(useCase);
  }
}
