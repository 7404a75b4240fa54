/*
 * Assembles a BannerViewModelFactory from three dependencies: the FetchBanners use case, the app
 * key string and the FetchBuzzBoosterConfig use case. get() resolves them in that order and passes
 * them to newInstance, which calls the constructor. create() builds this factory from the three
 * providers.
 */
package com.zenvitec.booster.internal.feature.banner.presentation;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import javax.inject.Provider;

public final class BannerViewModelFactory_Factory implements Factory {
  public final Provider<FetchBanners> bannersProvider;

  public final Provider<String> appKeyProvider;

  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public BannerViewModelFactory_Factory(Provider<FetchBanners> bannersProvider,
      Provider<String> appKeyProvider, Provider<FetchBuzzBoosterConfig> configProvider) {
    this.bannersProvider = bannersProvider;
    this.appKeyProvider = appKeyProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BannerViewModelFactory get() {
    // All three providers are asked on every call, so each call makes a new view model factory
    // with freshly resolved dependencies.
    return newInstance(bannersProvider.get(), appKeyProvider.get(), configProvider.get());
  }

  public static BannerViewModelFactory_Factory create(Provider<FetchBanners> bannersProvider,
      Provider<String> appKeyProvider, Provider<FetchBuzzBoosterConfig> configProvider) {
    return new BannerViewModelFactory_Factory(bannersProvider, appKeyProvider, configProvider);
  }

  public static BannerViewModelFactory newInstance(FetchBanners banners, String appKey,
      FetchBuzzBoosterConfig config) {
    return new BannerViewModelFactory(banners, appKey, config);
  }
}
