/*
 * Creates a FetchGifticons use case around a GifticonService; each get() takes a service from the
 * Provider and passes it to newInstance, the plain constructor call that also works without the
 * factory.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchGifticons_Factory implements Factory {
  public final Provider serviceProvider;

  public FetchGifticons_Factory(Provider<GifticonService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FetchGifticons get() {
    // The cast is needed because serviceProvider is declared as a raw Provider.
    return newInstance((GifticonService) serviceProvider.get());
  }

  public static FetchGifticons_Factory create(Provider<GifticonService> serviceProvider) {
    return new FetchGifticons_Factory(serviceProvider);
  }

  public static FetchGifticons newInstance(GifticonService service) {
    return new FetchGifticons(service);
  }
}
