/*
 * A use case that asks FCMService to delete the given user's token and returns its Completable
 * unchanged.
 */
package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable
import javax.inject.Inject

class DeleteFCMToken @Inject constructor(
    private val fcmService: FCMService,
) {
    operator fun invoke(userId: String): Completable {
        return fcmService.deleteToken(userId)
    }
}
