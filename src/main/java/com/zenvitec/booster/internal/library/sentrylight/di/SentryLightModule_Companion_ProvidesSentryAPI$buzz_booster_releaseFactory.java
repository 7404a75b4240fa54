/*
 * Turns a Retrofit into the SentryAPI client. get() pulls a Retrofit from its provider, and the
 * static method delegates to SentryLightModule.Companion and checks the result with
 * Preconditions.checkNotNullFromProvides. SentryLight_MembersInjector is the shown consumer; it
 * writes this SentryAPI into SentryLight.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory implements Factory<SentryAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SentryAPI get() {
    // A Retrofit is requested on every get(); whether it is the same object each time depends on
    // how retrofitProvider was wrapped.
    return providesSentryAPI$buzz_booster_release(retrofitProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory(retrofitProvider);
  }

  public static SentryAPI providesSentryAPI$buzz_booster_release(Retrofit retrofit) {
    SentryAPI api = SentryLightModule.Companion.providesSentryAPI$buzz_booster_release(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
