/*
 * Reads the native ad flags and hub re-entry settings from the SDK's RemoteConfigs, each wrapped
 * in a Single. Every getter pairs a key with its default from
 * NativeRemoteConfigRepositoryRegistry, so a missing remote value yields that default. Because
 * Single.fromCallable runs its block on subscription, the config is read when the Single is
 * subscribed, and read again on each new subscription, not when the method is called.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import androidx.annotation.RestrictTo

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.config.RemoteConfigs

import io.reactivex.Single

@RestrictTo
class NativeRemoteConfig : RemoteConfigRepository {
    /**
     * Resolved through BuzzAdBenefitBase.getInstance() on every access rather than held, so it
     * reflects whichever instance exists when a Single is subscribed.
     */
    private val remoteConfig: RemoteConfigs
        get() = BuzzAdBenefitBase.getInstance().remoteConfigs

    override fun isAutoRefreshEnabled(): Single<Boolean> =
        Single.fromCallable {
            remoteConfig.getBoolean(
                key = NativeRemoteConfigRepositoryRegistry.AUTO_REFRESH_ENABLED,
                defaultValue = NativeRemoteConfigRepositoryRegistry.AUTO_REFRESH_ENABLED_DEFAULT_VALUE,
            )
        }

    override fun getNativeToHubIntervalSec(): Single<Long> =
        Single.fromCallable {
            remoteConfig.getLong(
                key = NativeRemoteConfigRepositoryRegistry.ANDROID_HUB_REENTRY_INTERVAL_SEC,
                defaultValue = NativeRemoteConfigRepositoryRegistry.ANDROID_HUB_REENTRY_INTERVAL_SEC_DEFAULT_VALUE,
            )
        }

    override fun getNativeToHubRoutePath(): Single<String> =
        Single.fromCallable {
            remoteConfig.getString(
                key = NativeRemoteConfigRepositoryRegistry.ANDROID_HUB_REENTRY_ROUTE_PATH,
                defaultValue = NativeRemoteConfigRepositoryRegistry.ANDROID_HUB_REENTRY_ROUTE_PATH_DEFAULT_VALUE,
            )
        }

    override fun isNativeToHubEnabled(): Single<Boolean> =
        Single.fromCallable {
            remoteConfig.getBoolean(
                key = NativeRemoteConfigRepositoryRegistry.ANDROID_HUB_REENTRY_VALUE,
                defaultValue = NativeRemoteConfigRepositoryRegistry.ANDROID_HUB_REENTRY_VALUE_DEFAULT_VALUE,
            )
        }
}
