/*
 * Creates the SendEvent domain object around a SendEventService. The service is taken from a
 * provider on each get, so the injector controls whether it is shared.
 */
package com.zenvitec.booster.internal.feature.event.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEvent_Factory implements Factory {
  public final Provider<SendEventService> sendEventServiceProvider;

  public SendEvent_Factory(Provider<SendEventService> sendEventServiceProvider) {
    this.sendEventServiceProvider = sendEventServiceProvider;
  }

  @Override
  public SendEvent get() {
    return newInstance(sendEventServiceProvider.get());
  }

  public static SendEvent_Factory create(Provider<SendEventService> sendEventServiceProvider) {
    return new SendEvent_Factory(sendEventServiceProvider);
  }

  /**
   * Direct construction for callers that already hold a service and skip the provider.
   */
  public static SendEvent newInstance(SendEventService sendEventService) {
    return new SendEvent(sendEventService);
  }
}
