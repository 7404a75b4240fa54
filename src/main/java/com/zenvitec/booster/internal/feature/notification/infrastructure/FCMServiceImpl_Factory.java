/*
 * Builds FCMServiceImpl instances from a BuzzBoosterApi client and a String key, both drawn from
 * their providers each time get runs. The same api-plus-key pair is used by the remote in-app
 * message and list entry point builders.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class FCMServiceImpl_Factory implements Factory<FCMServiceImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  public final Provider<String> keyProvider;

  public FCMServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> keyProvider) {
    this.apiProvider = apiProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public FCMServiceImpl get() {
    // The api comes first, then the key, matching the FCMServiceImpl constructor order.
    return newInstance(apiProvider.get(), keyProvider.get());
  }

  public static FCMServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> keyProvider) {
    return new FCMServiceImpl_Factory(apiProvider, keyProvider);
  }

  public static FCMServiceImpl newInstance(BuzzBoosterApi api, String key) {
    return new FCMServiceImpl(api, key);
  }
}
