/*
 * Source behind VideoPostbackRepository: a watched video's reward postback.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source

import io.reactivex.Single
import retrofit2.Response

interface VideoPostbackDataSource {
    fun requestPostback(postbackUrl: String, sessionId: String): Single<Response<Void>>
}
