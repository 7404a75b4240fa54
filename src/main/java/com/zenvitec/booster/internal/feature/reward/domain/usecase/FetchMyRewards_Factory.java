/*
 * Builds FetchMyRewards objects from a MyRewardsService that comes through a
 * javax.inject.Provider. The constructor and create only store the provider. get() pulls a service
 * from the provider on every call and hands it to newInstance, so each call builds a new
 * FetchMyRewards.
 */
package com.zenvitec.booster.internal.feature.reward.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService;

import javax.inject.Provider;

public final class FetchMyRewards_Factory implements Factory<FetchMyRewards> {
  public final Provider<MyRewardsService> myRewardsServiceProvider;

  public FetchMyRewards_Factory(Provider<MyRewardsService> myRewardsServiceProvider) {
    this.myRewardsServiceProvider = myRewardsServiceProvider;
  }

  @Override
  public FetchMyRewards get() {
    // The service is resolved here, at call time, not when the factory is created.
    return newInstance(myRewardsServiceProvider.get());
  }

  public static FetchMyRewards_Factory create(Provider<MyRewardsService> myRewardsServiceProvider) {
    return new FetchMyRewards_Factory(myRewardsServiceProvider);
  }

  public static FetchMyRewards newInstance(MyRewardsService myRewardsService) {
    return new FetchMyRewards(myRewardsService);
  }
}
