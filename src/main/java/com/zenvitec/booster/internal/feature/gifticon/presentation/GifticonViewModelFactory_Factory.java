/*
 * Produces GifticonViewModelFactory objects by pulling four dependencies from Providers: the
 * FetchGifticons and PublishGifticon use cases, a FetchBrandColorTheme use case and a String.
 * get() reads every provider on each call, so whether a dependency is fresh or shared depends on
 * the provider binding. It then delegates to newInstance, which calls the constructor with the
 * same argument order.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons;
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon;

import javax.inject.Provider;

public final class GifticonViewModelFactory_Factory implements Factory {
  public final Provider gifticonsProvider;

  public final Provider publishGifticonProvider;

  public final Provider brandColorThemeProvider;

  /**
   * The String from this provider is passed on as the appKey argument.
   */
  public final Provider stringProvider;

  public GifticonViewModelFactory_Factory(Provider<FetchGifticons> gifticonsProvider,
      Provider<PublishGifticon> publishGifticonProvider,
      Provider<FetchBrandColorTheme> brandColorThemeProvider,
      Provider<String> stringProvider) {
    this.gifticonsProvider = gifticonsProvider;
    this.publishGifticonProvider = publishGifticonProvider;
    this.brandColorThemeProvider = brandColorThemeProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GifticonViewModelFactory get() {
    // The fields are raw Providers, so each value is cast to its expected type; a provider that
    // returns another type fails here with ClassCastException.
    return newInstance((FetchGifticons) gifticonsProvider.get(), (PublishGifticon) publishGifticonProvider.get(), (FetchBrandColorTheme) brandColorThemeProvider.get(), (String) stringProvider.get());
  }

  public static GifticonViewModelFactory_Factory create(Provider<FetchGifticons> gifticonsProvider,
      Provider<PublishGifticon> publishGifticonProvider,
      Provider<FetchBrandColorTheme> brandColorThemeProvider,
      Provider<String> stringProvider) {
    return new GifticonViewModelFactory_Factory(gifticonsProvider, publishGifticonProvider, brandColorThemeProvider, stringProvider);
  }

  public static GifticonViewModelFactory newInstance(FetchGifticons gifticons,
      PublishGifticon publishGifticon, FetchBrandColorTheme brandColorTheme, String appKey) {
    return new GifticonViewModelFactory(gifticons, publishGifticon, brandColorTheme, appKey);
  }
}
