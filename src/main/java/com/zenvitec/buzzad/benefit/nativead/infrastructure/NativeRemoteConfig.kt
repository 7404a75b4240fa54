/*
 * Reads the native ad flags and hub re-entry settings from the SDK's RemoteConfigs, each wrapped
 * in a Single. Every getter reads the RemoteConfigs getter of the same name, which yields the
 * config's default when no remote value is stored. Because rxSingle runs its block on
 * subscription, the config is read when the Single is subscribed, and read again on each new
 * subscription, not when the method is called.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import androidx.annotation.RestrictTo

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.config.RemoteConfigs

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

@RestrictTo
class NativeRemoteConfig : RemoteConfigRepository {
    /**
     * Resolved through BuzzAdBenefitBase.getInstance() on every access rather than held, so it
     * reflects whichever instance exists when a Single is subscribed.
     */
    private val remoteConfig: RemoteConfigs
        get() = BuzzAdBenefitBase.getInstance().remoteConfigs

    override fun isAutoRefreshEnabled(): Single<Boolean> =
        rxSingle { remoteConfig.isAutoRefreshEnabled() }

    override fun getNativeToHubIntervalSec(): Single<Long> =
        rxSingle { remoteConfig.getNativeToHubIntervalSec() }

    override fun getNativeToHubRoutePath(): Single<String> =
        rxSingle { remoteConfig.getNativeToHubRoutePath() }

    override fun isNativeToHubEnabled(): Single<Boolean> =
        rxSingle { remoteConfig.isNativeToHubEnabled() }
}
