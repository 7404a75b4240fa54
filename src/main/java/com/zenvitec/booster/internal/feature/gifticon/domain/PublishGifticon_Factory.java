/*
 * Creates a PublishGifticon use case the same way: get() draws a GifticonService from the Provider
 * on each call and hands it to newInstance, which simply calls the constructor.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishGifticon_Factory implements Factory {
  public final Provider serviceProvider;

  public PublishGifticon_Factory(Provider<GifticonService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PublishGifticon get() {
    // The cast follows from serviceProvider being declared as a raw Provider.
    return newInstance((GifticonService) serviceProvider.get());
  }

  public static PublishGifticon_Factory create(Provider<GifticonService> serviceProvider) {
    return new PublishGifticon_Factory(serviceProvider);
  }

  public static PublishGifticon newInstance(GifticonService service) {
    return new PublishGifticon(service);
  }
}
