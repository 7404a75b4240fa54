/*
 * Assembles a CampaignViewModelFactory from six inputs: the FetchCampaign, FetchBuzzBoosterConfig,
 * UpdateCampaignPageState and FetchCampaignPageState use cases, a CampaignActionService and a
 * String. get() draws one value from each held Provider and passes them by position to
 * newInstance, which calls the constructor, so every get() builds a new factory object. create
 * only stores the providers, and nothing is fetched before get().
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import javax.inject.Provider;

public final class CampaignViewModelFactory_Factory implements Factory<CampaignViewModelFactory> {
  public final Provider<FetchCampaign> campaignProvider;

  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public final Provider<CampaignActionService> actionServiceProvider;

  /**
   * This supplies the String that newInstance receives as userId. It is the only String among the
   * six inputs, so it is matched by type and position alone.
   */
  public final Provider<String> stringProvider;

  public final Provider<UpdateCampaignPageState> updateCampaignPageStateProvider;

  public final Provider<FetchCampaignPageState> fetchCampaignPageStateProvider;

  public CampaignViewModelFactory_Factory(Provider<FetchCampaign> campaignProvider,
      Provider<FetchBuzzBoosterConfig> configProvider,
      Provider<CampaignActionService> actionServiceProvider, Provider<String> stringProvider,
      Provider<UpdateCampaignPageState> updateCampaignPageStateProvider,
      Provider<FetchCampaignPageState> fetchCampaignPageStateProvider) {
    this.campaignProvider = campaignProvider;
    this.configProvider = configProvider;
    this.actionServiceProvider = actionServiceProvider;
    this.stringProvider = stringProvider;
    this.updateCampaignPageStateProvider = updateCampaignPageStateProvider;
    this.fetchCampaignPageStateProvider = fetchCampaignPageStateProvider;
  }

  @Override
  public CampaignViewModelFactory get() {
    // The providers are queried left to right in parameter order. For example, the fourth value,
    // from stringProvider, becomes the userId argument.
    return newInstance(campaignProvider.get(), configProvider.get(), actionServiceProvider.get(), stringProvider.get(), updateCampaignPageStateProvider.get(), fetchCampaignPageStateProvider.get());
  }

  public static CampaignViewModelFactory_Factory create(
      Provider<FetchCampaign> campaignProvider,
      Provider<FetchBuzzBoosterConfig> configProvider,
      Provider<CampaignActionService> actionServiceProvider, Provider<String> stringProvider,
      Provider<UpdateCampaignPageState> updateCampaignPageStateProvider,
      Provider<FetchCampaignPageState> fetchCampaignPageStateProvider) {
    return new CampaignViewModelFactory_Factory(campaignProvider, configProvider, actionServiceProvider, stringProvider, updateCampaignPageStateProvider, fetchCampaignPageStateProvider);
  }

  /**
   * All six parameter types differ, so a caller that swaps two arguments gets a compile error
   * instead of a wrongly wired factory.
   */
  public static CampaignViewModelFactory newInstance(
      FetchCampaign campaign,
      FetchBuzzBoosterConfig config,
      CampaignActionService actionService, String userId,
      UpdateCampaignPageState updateCampaignPageState,
      FetchCampaignPageState fetchCampaignPageState) {
    return new CampaignViewModelFactory(campaign, config, actionService, userId, updateCampaignPageState, fetchCampaignPageState);
  }
}
