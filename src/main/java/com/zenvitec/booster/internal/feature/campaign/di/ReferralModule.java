/*
 * Binds the referral service to its implementation for the referral component.
 */
package com.zenvitec.booster.internal.feature.campaign.di;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.ReferralServiceImpl;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReferralModule {
  @Binds
  abstract ReferralService bindsReferralService(ReferralServiceImpl impl);
}
