/*
 * Builds MyRewardsServiceImpl objects from two providers, one for the API client and one for the
 * app key string. The providers are stored at construction and read only when get() runs, so both
 * values are resolved for each new instance.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class MyRewardsServiceImpl_Factory implements Factory<MyRewardsServiceImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  public final Provider<String> appKeyProvider;

  public MyRewardsServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider) {
    this.apiProvider = apiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public MyRewardsServiceImpl get() {
    // The api provider is read before the appKey provider, and newInstance passes both straight to
    // the constructor in that order.
    return newInstance(apiProvider.get(), appKeyProvider.get());
  }

  public static MyRewardsServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider) {
    return new MyRewardsServiceImpl_Factory(apiProvider, appKeyProvider);
  }

  public static MyRewardsServiceImpl newInstance(BuzzBoosterApi api, String appKey) {
    return new MyRewardsServiceImpl(api, appKey);
  }
}
