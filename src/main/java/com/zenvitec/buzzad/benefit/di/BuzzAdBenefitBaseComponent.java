/*
 * Dagger component of the base SDK: built by BuzzAdBenefitModule.provideBaseComponent from the
 * app's context, app id, base config and the shared Retrofit; injects BuzzAdBenefitBase and gives
 * out what the core, BI and the native ads' video need.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher;
import com.zenvitec.buzzad.benefit.presentation.BIFamiliesPolicyNetworkBlocker;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper;
import com.zenvitec.dagger.base.qualifier.AppId;
import com.zenvitec.lib.auth.AuthUseCase;
import com.zenvitec.lib.header.HeaderBuilder;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@BuzzAdBenefitScope
@Component(modules = {BuzzAdBenefitBaseModule.class, BuzzAdBenefitBaseModule.NetworkModule.class,
        BuzzAdBenefitBaseComponent.CoreModule.class})
public interface BuzzAdBenefitBaseComponent {
    void inject(BuzzAdBenefitBase buzzAdBenefitBase);

    Context context();

    @AppId
    String appId();

    DataStore dataStore();

    AuthUseCase authUseCase();

    HeaderBuilder headerBuilder();

    BuzzBannerWrapper buzzBanner();

    Retrofit retrofit();

    BIFamiliesPolicyNetworkBlocker biFamiliesPolicyNetworkBlocker();

    BuzzCoviAgent buzzCoviAgent();

    VideoEventDispatcher videoEventDispatcher();

    @Component.Factory
    interface Factory {
        BuzzAdBenefitBaseComponent create(
                @BindsInstance Context context,
                @BindsInstance @AppId String appId,
                @BindsInstance BuzzAdBenefitBaseConfig config,
                @BindsInstance Retrofit retrofit);
    }

    static Factory factory() {
        return DaggerBuzzAdBenefitBaseComponent.factory();
    }

    /** The core is one per process; the main component hands out the same one. */
    @Module
    final class CoreModule {
        private CoreModule() {}

        @Provides
        static BuzzAdBenefitCore provideCore() {
            return BuzzAdBenefitCore.getInstance();
        }
    }
}
