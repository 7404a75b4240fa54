/*
 * Makes FetchBanners use-case instances from a BannerRepository provider. get() resolves the
 * repository on each call, and newInstance constructs a fresh FetchBanners each time. Calls share
 * state only if the provider returns the same repository.
 */
package com.zenvitec.booster.internal.feature.banner.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository;

import javax.inject.Provider;

public final class FetchBanners_Factory implements Factory {
  public final Provider<BannerRepository> repositoryProvider;

  public FetchBanners_Factory(Provider<BannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchBanners get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchBanners_Factory create(Provider<BannerRepository> repositoryProvider) {
    return new FetchBanners_Factory(repositoryProvider);
  }

  public static FetchBanners newInstance(BannerRepository repository) {
    return new FetchBanners(repository);
  }
}
