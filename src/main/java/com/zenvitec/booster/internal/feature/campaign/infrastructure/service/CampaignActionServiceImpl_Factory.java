/*
 * Produces CampaignActionServiceImpl objects that wrap a BuzzBoosterApi. get() takes an api from
 * the held Provider and passes it to newInstance, which calls the constructor, so each call yields
 * a new service object.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class CampaignActionServiceImpl_Factory implements Factory<CampaignActionServiceImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  public CampaignActionServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CampaignActionServiceImpl get() {
    // The provider is asked again on every call rather than once.
    return newInstance(apiProvider.get());
  }

  public static CampaignActionServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider) {
    return new CampaignActionServiceImpl_Factory(apiProvider);
  }

  public static CampaignActionServiceImpl newInstance(BuzzBoosterApi api) {
    return new CampaignActionServiceImpl(api);
  }
}
