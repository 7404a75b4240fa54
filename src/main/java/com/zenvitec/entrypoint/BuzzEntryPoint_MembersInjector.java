/*
 * Supplies a BuzzEntryPoint with its GetEntryPointsUseCase. On each injectMembers call the
 * provider given at construction is asked for a use case, and the static setter writes it into the
 * instance's field.
 */
package com.zenvitec.entrypoint;

import dagger.MembersInjector;

import com.zenvitec.entrypoint.domain.usecase.GetEntryPointsUseCase;

import javax.inject.Provider;

public final class BuzzEntryPoint_MembersInjector implements MembersInjector {
  private final Provider<GetEntryPointsUseCase> getEntryPointsUseCaseProvider;

  public BuzzEntryPoint_MembersInjector(
      Provider<GetEntryPointsUseCase> getEntryPointsUseCaseProvider) {
    this.getEntryPointsUseCaseProvider = getEntryPointsUseCaseProvider;
  }

  public static MembersInjector create(
      Provider<GetEntryPointsUseCase> getEntryPointsUseCaseProvider) {
    return new BuzzEntryPoint_MembersInjector(getEntryPointsUseCaseProvider);
  }

  public static void injectGetEntryPointsUseCase(BuzzEntryPoint instance,
      GetEntryPointsUseCase getEntryPointsUseCase) {
    instance.getEntryPointsUseCase = getEntryPointsUseCase;
  }

  public void injectMembers(Object instance) {
    // Because the cast comes first, a wrong type fails before the provider is queried.
    injectMembers((BuzzEntryPoint) instance);
  }

  public void injectMembers(BuzzEntryPoint instance) {
    injectGetEntryPointsUseCase(instance, getEntryPointsUseCaseProvider.get());
  }
}
