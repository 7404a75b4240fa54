/*
 * Builds MyRewardsViewModelFactory objects from a config-fetching use case, a rewards-fetching use
 * case and an app key string. Each input has its own Provider. get() reads all three and forwards
 * them to newInstance, which calls the constructor. The app key arrives as a plain
 * Provider<String>, the same type used for other strings in these factories, so which string is
 * passed depends only on what that provider returns.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRewardsViewModelFactory_Factory implements Factory<MyRewardsViewModelFactory> {
  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public final Provider<FetchMyRewards> rewardsProvider;

  public final Provider<String> appKeyProvider;

  public MyRewardsViewModelFactory_Factory(Provider<FetchBuzzBoosterConfig> configProvider,
      Provider<FetchMyRewards> rewardsProvider, Provider<String> appKeyProvider) {
    this.configProvider = configProvider;
    this.rewardsProvider = rewardsProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public MyRewardsViewModelFactory get() {
    // Inputs are read in the order config, rewards, appKey, matching the newInstance parameters.
    return newInstance(configProvider.get(), rewardsProvider.get(), appKeyProvider.get());
  }

  public static MyRewardsViewModelFactory_Factory create(
      Provider<FetchBuzzBoosterConfig> configProvider, Provider<FetchMyRewards> rewardsProvider,
      Provider<String> appKeyProvider) {
    return new MyRewardsViewModelFactory_Factory(configProvider, rewardsProvider, appKeyProvider);
  }

  /**
   * This method is static, so callers that hold ready objects can skip the providers. No null
   * checks are made here.
   */
  public static MyRewardsViewModelFactory newInstance(FetchBuzzBoosterConfig config,
      FetchMyRewards rewards, String appKey) {
    return new MyRewardsViewModelFactory(config, rewards, appKey);
  }
}
