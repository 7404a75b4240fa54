/*
 * Builds FetchExternalPointPlugin objects for the injection graph: the factory keeps a Provider of
 * FetchBuzzBoosterConfig and, on each get(), pulls a config from it and passes that to
 * newInstance, which calls the constructor.
 */
package com.zenvitec.booster.internal.feature.externalpoint.domain;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import javax.inject.Provider;

public final class FetchExternalPointPlugin_Factory implements Factory {
  /**
   * Held as a raw Provider, so get() must cast its result to FetchBuzzBoosterConfig.
   */
  public final Provider configProvider;

  public FetchExternalPointPlugin_Factory(Provider<FetchBuzzBoosterConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public FetchExternalPointPlugin get() {
    return newInstance((FetchBuzzBoosterConfig) configProvider.get());
  }

  public static FetchExternalPointPlugin_Factory create(Provider<FetchBuzzBoosterConfig> configProvider) {
    return new FetchExternalPointPlugin_Factory(configProvider);
  }

  public static FetchExternalPointPlugin newInstance(FetchBuzzBoosterConfig config) {
    return new FetchExternalPointPlugin(config);
  }
}
