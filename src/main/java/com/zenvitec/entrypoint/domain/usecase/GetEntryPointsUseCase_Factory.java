/*
 * Builds GetEntryPointsUseCase objects from an EntryPointRepository provider. create wraps the
 * provider, and get fetches a repository from it and passes it to newInstance, the plain
 * constructor call.
 */
package com.zenvitec.entrypoint.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.entrypoint.domain.repository.EntryPointRepository;

import javax.inject.Provider;

public final class GetEntryPointsUseCase_Factory implements Factory {
  private final Provider<EntryPointRepository> repositoryProvider;

  public GetEntryPointsUseCase_Factory(Provider<EntryPointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEntryPointsUseCase get() {
    // Nothing is cached, so each call yields a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetEntryPointsUseCase_Factory create(
      Provider<EntryPointRepository> repositoryProvider) {
    return new GetEntryPointsUseCase_Factory(repositoryProvider);
  }

  public static GetEntryPointsUseCase newInstance(EntryPointRepository repository) {
    return new GetEntryPointsUseCase(repository);
  }
}
