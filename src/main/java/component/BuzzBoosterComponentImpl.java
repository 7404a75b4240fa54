/*
 * The BuzzBoosterComponent BuzzBoosterComponentBuilder makes: Dagger's generated component for the
 * given context, app key, base URL and unit id, to which every call is handed.
 */
package component;

import android.content.Context;
import com.zenvitec.booster.internal.di.BuzzBoosterComponent;
import com.zenvitec.booster.internal.di.DaggerBuzzBoosterComponent;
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
import com.zenvitec.booster.internal.feature.user.di.UserComponent;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.mellenor.domain.SendMelleNor;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

public final class BuzzBoosterComponentImpl implements BuzzBoosterComponent {
  /**
   * Set once in the constructor and never replaced, so every call of this class works on the same
   * object graph.
   */
  private final BuzzBoosterComponent delegate;

  /**
   * Each new instance builds a separate graph, so two instances made with the same arguments share
   * none of their scoped objects.
   */
  public BuzzBoosterComponentImpl(Context context, String appKey, String baseUrl, String unitId) {
    delegate = DaggerBuzzBoosterComponent.builder()
        .applicationContext(context)
        .appKey(appKey)
        .baseUrl(baseUrl)
        .unitId(unitId)
        .build();
  }

  /**
   * Hands on the delegate's builder of the user subcomponent, whose graph hangs off this one and
   * can use its bindings.
   */
  @Override
  public UserComponent.Builder userComponentBuilder() {
    return delegate.userComponentBuilder();
  }

  /**
   * Comes from the delegate's graph; whether repeated calls give the same object depends on how
   * that binding is scoped there.
   */
  @Override
  public LocalUserDataSource localUserDataSource() {
    return delegate.localUserDataSource();
  }

  @Override
  public AuthorizationTokenManager authorizationTokenManager() {
    return delegate.authorizationTokenManager();
  }

  /**
   * Returns the delegate's SentryLight under the name the BuzzBoosterComponent interface declares.
   */
  @Override
  public SentryLight errorTracker() {
    return delegate.errorTracker();
  }

  @Override
  public SendMelleNor sendMelleNor() {
    return delegate.sendMelleNor();
  }

  /**
   * Like the other getters, this builds nothing itself; the delegate decides how the object is
   * made.
   */
  @Override
  public SendEvent sendEvent() {
    return delegate.sendEvent();
  }

  @Override
  public FCMNotificationHandler fcmNotificationHandler() {
    return delegate.fcmNotificationHandler();
  }

  @Override
  public InAppMessageNavigator inAppMessageNavigator() {
    // Asked of the delegate on each call, so the same scoping rule applies as for the getters
    // above.
    return delegate.inAppMessageNavigator();
  }

  /**
   * Members injection: fills the activity's injected fields from the delegate's graph, so it must
   * run before those fields are read.
   */
  @Override
  public void inject(NotificationEntryActivity activity) {
    delegate.inject(activity);
  }

  @Override
  public void inject(GifticonActivity activity) {
    delegate.inject(activity);
  }

  /**
   * Views are filled the same way; the overload is picked at compile time by the argument's
   * declared type, so a subclass passed as its parent gets only the parent's fields.
   */
  @Override
  public void inject(AttendanceCampaignView view) {
    delegate.inject(view);
  }

  @Override
  public void inject(AttendanceV2CampaignView view) {
    delegate.inject(view);
  }

  @Override
  public void inject(CalendarCell view) {
    delegate.inject(view);
  }

  @Override
  public void inject(CampaignResultView view) {
    delegate.inject(view);
  }

  @Override
  public void inject(OptInMarketingCampaignView view) {
    delegate.inject(view);
  }

  @Override
  public void inject(StampCampaignView view) {
    // Like each inject here, this returns nothing; the view's fields are set in place.
    delegate.inject(view);
  }

  @Override
  public void inject(BoxedInformationView view) {
    delegate.inject(view);
  }

  @Override
  public void inject(ImageBanners view) {
    delegate.inject(view);
  }

  @Override
  public void inject(ImageComponentView view) {
    delegate.inject(view);
  }

  @Override
  public void inject(PageEntryView view) {
    delegate.inject(view);
  }

  @Override
  public void inject(PopUpDialog dialog) {
    // The dialog is filled the same way; no overload takes a general View, so a type not listed in
    // this class can't be filled through this component.
    delegate.inject(dialog);
  }
}
