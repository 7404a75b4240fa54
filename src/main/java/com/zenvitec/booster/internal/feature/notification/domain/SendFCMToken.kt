/*
 * A use case that passes a token and a user ID to FCMService to be sent, and returns its
 * Completable as is.
 */
package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable
import javax.inject.Inject

class SendFCMToken @Inject constructor(
    private val fcmService: FCMService,
) {
    operator fun invoke(token: String, userId: String): Completable {
        return fcmService.sendToken(token, userId)
    }
}
