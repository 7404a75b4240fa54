/*
 * Retrofit interface that posts a SentryEvent as JSON to store/, relative to the configured base
 * URL, and emits the parsed reply once.
 */
package com.zenvitec.booster.internal.library.sentrylight.network

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEvent
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryStoreResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface SentryAPI {

    @POST("store/")
    fun sendEvent(@Body event: SentryEvent): Single<SentryStoreResponse>
}
