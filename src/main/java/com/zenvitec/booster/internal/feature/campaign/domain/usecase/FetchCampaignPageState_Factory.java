/*
 * Produces FetchCampaignPageState use cases for dependency injection. The factory keeps a provider
 * of CampaignRepository. Each get() call asks it for a repository and forwards it to newInstance,
 * which invokes the constructor, so callers can also build one directly without going through a
 * provider.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

import javax.inject.Provider;

public final class FetchCampaignPageState_Factory implements Factory<FetchCampaignPageState> {
  public final Provider<CampaignRepository> repositoryProvider;

  public FetchCampaignPageState_Factory(Provider<CampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCampaignPageState get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchCampaignPageState_Factory create(
      Provider<CampaignRepository> repositoryProvider) {
    return new FetchCampaignPageState_Factory(repositoryProvider);
  }

  public static FetchCampaignPageState newInstance(CampaignRepository repository) {
    return new FetchCampaignPageState(repository);
  }
}
