/*
 * Builds RemoteEventDataSourceImpl from a BuzzBoosterApi, a base URL and an API key, all read from
 * providers when get runs. A new data source is returned on every call, and sharing of the three
 * inputs depends on their bindings.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class RemoteEventDataSourceImpl_Factory implements Factory {
  public final Provider<BuzzBoosterApi> apiProvider;

  /**
   * Both the base URL and the API key are Provider<String>, so only their position separates them.
   * Swapping the two still compiles.
   */
  public final Provider<String> baseUrlProvider;

  public final Provider<String> apiKeyProvider;

  public RemoteEventDataSourceImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> baseUrlProvider, Provider<String> apiKeyProvider) {
    this.apiProvider = apiProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public RemoteEventDataSourceImpl get() {
    // Arguments go api, baseUrl, apiKey in that order, matching newInstance and the constructor.
    return newInstance(apiProvider.get(), baseUrlProvider.get(), apiKeyProvider.get());
  }

  public static RemoteEventDataSourceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> baseUrlProvider, Provider<String> apiKeyProvider) {
    return new RemoteEventDataSourceImpl_Factory(apiProvider, baseUrlProvider, apiKeyProvider);
  }

  public static RemoteEventDataSourceImpl newInstance(BuzzBoosterApi api, String baseUrl,
      String apiKey) {
    return new RemoteEventDataSourceImpl(api, baseUrl, apiKey);
  }
}
