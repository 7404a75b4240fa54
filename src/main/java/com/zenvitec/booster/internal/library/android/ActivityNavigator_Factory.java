/*
 * Produces ActivityNavigator objects from an Android Context taken from contextProvider. Every
 * get() call reads the provider again and builds a new navigator through newInstance, so the
 * Context each navigator holds is whatever the provider returns at that moment.
 */
package com.zenvitec.booster.internal.library.android;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class ActivityNavigator_Factory implements Factory<ActivityNavigator> {
  public final Provider<Context> contextProvider;

  public ActivityNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityNavigator get() {
    return newInstance(contextProvider.get());
  }

  public static ActivityNavigator_Factory create(Provider<Context> contextProvider) {
    return new ActivityNavigator_Factory(contextProvider);
  }

  public static ActivityNavigator newInstance(Context context) {
    return new ActivityNavigator(context);
  }
}
