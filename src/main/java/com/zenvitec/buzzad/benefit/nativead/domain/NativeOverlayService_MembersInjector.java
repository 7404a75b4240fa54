/*
 * Fills three fields of an existing NativeOverlayService after construction. injectMembers asks
 * each stored provider for a value and hands it to a static setter that writes the field straight
 * onto the instance. The setters can also be called one at a time when the caller already has the
 * dependency. The injector keeps only the providers and holds no reference to any service it has
 * filled.
 */
package com.zenvitec.buzzad.benefit.nativead.domain;

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase;
import com.zenvitec.buzzad.benefit.core.io.DataStore;

import javax.inject.Provider;

public final class NativeOverlayService_MembersInjector implements dagger.MembersInjector<NativeOverlayService> {
  public final Provider<RequestPriorityContentUseCase> requestPriorityContentUseCaseProvider;

  public final Provider<DataStore> dataStoreProvider;

  /**
   * Despite its name this is a Provider, like the other two fields, and yields the
   * OverlayConfigProvider that is set on the service.
   */
  public final Provider<OverlayConfigProvider> overlayConfigSupplier;

  public NativeOverlayService_MembersInjector(
      Provider<RequestPriorityContentUseCase> requestPriorityContentUseCaseProvider,
      Provider<DataStore> dataStoreProvider, Provider<OverlayConfigProvider> overlayConfigSupplier) {
    this.requestPriorityContentUseCaseProvider = requestPriorityContentUseCaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.overlayConfigSupplier = overlayConfigSupplier;
  }

  /**
   * Fields are set in a fixed order: use case, then data store, then overlay config. If a later
   * provider throws, the earlier fields stay assigned and the instance is left partly injected.
   */
  @Override
  public void injectMembers(NativeOverlayService instance) {
    injectRequestPriorityContentUseCase(instance, requestPriorityContentUseCaseProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectOverlayConfigProvider(instance, overlayConfigSupplier.get());
  }

  /**
   * Typed as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static dagger.MembersInjector<NativeOverlayService> create(
      Provider<RequestPriorityContentUseCase> requestPriorityContentUseCaseProvider,
      Provider<DataStore> dataStoreProvider, Provider<OverlayConfigProvider> overlayConfigSupplier) {
    return new NativeOverlayService_MembersInjector(requestPriorityContentUseCaseProvider, dataStoreProvider, overlayConfigSupplier);
  }

  /**
   * The setters assign the fields directly, so those fields must be reachable from this package;
   * nothing here rejects a null value.
   */
  public static void injectRequestPriorityContentUseCase(NativeOverlayService instance,
      RequestPriorityContentUseCase requestPriorityContentUseCase) {
    instance.requestPriorityContentUseCase = requestPriorityContentUseCase;
  }

  public static void injectDataStore(NativeOverlayService instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectOverlayConfigProvider(NativeOverlayService instance,
      OverlayConfigProvider overlayConfigProvider) {
    instance.overlayConfigProvider = overlayConfigProvider;
  }
}
