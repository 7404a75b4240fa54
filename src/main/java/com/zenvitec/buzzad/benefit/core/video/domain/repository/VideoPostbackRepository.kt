/*
 * Repository of video reward postbacks.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.repository

import io.reactivex.Single
import retrofit2.Response

/**
 * Sends a reward postback with its session id and answers the raw Retrofit response.
 */
interface VideoPostbackRepository {
    fun requestPostback(postbackUrl: String, sessionId: String): Single<Response<Void>>
}
