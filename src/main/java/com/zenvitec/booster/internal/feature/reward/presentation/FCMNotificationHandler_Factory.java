/*
 * Assembles an FCMNotificationHandler from four collaborators: a message renderer, use cases that
 * send and delete an FCM token, and an activity navigator. Each collaborator comes from its own
 * Provider, held in a public final field. get() resolves all four in a fixed order and passes them
 * to newInstance. Callers that already hold the four objects can call newInstance directly and
 * skip the providers.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken;
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMNotificationHandler_Factory implements Factory<FCMNotificationHandler> {
  public final Provider<MessageRenderer> rendererProvider;

  public final Provider<SendFCMToken> sendFCMTokenProvider;

  public final Provider<DeleteFCMToken> deleteFCMTokenProvider;

  public final Provider<ActivityNavigator> navigatorProvider;

  public FCMNotificationHandler_Factory(Provider<MessageRenderer> rendererProvider,
      Provider<SendFCMToken> sendFCMTokenProvider,
      Provider<DeleteFCMToken> deleteFCMTokenProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    this.rendererProvider = rendererProvider;
    this.sendFCMTokenProvider = sendFCMTokenProvider;
    this.deleteFCMTokenProvider = deleteFCMTokenProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FCMNotificationHandler get() {
    // Providers are read left to right (renderer, send, delete, navigator) each time get() runs.
    // If one of them throws, construction stops before the handler exists.
    return newInstance(rendererProvider.get(), sendFCMTokenProvider.get(), deleteFCMTokenProvider.get(), navigatorProvider.get());
  }

  public static FCMNotificationHandler_Factory create(
      Provider<MessageRenderer> rendererProvider, Provider<SendFCMToken> sendFCMTokenProvider,
      Provider<DeleteFCMToken> deleteFCMTokenProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    return new FCMNotificationHandler_Factory(rendererProvider, sendFCMTokenProvider, deleteFCMTokenProvider, navigatorProvider);
  }

  /**
   * The parameter order must match the FCMNotificationHandler constructor. SendFCMToken and
   * DeleteFCMToken are distinct types, so swapping them fails to compile.
   */
  public static FCMNotificationHandler newInstance(MessageRenderer renderer,
      SendFCMToken sendFCMToken, DeleteFCMToken deleteFCMToken, ActivityNavigator navigator) {
    return new FCMNotificationHandler(renderer, sendFCMToken, deleteFCMToken, navigator);
  }
}
