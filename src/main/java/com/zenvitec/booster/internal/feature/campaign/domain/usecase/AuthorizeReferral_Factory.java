/*
 * Creates AuthorizeReferral use cases for dependency injection. get() obtains a ReferralService
 * from the stored provider and passes it to the static newInstance, which constructs the use case,
 * while create() only wraps a provider in a new factory.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;

import javax.inject.Provider;

public final class AuthorizeReferral_Factory implements Factory<AuthorizeReferral> {
  public final Provider<ReferralService> serviceProvider;

  public AuthorizeReferral_Factory(Provider<ReferralService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthorizeReferral get() {
    return newInstance(serviceProvider.get());
  }

  public static AuthorizeReferral_Factory create(Provider<ReferralService> serviceProvider) {
    return new AuthorizeReferral_Factory(serviceProvider);
  }

  public static AuthorizeReferral newInstance(ReferralService service) {
    return new AuthorizeReferral(service);
  }
}
