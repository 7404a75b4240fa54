/*
 * Builds FetchCampaign use cases for dependency injection from a CampaignRepository provider.
 * get() resolves the repository on every call and hands it to the static newInstance, so a new
 * FetchCampaign is created each time, while create() is a static shortcut for the constructor.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

import javax.inject.Provider;

public final class FetchCampaign_Factory implements Factory<FetchCampaign> {
  public final Provider<CampaignRepository> repositoryProvider;

  public FetchCampaign_Factory(Provider<CampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCampaign get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchCampaign_Factory create(Provider<CampaignRepository> repositoryProvider) {
    return new FetchCampaign_Factory(repositoryProvider);
  }

  public static FetchCampaign newInstance(CampaignRepository repository) {
    return new FetchCampaign(repository);
  }
}
