/*
 * Retrofit API of the video event server, made in BuzzAdBenefitBaseModule.provideVideoEventHttpClient:
 * a video ad's click (its url comes with the creative) and the reward postback (its url comes with
 * the click's answer). Both urls may be relative to the SDK's server.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.data.dto.VideoClickResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface VideoEventServiceApi {
    @POST
    fun requestClick(@Url clickUrl: String): Single<Response<VideoClickResponse>>

    @POST
    fun requestPostback(@Url postbackUrl: String, @Query("session_id") sessionId: String): Single<Response<Void>>
}
