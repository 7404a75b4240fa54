/*
 * Wires the SDK's Dagger object graph. The nested abstract module binds each domain interface
 * (repositories, data sources, services, remote config) to a Retrofit-backed or local
 * implementation, and the object's provider methods build the concrete helpers. The injected
 * Retrofit is reused as-is to create the event APIs, and is also copied with a different base URL
 * for auth. The app id feeds generateDataStoreKey, which gives the same name to both the DataStore
 * and the SharedPreferences. Providers marked BuzzAdBenefitScope yield one cached instance per
 * component; unscoped ones build a fresh instance on every injection.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.ad.data.repository.AdRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.repository.EventUrlRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.repository.RewardRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.service.CreativeSupplementServiceImpl
import com.zenvitec.buzzad.benefit.core.ad.data.source.AdDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.EventUrlDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.EventUrlDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.RewardDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.EventUrlRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPlayTimeRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPostbackRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPlayTimeDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPostbackDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoEventServiceApi
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPlayTimeDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPostbackDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPlayTimeRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPostbackRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoRepository
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyDataSource
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerFactory
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.lib.auth.AuthModule
import com.zenvitec.lib.auth.AuthUseCase
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.lib.header.HeaderBuilder
import com.zenvitec.permission.BuzzPermission
import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
object BuzzAdBenefitBaseModule {

    // Binds each interface to its implementation.
    @Module
    abstract class NetworkModule {

        @Binds
        abstract fun bindBuzzAdBenefitRemoteConfig(buzzAdBenefitRemoteConfigImpl: BuzzAdBenefitRemoteConfigImpl): BuzzAdBenefitRemoteConfig

        @Binds
        abstract fun bindVideoRepository(videoRepositoryImpl: VideoRepositoryImpl): VideoRepository

        @Binds
        abstract fun bindVideoDataSource(videoDataSourceRetrofit: VideoDataSourceRetrofit): VideoDataSource

        @Binds
        abstract fun bindVideoPostbackDataSource(videoPostbackDataSourceRetrofit: VideoPostbackDataSourceRetrofit): VideoPostbackDataSource

        @Binds
        abstract fun bindVideoPlayTimeDataSource(videoPlayTimeDataSourceRetrofit: VideoPlayTimeDataSourceRetrofit): VideoPlayTimeDataSource

        @Binds
        abstract fun bindRewardDataSource(rewardDataSourceRetrofit: RewardDataSourceRetrofit): RewardDataSource

        /**
         * Scoping this bind caches one AdRemoteDataSourceRetrofit per component for every
         * AdDataSource request. The other binds here follow whatever scope their implementation
         * class declares.
         */
        @BuzzAdBenefitScope
        @Binds
        abstract fun bindAdDataSource(adRemoteDataSourceRetrofit: AdRemoteDataSourceRetrofit): AdDataSource

        @Binds
        abstract fun bindEventUrlDataSource(eventUrlDataSourceRetrofit: EventUrlDataSourceRetrofit): EventUrlDataSource

        @Binds
        abstract fun bindPrivacyPolicyDataSource(privacyPolicyLocalDataSource: PrivacyPolicyLocalDataSource): PrivacyPolicyDataSource

        @Binds
        abstract fun bindVideoPostbackRepository(videoPostbackRepositoryImpl: VideoPostbackRepositoryImpl): VideoPostbackRepository

        @Binds
        abstract fun bindVideoPlayTimeRepository(videoPlayTimeRepositoryImpl: VideoPlayTimeRepositoryImpl): VideoPlayTimeRepository

        @Binds
        abstract fun bindRewardRepository(rewardRepositoryImpl: RewardRepositoryImpl): RewardRepository

        @Binds
        abstract fun bindAdRepository(adRepositoryImpl: AdRepositoryImpl): AdRepository

        @Binds
        abstract fun bindPrivacyPolicyRepository(privacyPolicyRepositoryImpl: PrivacyPolicyRepositoryImpl): PrivacyPolicyRepository

        @Binds
        abstract fun bindEventUrlRepository(eventUrlRepositoryImpl: EventUrlRepositoryImpl): EventUrlRepository

        @Binds
        abstract fun bindCreativeSupplementService(creativeSupplementServiceImpl: CreativeSupplementServiceImpl): CreativeSupplementService
    }

    /**
     * Scoped, so one agent is shared by every injection within the component.
     */
    @BuzzAdBenefitScope
    @Provides
    fun providesBuzzCoviAgent(): BuzzCoviAgent {
        return BuzzCoviAgent()
    }

    /**
     * BuzzBannerFactory.create runs once per component, and every injection receives that same
     * wrapper.
     */
    @BuzzAdBenefitScope
    @Provides
    fun providesBuzzBanner(): BuzzBannerWrapper {
        return BuzzBannerFactory.create()
    }

    /**
     * Unscoped, so each injection gets a new BuzzPermission.
     */
    @Provides
    fun provideBuzzPermission(): BuzzPermission = BuzzPermission()

    /**
     * LoadAdIdUseCase is referenced as an object, so every injection gets that single instance
     * whatever the scope.
     */
    @Provides
    fun provideLoadAdIdUseCase(): LoadAdIdUseCase = LoadAdIdUseCase

    /**
     * Not built here: this returns whatever use case the core's authManager holds, so injected
     * users share it with the auth manager.
     */
    @Provides
    fun provideIsRestrictedByFamiliesPolicyUseCase(core: BuzzAdBenefitCore): IsRestrictedByFamiliesPolicyUseCase = core.authManager.isRestrictedByFamiliesPolicyUseCase

    fun generateDataStoreKey(@AppId appId: String): String {
        return "buzzad.benefit.$appId"
    }

    @Provides
    fun provideAuthUseCase(retrofit: Retrofit, context: Context, @AppId appId: String): AuthUseCase {
        // newBuilder copies the shared Retrofit's settings and swaps only the base URL, set to the
        // AUTH domain root. The injected Retrofit itself is left unchanged.
        val authRetrofit = retrofit.newBuilder()
            .baseUrl(ServerUrlSettings.get(ServerDomain.AUTH, "/").url)
            .build()

        // A new AuthModule is built on every injection, because this provider is unscoped.
        val authModule = AuthModule(context, authRetrofit, appId)
        return authModule.providesAuthUseCase()
    }

    /**
     * One Gson per component, shared by all injections.
     */
    @Provides
    @BuzzAdBenefitScope
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    fun provideDataStore(context: Context, @AppId appId: String): DataStore {
        // Uses the same generated name as provideSharedPreferences, so both are keyed by the same
        // app-id-derived string.
        return PreferenceStore(context, generateDataStoreKey(appId))
    }

    @Provides
    fun provideVideoEventHttpClient(retrofit: Retrofit): VideoEventServiceApi {
        // retrofit.create returns an implementation of the interface's annotated endpoints,
        // resolved against the shared Retrofit's base URL.
        return retrofit.create(VideoEventServiceApi::class.java)
    }

    @Provides
    fun provideCampaignEventHttpClient(retrofit: Retrofit): CampaignEventServiceApi {
        return retrofit.create(CampaignEventServiceApi::class.java)
    }

    @Provides
    fun provideHeaderBuilder(@AppId appId: String): HeaderBuilder {
        // Passes the app id together with a fixed SDK name, a version name and an integer version
        // code, all written here as literals.
        return HeaderBuilder(appId, "BuzzAdBenefit", "6.3.1", 60305)
    }

    /**
     * The return type is inferred as SharedPreferences. MODE_PRIVATE keeps the file readable only
     * by the host app.
     */
    @Provides
    fun provideSharedPreferences(context: Context, @AppId appId: String) =
        context.getSharedPreferences(generateDataStoreKey(appId), Context.MODE_PRIVATE)
}
