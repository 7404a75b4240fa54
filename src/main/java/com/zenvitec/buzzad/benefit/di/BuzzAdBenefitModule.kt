/*
 * Provisions of the main benefit component: the process-wide core and its auth manager, the
 * app-id keyed DataStore, the base component built from the same inputs, the hub navigator, the
 * theme, the overlay config and entry point sources. The shared Retrofit is in
 * BuzzAdBenefitNetworkModule.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.nativead.domain.OverlayConfigProvider
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal
import com.zenvitec.entrypoint.data.remote.api.EntryPointApi
import com.zenvitec.entrypoint.domain.DefaultOverlayConfigProvider
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.dagger.base.qualifier.AppId
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object BuzzAdBenefitModule {
    @Provides
    fun provideBaseComponent(
        context: Context,
        @AppId appId: String,
        config: BuzzBenefitConfig,
        retrofit: Retrofit,
    ): BuzzAdBenefitBaseComponent =
        BuzzAdBenefitBaseComponent.factory().create(context, appId, config.toBaseConfig(), retrofit)

    @Provides
    fun provideCore(): BuzzAdBenefitCore = BuzzAdBenefitCore.instance

    @Provides
    fun providesAuthManager(core: BuzzAdBenefitCore): AuthManager = core.authManager

    @Provides
    fun providesIsRestrictedByFamiliesPolicyUseCase(core: BuzzAdBenefitCore): IsRestrictedByFamiliesPolicyUseCase =
        core.authManager.isRestrictedByFamiliesPolicyUseCase

    @Provides
    fun provideDataStore(context: Context, @AppId appId: String): DataStore =
        PreferenceStore(context, "buzzad.benefit.$appId")

    @Provides
    fun provideFeedNavigator(): BuzzAdNavigator = BuzzBenefitHubInternal.createFeedNavigator()

    @Provides
    fun providesBuzzAdTheme(): BuzzThemeInternal = BuzzThemeInternal.getGlobalTheme()

    @Provides
    fun provideOverlayConfigProvider(): OverlayConfigProvider = DefaultOverlayConfigProvider()

    @Provides
    fun providePriorityContentHttpClient(retrofit: Retrofit): PriorityContentApi = retrofit.create(PriorityContentApi::class.java)

    @Provides
    fun provideEntryPointApi(retrofit: Retrofit): EntryPointApi = retrofit.create(EntryPointApi::class.java)

    /**
     * The command comes from the Pop module; without it (no Pop config, or Pop not in the app)
     * there is none.
     */
    @Provides
    @org.jetbrains.annotations.Nullable
    fun provideOptInAndShowPopCommand(config: BuzzBenefitConfig, dataStore: DataStore, context: Context): OptInAndShowCommand? =
        null
}
