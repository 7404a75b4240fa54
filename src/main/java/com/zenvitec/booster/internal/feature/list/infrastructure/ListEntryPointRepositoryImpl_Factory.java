/*
 * Builds ListEntryPointRepositoryImpl instances from three providers: the BuzzBoosterApi client, a
 * String key and the FetchBuzzBoosterConfig use case. The constructor and create only store the
 * providers. get resolves each of them once per call and hands the values to newInstance in api,
 * key, config order.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class ListEntryPointRepositoryImpl_Factory implements Factory<ListEntryPointRepositoryImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  /**
   * The key arrives as a bare String provider, so the binding that supplies it decides its value,
   * and this factory passes it through unchanged.
   */
  public final Provider<String> keyProvider;

  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public ListEntryPointRepositoryImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> keyProvider, Provider<FetchBuzzBoosterConfig> configProvider) {
    this.apiProvider = apiProvider;
    this.keyProvider = keyProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ListEntryPointRepositoryImpl get() {
    return newInstance(apiProvider.get(), keyProvider.get(), configProvider.get());
  }

  public static ListEntryPointRepositoryImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> keyProvider, Provider<FetchBuzzBoosterConfig> configProvider) {
    return new ListEntryPointRepositoryImpl_Factory(apiProvider, keyProvider, configProvider);
  }

  public static ListEntryPointRepositoryImpl newInstance(BuzzBoosterApi api, String key,
      FetchBuzzBoosterConfig config) {
    return new ListEntryPointRepositoryImpl(api, key, config);
  }
}
