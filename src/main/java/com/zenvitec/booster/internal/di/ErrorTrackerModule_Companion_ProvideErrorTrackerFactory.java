/*
 * Supplies the SentryLight error tracker for injection. get() resolves a Context and hands it to
 * the static provideErrorTracker. That method asks ErrorTrackerModule.Companion for the tracker
 * and runs it through Preconditions.checkNotNullFromProvides before returning it.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;

import android.content.Context;

import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorTrackerModule_Companion_ProvideErrorTrackerFactory implements Factory {
  public final Provider<Context> contextProvider;

  public ErrorTrackerModule_Companion_ProvideErrorTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SentryLight get() {
    return provideErrorTracker(contextProvider.get());
  }

  public static ErrorTrackerModule_Companion_ProvideErrorTrackerFactory create(
      Provider<Context> contextProvider) {
    return new ErrorTrackerModule_Companion_ProvideErrorTrackerFactory(contextProvider);
  }

  /**
   * The static form needs only a Context, so code outside the graph can get a tracker the same way
   * get() does, without a provider.
   */
  public static SentryLight provideErrorTracker(Context context) {
    SentryLight errorTracker = ErrorTrackerModule.Companion.provideErrorTracker(context);
    Preconditions.checkNotNullFromProvides(errorTracker);
    return errorTracker;
  }
}
