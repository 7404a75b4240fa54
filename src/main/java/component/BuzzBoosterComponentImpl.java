/*
 * The BuzzBoosterComponent BuzzBoosterComponentBuilder makes: Dagger's generated component for the
 * given context, app key, base URL and unit id, to which every call is handed.
 */
package component;

import android.content.Context;
import com.zenvitec.booster.internal.di.BuzzBoosterComponent;
import com.zenvitec.booster.internal.di.DaggerBuzzBoosterComponent;
import com.zenvitec.booster.internal.feature.user.di.UserComponent;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.feature.mellenor.domain.SendMelleNor;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

public final class BuzzBoosterComponentImpl implements BuzzBoosterComponent {
  private final BuzzBoosterComponent delegate;

  public BuzzBoosterComponentImpl(Context context, String appKey, String baseUrl, String unitId) {
    delegate = DaggerBuzzBoosterComponent.builder()
        .applicationContext(context)
        .appKey(appKey)
        .baseUrl(baseUrl)
        .unitId(unitId)
        .build();
  }

  @Override
  public UserComponent.Builder userComponentBuilder() {
    return delegate.userComponentBuilder();
  }

  @Override
  public LocalUserDataSource localUserDataSource() {
    return delegate.localUserDataSource();
  }

  @Override
  public AuthorizationTokenManager authorizationTokenManager() {
    return delegate.authorizationTokenManager();
  }

  @Override
  public SentryLight errorTracker() {
    return delegate.errorTracker();
  }

  @Override
  public SendMelleNor sendMelleNor() {
    return delegate.sendMelleNor();
  }
}
