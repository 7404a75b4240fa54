/*
 * Builds AuthorizationTokenManager objects from an Android Context and an app id string, each
 * obtained from its own Provider. The constructor only stores the providers. get() reads both and
 * passes them to newInstance in the constructor's order, context first.
 */
package com.zenvitec.booster.internal.library.network.authorization;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class AuthorizationTokenManager_Factory implements Factory<AuthorizationTokenManager> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public AuthorizationTokenManager_Factory(Provider<Context> contextProvider,
      Provider<String> appIdProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public AuthorizationTokenManager get() {
    // Both values are resolved on every call, so a new manager is built each time get() runs.
    return newInstance(contextProvider.get(), appIdProvider.get());
  }

  public static AuthorizationTokenManager_Factory create(Provider<Context> contextProvider,
      Provider<String> appIdProvider) {
    return new AuthorizationTokenManager_Factory(contextProvider, appIdProvider);
  }

  public static AuthorizationTokenManager newInstance(Context context, String appId) {
    return new AuthorizationTokenManager(context, appId);
  }
}
