/*
 * Sets the DataStore on an already constructed NativeToHubViewModel. injectMembers pulls one value
 * from the provider and passes it to the static injectDataStore, which writes the field directly.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import javax.inject.Provider;

public final class NativeToHubViewModel_MembersInjector implements dagger.MembersInjector<NativeToHubViewModel> {
  public final Provider<DataStore> dataStoreProvider;

  public NativeToHubViewModel_MembersInjector(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public void injectMembers(NativeToHubViewModel instance) {
    // The provider is queried once per injection, so each view model gets whatever the provider
    // returns at that moment.
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static dagger.MembersInjector<NativeToHubViewModel> create(Provider<DataStore> dataStoreProvider) {
    return new NativeToHubViewModel_MembersInjector(dataStoreProvider);
  }

  /**
   * Assigns without any null check, and overwrites any data store already set.
   */
  public static void injectDataStore(NativeToHubViewModel instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
