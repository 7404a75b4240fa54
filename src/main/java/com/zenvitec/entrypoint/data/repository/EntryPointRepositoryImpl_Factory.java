/*
 * Produces EntryPointRepositoryImpl objects, each built around an EntryPointApi taken from the
 * stored provider. get delegates to newInstance, which can also be used on its own when an API
 * object is already in hand.
 */
package com.zenvitec.entrypoint.data.repository;

import dagger.internal.Factory;

import com.zenvitec.entrypoint.data.remote.api.EntryPointApi;

import javax.inject.Provider;

public final class EntryPointRepositoryImpl_Factory implements Factory {
  private final Provider<EntryPointApi> apiProvider;

  public EntryPointRepositoryImpl_Factory(Provider<EntryPointApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EntryPointRepositoryImpl get() {
    // A new repository is constructed on every call.
    return newInstance(apiProvider.get());
  }

  public static EntryPointRepositoryImpl_Factory create(Provider<EntryPointApi> apiProvider) {
    return new EntryPointRepositoryImpl_Factory(apiProvider);
  }

  public static EntryPointRepositoryImpl newInstance(EntryPointApi api) {
    return new EntryPointRepositoryImpl(api);
  }
}
