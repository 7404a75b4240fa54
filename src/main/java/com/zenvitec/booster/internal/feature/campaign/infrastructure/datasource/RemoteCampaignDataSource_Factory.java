/*
 * Creates RemoteCampaignDataSource instances for dependency injection, pairing a BuzzBoosterApi
 * with a base URL string. Each comes from its own provider. get() resolves both and passes them to
 * newInstance, which calls the constructor with the API first and the URL second.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class RemoteCampaignDataSource_Factory implements Factory<RemoteCampaignDataSource> {
  public final Provider<BuzzBoosterApi> apiProvider;

  /**
   * Injected as a bare String, so whatever binding supplies it decides the value, and this factory
   * passes it through unchanged.
   */
  public final Provider<String> baseUrlProvider;

  public RemoteCampaignDataSource_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> baseUrlProvider) {
    this.apiProvider = apiProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public RemoteCampaignDataSource get() {
    return newInstance(apiProvider.get(), baseUrlProvider.get());
  }

  public static RemoteCampaignDataSource_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> baseUrlProvider) {
    return new RemoteCampaignDataSource_Factory(apiProvider, baseUrlProvider);
  }

  public static RemoteCampaignDataSource newInstance(BuzzBoosterApi api, String baseUrl) {
    return new RemoteCampaignDataSource(api, baseUrl);
  }
}
