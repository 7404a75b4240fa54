/*
 * Supplies UpdateCampaignPageState use cases for dependency injection. It stores a
 * CampaignRepository provider, and get() resolves a repository from it and passes it to
 * newInstance, which calls the constructor. newInstance can also be used on its own when a
 * repository is already at hand, skipping the provider.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

import javax.inject.Provider;

public final class UpdateCampaignPageState_Factory implements Factory<UpdateCampaignPageState> {
  public final Provider<CampaignRepository> repositoryProvider;

  public UpdateCampaignPageState_Factory(Provider<CampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateCampaignPageState get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateCampaignPageState_Factory create(
      Provider<CampaignRepository> repositoryProvider) {
    return new UpdateCampaignPageState_Factory(repositoryProvider);
  }

  public static UpdateCampaignPageState newInstance(CampaignRepository repository) {
    return new UpdateCampaignPageState(repository);
  }
}
