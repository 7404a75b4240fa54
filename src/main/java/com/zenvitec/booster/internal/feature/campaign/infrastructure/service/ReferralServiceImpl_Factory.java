/*
 * Produces ReferralServiceImpl objects around a BuzzBoosterApi. get() pulls an api from the stored
 * Provider and forwards it to newInstance, which constructs the service, so repeated calls give
 * separate service objects.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class ReferralServiceImpl_Factory implements Factory<ReferralServiceImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  public ReferralServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReferralServiceImpl get() {
    // A fresh provider lookup happens on each call.
    return newInstance(apiProvider.get());
  }

  public static ReferralServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider) {
    return new ReferralServiceImpl_Factory(apiProvider);
  }

  public static ReferralServiceImpl newInstance(BuzzBoosterApi api) {
    return new ReferralServiceImpl(api);
  }
}
