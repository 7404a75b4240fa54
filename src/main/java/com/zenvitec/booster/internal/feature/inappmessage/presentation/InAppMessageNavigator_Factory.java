/*
 * Builds InAppMessageNavigator instances from three collaborators: the skip service, the in-app
 * message fetcher and the config fetcher. The constructor and create only keep the providers. get
 * resolves all three on each call and passes them to newInstance, the single place the navigator
 * constructor is invoked, so other code can also build one directly from values it already holds.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;

import javax.inject.Provider;

public final class InAppMessageNavigator_Factory implements Factory<InAppMessageNavigator> {
  public final Provider<SkipInAppMessageService> skipInAppMessageServiceProvider;

  public final Provider<FetchInAppMessages> fetchInAppMessagesProvider;

  public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public InAppMessageNavigator_Factory(
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<FetchInAppMessages> fetchInAppMessagesProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.skipInAppMessageServiceProvider = skipInAppMessageServiceProvider;
    this.fetchInAppMessagesProvider = fetchInAppMessagesProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public InAppMessageNavigator get() {
    // Each call resolves all three providers anew, so a navigator created later may receive
    // different collaborator instances than an earlier one unless the providers are scoped.
    return newInstance(skipInAppMessageServiceProvider.get(), fetchInAppMessagesProvider.get(), fetchBuzzBoosterConfigProvider.get());
  }

  public static InAppMessageNavigator_Factory create(
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<FetchInAppMessages> fetchInAppMessagesProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new InAppMessageNavigator_Factory(skipInAppMessageServiceProvider, fetchInAppMessagesProvider, fetchBuzzBoosterConfigProvider);
  }

  /**
   * Static, so callers that already hold concrete dependencies can build a navigator without any
   * providers.
   */
  public static InAppMessageNavigator newInstance(
      SkipInAppMessageService skipInAppMessageService, FetchInAppMessages fetchInAppMessages,
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new InAppMessageNavigator(skipInAppMessageService, fetchInAppMessages, fetchBuzzBoosterConfig);
  }
}
