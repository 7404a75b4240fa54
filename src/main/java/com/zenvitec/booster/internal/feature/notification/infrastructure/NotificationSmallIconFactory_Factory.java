/*
 * Builds NotificationSmallIconFactory instances around an Android Context taken from the stored
 * provider on each get call.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class NotificationSmallIconFactory_Factory implements Factory<NotificationSmallIconFactory> {
  public final Provider<Context> contextProvider;

  public NotificationSmallIconFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSmallIconFactory get() {
    // Which Context the icon factory receives is decided by the provider's binding, not here, and
    // a new icon factory object is created on every call.
    return newInstance(contextProvider.get());
  }

  public static NotificationSmallIconFactory_Factory create(Provider<Context> contextProvider) {
    return new NotificationSmallIconFactory_Factory(contextProvider);
  }

  public static NotificationSmallIconFactory newInstance(Context context) {
    return new NotificationSmallIconFactory(context);
  }
}
