/*
 * Supplies DeleteFCMToken instances, each built around an FCMService resolved from the stored
 * provider when get is called.
 */
package com.zenvitec.booster.internal.feature.notification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFCMToken_Factory implements Factory<DeleteFCMToken> {
  public final Provider<FCMService> fcmServiceProvider;

  public DeleteFCMToken_Factory(Provider<FCMService> fcmServiceProvider) {
    this.fcmServiceProvider = fcmServiceProvider;
  }

  @Override
  public DeleteFCMToken get() {
    // SendFCMToken_Factory uses the same FCMService dependency type, so whether both use cases
    // receive the same instance depends on how that provider is scoped.
    return newInstance(fcmServiceProvider.get());
  }

  public static DeleteFCMToken_Factory create(Provider<FCMService> fcmServiceProvider) {
    return new DeleteFCMToken_Factory(fcmServiceProvider);
  }

  public static DeleteFCMToken newInstance(FCMService fcmService) {
    return new DeleteFCMToken(fcmService);
  }
}
