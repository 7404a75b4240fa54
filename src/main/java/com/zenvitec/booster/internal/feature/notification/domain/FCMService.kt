/*
 * Registers and removes a user's push token on the booster server.
 */
package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable

interface FCMService {
    fun deleteToken(userId: String): Completable

    fun sendToken(token: String, userId: String): Completable
}
