/*
 * Exposes the API client that NetworkModule.Companion builds from a Retrofit instance. The
 * Retrofit comes from retrofitProvider when get() runs. The static method makes the module call
 * and passes the result to Preconditions.checkNotNull before returning it. The
 * $buzz_booster_release suffix is part of the module method's name, so calls must use it exactly.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory implements Factory<BuzzBoosterApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuzzBoosterApi get() {
    // A Retrofit is fetched from the provider on every call, so reuse of the client depends on
    // what that provider returns.
    return providesBuzzBoosterApi$buzz_booster_release(retrofitProvider.get());
  }

  public static NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory(retrofitProvider);
  }

  public static BuzzBoosterApi providesBuzzBoosterApi$buzz_booster_release(Retrofit retrofit) {
    // The module turns the Retrofit into the API interface, and this method only forwards the
    // argument.
    BuzzBoosterApi api = NetworkModule.Companion.providesBuzzBoosterApi$buzz_booster_release(retrofit);
    Preconditions.checkNotNull(api);
    return api;
  }
}
