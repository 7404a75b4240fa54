/*
 * Main Dagger component of the benefit SDK, one per process, made in BuzzBenefitInternal.init from
 * the application context, the app id and the app's config. It injects the SDK's singletons,
 * builds the base component and hands out the unit-scoped interstitial and native components.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent;
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase;
import com.zenvitec.buzzbenefit.BuzzBenefitConfig;
import com.zenvitec.dagger.base.qualifier.AppId;
import com.zenvitec.entrypoint.BuzzEntryPoint;
import com.zenvitec.entrypoint.di.EntryPointModule;
import dagger.BindsInstance;
import dagger.Component;
import retrofit2.Retrofit;

@BuzzAdBenefitScope
@Component(modules = {BuzzAdBenefitModule.class, BuzzAdBenefitBaseModule.NetworkModule.class,
        EntryPointModule.class, BuzzAdBenefitNetworkModule.class})
public interface BuzzAdBenefitComponent {
    void inject(BuzzBenefitInternal buzzBenefitInternal);

    void inject(BuzzEntryPoint buzzEntryPoint);

    Context getContext();

    @AppId
    String getAppId();

    BuzzBenefitConfig getBuzzAdBenefitConfig();

    Retrofit getRetrofit();

    AuthManager getAuthManager();

    IsRestrictedByFamiliesPolicyUseCase getIsRestrictedByFamiliesPolicyUseCase();

    PrivacyPolicyGrantUseCase getPrivacyPolicyGrantUseCase();

    PrivacyPolicyMigrationUseCase getPrivacyPolicyMigrationUseCase();

    @org.jetbrains.annotations.Nullable
    OptInAndShowCommand getOptInAndShowPopCommand();

    BuzzAdBenefitBaseComponent getBuzzAdBenefitBaseComponent();

    InterstitialComponent.Factory getInterstitialComponentFactory();

    NativeComponent.Factory getNativeComponentFactory();

    @Component.Factory
    interface Factory {
        BuzzAdBenefitComponent create(
                @BindsInstance Context context,
                @BindsInstance @AppId String appId,
                @BindsInstance BuzzBenefitConfig config);
    }

    static Factory factory() {
        return DaggerBuzzAdBenefitComponent.factory();
    }

    /** Makes the component; BuzzAdBenefitProvider keeps the one it made. */
    interface BuzzAdProvider {
        BuzzAdBenefitComponent createBuzzAdBenefitComponent(Context context, BuzzBenefitConfig config);
    }
}
