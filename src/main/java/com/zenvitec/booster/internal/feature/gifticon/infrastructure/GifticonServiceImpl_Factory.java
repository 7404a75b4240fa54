/*
 * Builds GifticonServiceImpl from three Providers: a BuzzBoosterApi, a GifticonMapper and a
 * String. Each get() reads all three providers in that order and hands them to newInstance, whose
 * parameter order matches the constructor.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class GifticonServiceImpl_Factory implements Factory {
  public final Provider apiProvider;

  public final Provider mapperProvider;

  /**
   * This unqualified String provider is what ends up as the appKey constructor argument.
   */
  public final Provider stringProvider;

  public GifticonServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<GifticonMapper> mapperProvider, Provider<String> stringProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GifticonServiceImpl get() {
    // Each call asks the providers anew, so whether services share an api or mapper depends on how
    // those providers were bound.
    return newInstance((BuzzBoosterApi) apiProvider.get(), (GifticonMapper) mapperProvider.get(), (String) stringProvider.get());
  }

  public static GifticonServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<GifticonMapper> mapperProvider, Provider<String> stringProvider) {
    return new GifticonServiceImpl_Factory(apiProvider, mapperProvider, stringProvider);
  }

  public static GifticonServiceImpl newInstance(BuzzBoosterApi api, GifticonMapper mapper,
      String appKey) {
    return new GifticonServiceImpl(api, mapper, appKey);
  }
}
