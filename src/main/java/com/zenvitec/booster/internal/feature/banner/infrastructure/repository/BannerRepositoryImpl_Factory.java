/*
 * Builds BannerRepositoryImpl from a BuzzBoosterApi and the app key string. get() resolves both
 * providers, the API first and then the key. newInstance calls the constructor directly, so each
 * call produces a new repository.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class BannerRepositoryImpl_Factory implements Factory {
  public final Provider<BuzzBoosterApi> apiProvider;

  public final Provider<String> appKeyProvider;

  public BannerRepositoryImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider) {
    this.apiProvider = apiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public BannerRepositoryImpl get() {
    return newInstance(apiProvider.get(), appKeyProvider.get());
  }

  public static BannerRepositoryImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider) {
    return new BannerRepositoryImpl_Factory(apiProvider, appKeyProvider);
  }

  /**
   * newInstance skips the providers, so callers can pass an api and a key they already hold.
   */
  public static BannerRepositoryImpl newInstance(BuzzBoosterApi api, String appKey) {
    return new BannerRepositoryImpl(api, appKey);
  }
}
