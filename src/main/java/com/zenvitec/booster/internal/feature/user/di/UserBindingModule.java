/*
 * Binds the user-scoped repositories and services (campaigns, campaign actions, banners, the
 * campaign list, points and rewards) to their implementations.
 */
package com.zenvitec.booster.internal.feature.user.di;

import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository;
import com.zenvitec.booster.internal.feature.banner.infrastructure.repository.BannerRepositoryImpl;
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.repository.CampaignRepositoryImpl;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.CampaignActionServiceImpl;
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPointRepository;
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointRepositoryImpl;
import com.zenvitec.booster.internal.feature.point.domain.PointRepository;
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRepositoryImpl;
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService;
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserBindingModule {
  @Binds
  abstract CampaignRepository bindsCampaignRepository(CampaignRepositoryImpl impl);

  @Binds
  abstract CampaignActionService bindsCampaignActionService(CampaignActionServiceImpl impl);

  @Binds
  abstract BannerRepository bindsBannerRepository(BannerRepositoryImpl impl);

  @Binds
  abstract ListEntryPointRepository bindsListEntryPointRepository(ListEntryPointRepositoryImpl impl);

  /**
   * Swapping an implementation means changing only the parameter type here, as long as the new
   * class implements the same interface.
   */
  @Binds
  abstract PointRepository bindsPointRepository(PointRepositoryImpl impl);

  @Binds
  abstract MyRewardsService bindsMyRewardsService(MyRewardsServiceImpl impl);
}
