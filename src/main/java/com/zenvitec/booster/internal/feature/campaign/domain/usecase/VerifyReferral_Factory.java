/*
 * Creates VerifyReferral use cases for dependency injection. Each get() call pulls a
 * ReferralService from the stored provider and passes it to the static newInstance, which
 * constructs a fresh use case, while create() wraps a provider in a new factory.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;

import javax.inject.Provider;

public final class VerifyReferral_Factory implements Factory<VerifyReferral> {
  public final Provider<ReferralService> serviceProvider;

  public VerifyReferral_Factory(Provider<ReferralService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyReferral get() {
    return newInstance(serviceProvider.get());
  }

  public static VerifyReferral_Factory create(Provider<ReferralService> serviceProvider) {
    return new VerifyReferral_Factory(serviceProvider);
  }

  public static VerifyReferral newInstance(ReferralService service) {
    return new VerifyReferral(service);
  }
}
