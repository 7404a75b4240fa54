/*
 * Builds NotificationRenderer instances from a Context provider and a small-icon factory provider.
 * get reads one value from each provider, context first and icon factory second, and hands both to
 * newInstance, which is the only place the constructor is called. create only stores the two
 * providers, so no lookup happens until get runs.
 */
package com.zenvitec.booster.internal.feature.notification.presentation;

import dagger.internal.Factory;

import android.content.Context;

import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory;

import javax.inject.Provider;

public final class NotificationRenderer_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationSmallIconFactory> notificationSmallIconFactoryProvider;

  public NotificationRenderer_Factory(Provider<Context> contextProvider,
      Provider<NotificationSmallIconFactory> notificationSmallIconFactoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationSmallIconFactoryProvider = notificationSmallIconFactoryProvider;
  }

  @Override
  public NotificationRenderer get() {
    // Both providers are read on every call, and a new NotificationRenderer is always constructed.
    return newInstance(contextProvider.get(), notificationSmallIconFactoryProvider.get());
  }

  public static NotificationRenderer_Factory create(Provider<Context> contextProvider,
      Provider<NotificationSmallIconFactory> notificationSmallIconFactoryProvider) {
    return new NotificationRenderer_Factory(contextProvider, notificationSmallIconFactoryProvider);
  }

  public static NotificationRenderer newInstance(Context context,
      NotificationSmallIconFactory notificationSmallIconFactory) {
    return new NotificationRenderer(context, notificationSmallIconFactory);
  }
}
