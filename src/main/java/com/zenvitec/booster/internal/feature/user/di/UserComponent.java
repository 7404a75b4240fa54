/*
 * The component of one signed-in user, made by BuzzBooster.setUser: it holds the user's id and
 * injects the screens that show the user's campaigns, points and rewards, and makes the referral
 * component.
 */
package com.zenvitec.booster.internal.feature.user.di;

import com.zenvitec.booster.external.BannerFragment;
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent;
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView;
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment;
import dagger.BindsInstance;
import dagger.Subcomponent;

@UserScope
@Subcomponent(modules = UserBindingModule.class)
public interface UserComponent {
  /**
   * ReferralComponent is a child of this component, so it sees the bound user id and the
   * user-scoped bindings.
   */
  ReferralComponent referralComponent();

  void inject(BuzzBoosterCampaign buzzBoosterCampaign);

  void inject(CampaignActivity activity);

  void inject(ReferralCampaignView view);

  void inject(BannerFragment fragment);

  void inject(ListEntryPointFragment fragment);

  void inject(PointFragment fragment);

  void inject(PointRedemptionHistoryFragment fragment);

  void inject(MyRewardsFragment fragment);

  void inject(GifticonListFragment fragment);

  void inject(ExternalPointExchangeActivity activity);

  void inject(InAppMessageActivity activity);

  /**
   * The generated builder's build throws when userId was not set. Passing null also fails, since
   * the binding is not marked nullable.
   */
  @Subcomponent.Builder
  interface Builder {
    @BindsInstance
    Builder userId(@UserId String userId);

    UserComponent build();
  }
}
