/*
 * Dagger component of the Pop module, made from the main component's app id, auth, policy,
 * config and network pieces. factory() hands out the generated factory.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import android.content.Context;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzbenefit.BuzzBenefitConfig;
import dagger.BindsInstance;
import dagger.Component;
import retrofit2.Retrofit;

/**
 * No modules are listed, so everything this component can provide comes from the instances bound
 * in its factory.
 */
@Component
public interface PopComponent {
    Context context();

    PopConfigInternal popConfig();

    @Component.Factory
    interface Factory {
        PopComponent create(
                @BindsInstance Context context,
                @BindsInstance String appId,
                @BindsInstance AuthManager authManager,
                @BindsInstance IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase,
                @BindsInstance PopConfigInternal popConfig,
                @BindsInstance BuzzBenefitConfig buzzBenefitConfig,
                @BindsInstance PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase,
                @BindsInstance Retrofit retrofit);
    }

    /**
     * Delegates to the factory Dagger generates from this interface, so each create call builds a
     * separate component.
     */
    static Factory factory() {
        return DaggerPopComponent.factory();
    }
}
