/*
 * Builds Pop feature Dagger components from the main BuzzAdBenefit component, handing its app id,
 * auth manager, policy use cases, config and Retrofit to the generated PopComponent factory. Both
 * overloads read buzzAdBenefitProvider.buzzAdBenefitComponent, so the main component must already
 * be created or the lateinit access throws. Nothing is cached: every call builds a new
 * PopComponent.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context

import com.zenvitec.buzzad.benefit.interactor.PopInteractor
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzad.benefit.pop.di.PopComponent
import com.zenvitec.buzzad.benefit.pop.di.PopComponentProvider

class BuzzAdBenefitPopProvider(
    private val buzzAdBenefitProvider: BuzzAdBenefitProvider
) : PopComponentProvider {

    override fun getPopComponent(context: Context): PopComponent {
        // Fails fast with IllegalStateException when pop is not integrated, before the main
        // component is touched.
        if (!PopInteractor.isPopIntegrated()) throw IllegalStateException("Needed to integrate pop module")
        val buzzAdBenefitComponent = buzzAdBenefitProvider.buzzAdBenefitComponent
        val buzzAdBenefitConfig = buzzAdBenefitComponent.buzzAdBenefitConfig
        // The pop config is looked up among the unit configs registered on the main config. A
        // missing entry throws instead of falling back to a default.
        val popConfig = buzzAdBenefitConfig.getUnitConfig(PopConfigInternal::class.java)
            ?: throw IllegalStateException("Pop config must be set")
        return PopComponent.factory()
            .create(
                context,
                buzzAdBenefitComponent.appId,
                buzzAdBenefitComponent.authManager,
                buzzAdBenefitComponent.isRestrictedByFamiliesPolicyUseCase,
                popConfig,
                buzzAdBenefitConfig,
                buzzAdBenefitComponent.privacyPolicyGrantUseCase,
                buzzAdBenefitComponent.retrofit
            )
    }

    /**
     * The caller supplies the pop config, so there is no lookup in the main config and no
     * missing-config error, only the integration check.
     */
    override fun getPopComponent(context: Context, popConfig: PopConfigInternal): PopComponent {
        if (!PopInteractor.isPopIntegrated()) throw IllegalStateException("Needed to integrate pop module")
        val buzzAdBenefitComponent = buzzAdBenefitProvider.buzzAdBenefitComponent
        val buzzAdBenefitConfig = buzzAdBenefitComponent.buzzAdBenefitConfig
        return PopComponent.factory()
            .create(
                context,
                buzzAdBenefitComponent.appId,
                buzzAdBenefitComponent.authManager,
                buzzAdBenefitComponent.isRestrictedByFamiliesPolicyUseCase,
                popConfig,
                buzzAdBenefitConfig,
                buzzAdBenefitComponent.privacyPolicyGrantUseCase,
                buzzAdBenefitComponent.retrofit
            )
    }
}
