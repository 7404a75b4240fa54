/*
 * Yields the HeaderBuilder made by NetworkModule.Companion.provideHeaderBuilder from an app id and
 * an AuthorizationTokenManager. Both inputs come from providers and are read when get() runs, not
 * when the factory is created. The static provideHeaderBuilder does the actual work, so get() only
 * reads the providers and forwards their values. The manager type matches what
 * AuthorizationTokenManager_Factory produces.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.HeaderBuilder;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideHeaderBuilderFactory implements Factory<HeaderBuilder> {
  public final Provider<String> appIdProvider;

  public final Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  public NetworkModule_Companion_ProvideHeaderBuilderFactory(Provider<String> appIdProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    this.appIdProvider = appIdProvider;
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
  }

  @Override
  public HeaderBuilder get() {
    // The app id is read first and the token manager second, matching the parameter order of
    // provideHeaderBuilder.
    return provideHeaderBuilder(appIdProvider.get(), authorizationTokenManagerProvider.get());
  }

  public static NetworkModule_Companion_ProvideHeaderBuilderFactory create(
      Provider<String> appIdProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    return new NetworkModule_Companion_ProvideHeaderBuilderFactory(appIdProvider, authorizationTokenManagerProvider);
  }

  public static HeaderBuilder provideHeaderBuilder(String appId,
      AuthorizationTokenManager authorizationTokenManager) {
    // This delegates entirely to the module; this class adds no header logic of its own.
    HeaderBuilder builder = NetworkModule.Companion.provideHeaderBuilder(appId, authorizationTokenManager);
    // The builder is handed to Preconditions.checkNotNull before it is returned.
    Preconditions.checkNotNull(builder);
    return builder;
  }
}
