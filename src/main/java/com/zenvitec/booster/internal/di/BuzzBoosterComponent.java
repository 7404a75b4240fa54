/*
 * The SDK-wide component, one per BuzzBooster.init: it holds the app key, base URL and unit id,
 * the network stack, config, usage and BI events, the crash reporter and the image loader, and
 * makes a UserComponent for each signed-in user.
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
import com.zenvitec.booster.internal.library.imageloader.ImageLoaderModule;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.network.di.AppKey;
import com.zenvitec.booster.internal.library.network.di.BaseUrl;
import com.zenvitec.booster.internal.library.network.di.NetworkModule;
import com.zenvitec.booster.internal.library.network.di.UnitId;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import dagger.BindsInstance;
import dagger.Component;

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
  UserComponent.Builder userComponentBuilder();

  LocalUserDataSource localUserDataSource();

  AuthorizationTokenManager authorizationTokenManager();

  SentryLight errorTracker();

  SendMelleNor sendMelleNor();

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder applicationContext(Context context);

    @BindsInstance
    Builder appKey(@AppKey String appKey);

    @BindsInstance
    Builder unitId(@UnitId @Nullable String unitId);

    @BindsInstance
    Builder baseUrl(@BaseUrl String baseUrl);

    BuzzBoosterComponent build();
  }
}
