/*
 * Retrofit API of the benefit server's priority content (the content the native overlay leads to).
 */
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface PriorityContentApi {
    @GET("v1/priority-contents")
    fun getPriorityContent(
        @Query("entry_id") entryId: Int,
        @Query("type") type: String?,
        @Query("cursor") cursor: String?,
        @Query("last_click_event") lastClickEvent: String?,
    ): Single<PriorityContentResponse>
}
