/*
 * Sends and deletes a user's push token through BuzzBoosterApi, passing the user id as vuid and
 * always adding the injected app key; only deletion retries on failure.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure

import com.zenvitec.booster.internal.feature.notification.domain.FCMService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Completable
import javax.inject.Inject

internal class FCMServiceImpl @Inject constructor(
    private val api: BuzzBoosterApi,
    @AppKey private val appKey: String
) : FCMService {

    override fun deleteToken(userId: String): Completable {
        return api.deleteToken(
            vuid = userId,
            appKey = appKey
        )
            .retry(3)
    }

    override fun sendToken(token: String, userId: String): Completable {
        return api.sendToken(
            token = FCMTokenDto(token),
            vuid = userId,
            appKey = appKey
        )
    }
}
