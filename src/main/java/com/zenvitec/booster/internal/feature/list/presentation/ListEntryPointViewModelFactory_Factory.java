/*
 * Builds ListEntryPointViewModelFactory instances from a FetchListEntryPoints use case and a
 * String key, resolving both providers on each get call. The resulting type is the one
 * ListEntryPointFragment_MembersInjector assigns to a fragment's viewModelFactory field.
 */
package com.zenvitec.booster.internal.feature.list.presentation;

import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListEntryPointViewModelFactory_Factory implements Factory<ListEntryPointViewModelFactory> {
  public final Provider<FetchListEntryPoints> fetchListEntryPointsProvider;

  public final Provider<String> keyProvider;

  public ListEntryPointViewModelFactory_Factory(
      Provider<FetchListEntryPoints> fetchListEntryPointsProvider, Provider<String> keyProvider) {
    this.fetchListEntryPointsProvider = fetchListEntryPointsProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public ListEntryPointViewModelFactory get() {
    // The fetch use case is resolved before the key, matching the constructor's parameter order,
    // and a new view-model factory is returned every call.
    return newInstance(fetchListEntryPointsProvider.get(), keyProvider.get());
  }

  public static ListEntryPointViewModelFactory_Factory create(
      Provider<FetchListEntryPoints> fetchListEntryPointsProvider, Provider<String> keyProvider) {
    return new ListEntryPointViewModelFactory_Factory(fetchListEntryPointsProvider, keyProvider);
  }

  public static ListEntryPointViewModelFactory newInstance(
      FetchListEntryPoints fetchListEntryPoints, String key) {
    return new ListEntryPointViewModelFactory(fetchListEntryPoints, key);
  }
}
