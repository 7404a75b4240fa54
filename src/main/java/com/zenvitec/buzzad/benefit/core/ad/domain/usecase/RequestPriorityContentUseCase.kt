/*
 * Asks the benefit server for the next priority content of an entry point, sending the last
 * cursor and the last click event.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi
import io.reactivex.Single
import javax.inject.Inject

class RequestPriorityContentUseCase @Inject constructor(
    private val priorityContentApi: PriorityContentApi,
) {
    fun requestPriorityContent(
        entryId: Int,
        type: String?,
        cursor: String?,
        lastClickEvent: PriorityContentClickEvent?,
    ): Single<PriorityContentResponse> =
        priorityContentApi.getPriorityContent(entryId, type, cursor, lastClickEvent?.payload)
}
