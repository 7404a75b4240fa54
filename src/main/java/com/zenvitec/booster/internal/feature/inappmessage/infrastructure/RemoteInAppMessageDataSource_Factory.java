/*
 * Builds RemoteInAppMessageDataSource instances from a BuzzBoosterApi and a String key, each taken
 * from its own provider when get runs. The constructor and create only store the providers, so
 * nothing is resolved until get.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class RemoteInAppMessageDataSource_Factory implements Factory<RemoteInAppMessageDataSource> {
  public final Provider<BuzzBoosterApi> apiProvider;

  public final Provider<String> keyProvider;

  public RemoteInAppMessageDataSource_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> keyProvider) {
    this.apiProvider = apiProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public RemoteInAppMessageDataSource get() {
    // The api is requested before the key, and both values go straight into the constructor in
    // that argument order.
    return newInstance(apiProvider.get(), keyProvider.get());
  }

  public static RemoteInAppMessageDataSource_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> keyProvider) {
    return new RemoteInAppMessageDataSource_Factory(apiProvider, keyProvider);
  }

  public static RemoteInAppMessageDataSource newInstance(BuzzBoosterApi api, String key) {
    return new RemoteInAppMessageDataSource(api, key);
  }
}
