/*
 * Binds each of the SDK's service and repository interfaces to its implementation.
 */
package com.zenvitec.booster.internal.di;

import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository;
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl;
import com.zenvitec.booster.internal.feature.event.domain.SendEventService;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventSender;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl;
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessageRepository;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageRepositoryImpl;
import com.zenvitec.booster.internal.feature.notification.domain.FCMService;
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer;
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMServiceImpl;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationRenderer;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuzzBoosterBindingModule {
  @Binds
  abstract BuzzBoosterConfigRepository bindsBuzzBoosterConfigRepository(BuzzBoosterConfigRepositoryImpl impl);

  @Binds
  abstract SendEventService bindsSendEventService(EventSender impl);

  /**
   * The remote source this yields is what BuzzBoosterModule.bindsEventRepository receives as its
   * remoteSource.
   */
  @Binds
  abstract RemoteEventDataSource bindsRemoteEventDataSource(RemoteEventDataSourceImpl impl);

  @Binds
  abstract FCMService bindsFCMService(FCMServiceImpl impl);

  @Binds
  abstract MessageRenderer bindsMessageRenderer(NotificationRenderer impl);

  @Binds
  abstract InAppMessageRepository bindsInAppMessageRepository(InAppMessageRepositoryImpl impl);
}
