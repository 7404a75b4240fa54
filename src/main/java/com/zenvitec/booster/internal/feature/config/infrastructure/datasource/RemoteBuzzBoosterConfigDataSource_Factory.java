/*
 * Supplies RemoteBuzzBoosterConfigDataSource objects built from a base URL string and a
 * BuzzBoosterApi, both taken from injected providers when get runs.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class RemoteBuzzBoosterConfigDataSource_Factory implements Factory {
  /**
   * The base URL arrives as a plain Provider<String>. Only its position in the constructor marks
   * it as the URL.
   */
  public final Provider<String> baseUrlProvider;

  public final Provider<BuzzBoosterApi> apiProvider;

  public RemoteBuzzBoosterConfigDataSource_Factory(Provider<String> baseUrlProvider,
      Provider<BuzzBoosterApi> apiProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteBuzzBoosterConfigDataSource get() {
    // The base URL is read before the API, as the constructor expects. Each call yields a new data
    // source, and any caching happens in the providers.
    return newInstance(baseUrlProvider.get(), apiProvider.get());
  }

  public static RemoteBuzzBoosterConfigDataSource_Factory create(
      Provider<String> baseUrlProvider, Provider<BuzzBoosterApi> apiProvider) {
    return new RemoteBuzzBoosterConfigDataSource_Factory(baseUrlProvider, apiProvider);
  }

  public static RemoteBuzzBoosterConfigDataSource newInstance(String baseUrl,
      BuzzBoosterApi api) {
    return new RemoteBuzzBoosterConfigDataSource(baseUrl, api);
  }
}
