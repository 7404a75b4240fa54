/*
 * Exposes the remote config auto-refresh flag as an invokable use case, passing the repository's
 * Single<Boolean> through unchanged.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import io.reactivex.Single

class IsAutoRefreshEnabledOnUseCase(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    operator fun invoke(): Single<Boolean> {
        return remoteConfigRepository.isAutoRefreshEnabled()
    }
}
