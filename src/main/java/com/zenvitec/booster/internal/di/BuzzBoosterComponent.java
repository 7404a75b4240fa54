/*
 * The SDK-wide component, one per BuzzBooster.init: it holds the app key, base URL and unit id,
 * the network stack, config, usage and BI events, the crash reporter, the image loader, push and
 * in-app messages, and makes a UserComponent for each signed-in user.
 */
package com.zenvitec.booster.internal.di;

import android.content.Context;
import androidx.annotation.Nullable;
import com.zenvitec.booster.internal.feature.gifticon.GifticonModule;
import com.zenvitec.booster.internal.feature.mellenor.di.BoosterBIModule;
import com.zenvitec.booster.internal.feature.mellenor.di.BoosterBIScope;
import com.zenvitec.booster.internal.feature.user.di.UserComponent;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.feature.mellenor.domain.SendMelleNor;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.library.imageloader.ImageLoaderModule;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.network.di.AppKey;
import com.zenvitec.booster.internal.library.network.di.BaseUrl;
import com.zenvitec.booster.internal.library.network.di.NetworkModule;
import com.zenvitec.booster.internal.library.network.di.UnitId;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView;
import com.zenvitec.booster.internal.feature.component.BoxedInformationView;
import com.zenvitec.booster.internal.feature.component.ImageBanners;
import com.zenvitec.booster.internal.feature.component.ImageComponentView;
import com.zenvitec.booster.internal.feature.component.PageEntryView;
import com.zenvitec.booster.internal.feature.component.PopUpDialog;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Carries both BuzzBoosterScope and BoosterBIScope, so a binding annotated with either is created
 * once and held for the life of this component; the listed modules together supply every binding
 * the accessors, inject methods and UserComponent below draw on.
 */
@BuzzBoosterScope
@BoosterBIScope
@Component(
    modules = {
      BuzzBoosterModule.class,
      BuzzBoosterBindingModule.class,
      NetworkModule.class,
      ErrorTrackerModule.class,
      ImageLoaderModule.class,
      BoosterBIModule.class,
      GifticonModule.class,
    })
public interface BuzzBoosterComponent {
  // UserComponent is a child of this component: each builder returned makes a fresh per-user graph
  // that can also reach every binding here, such as the network stack and the scoped singletons.
  UserComponent.Builder userComponentBuilder();

  // The accessors from here to inAppMessageNavigator let code that Dagger does not build pull
  // objects out of the graph; scoped ones come back as the same instance on every call.
  LocalUserDataSource localUserDataSource();

  AuthorizationTokenManager authorizationTokenManager();

  SentryLight errorTracker();

  SendMelleNor sendMelleNor();

  SendEvent sendEvent();

  FCMNotificationHandler fcmNotificationHandler();

  InAppMessageNavigator inAppMessageNavigator();

  // Members injection for classes the framework creates itself, where constructor injection is
  // impossible: each call fills the instance's @Inject fields and must come before those fields
  // are read.
  void inject(NotificationEntryActivity activity);

  void inject(GifticonActivity activity);

  void inject(AttendanceCampaignView view);

  void inject(AttendanceV2CampaignView view);

  void inject(CalendarCell view);

  void inject(CampaignResultView view);

  void inject(OptInMarketingCampaignView view);

  void inject(StampCampaignView view);

  void inject(BoxedInformationView view);

  void inject(ImageBanners view);

  void inject(ImageComponentView view);

  void inject(PageEntryView view);

  void inject(PopUpDialog dialog);

  // Dagger's generated build() fails when a setter for a non-null instance was never called;
  // unitId, being @Nullable, may be skipped or given null.
  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder applicationContext(Context context);

    /**
     * The qualifiers tell the three String instances apart; without them the app key, unit id and
     * base URL would be duplicate bindings of String.
     */
    @BindsInstance
    Builder appKey(@AppKey String appKey);

    @BindsInstance
    Builder unitId(@UnitId @Nullable String unitId);

    @BindsInstance
    Builder baseUrl(@BaseUrl String baseUrl);

    BuzzBoosterComponent build();
  }
}
