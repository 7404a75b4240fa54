/*
 * Supplies FetchListEntryPoints instances, each built around a ListEntryPointRepository taken from
 * the stored provider at the moment get is called.
 */
package com.zenvitec.booster.internal.feature.list.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchListEntryPoints_Factory implements Factory<FetchListEntryPoints> {
  public final Provider<ListEntryPointRepository> repositoryProvider;

  public FetchListEntryPoints_Factory(Provider<ListEntryPointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchListEntryPoints get() {
    // Nothing is cached, so every get call yields a new FetchListEntryPoints wrapping whatever the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static FetchListEntryPoints_Factory create(
      Provider<ListEntryPointRepository> repositoryProvider) {
    return new FetchListEntryPoints_Factory(repositoryProvider);
  }

  public static FetchListEntryPoints newInstance(ListEntryPointRepository repository) {
    return new FetchListEntryPoints(repository);
  }
}
