/*
 * The component of the referral-code screen, made from the signed-in user's UserComponent: it
 * holds the referral service and use cases for one user and injects ReferralActivity.
 */
package com.zenvitec.booster.internal.feature.campaign.di;

import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity;
import dagger.Subcomponent;

@ReferralScope
@Subcomponent(modules = ReferralModule.class)
public interface ReferralComponent {
  void inject(ReferralActivity activity);
}
