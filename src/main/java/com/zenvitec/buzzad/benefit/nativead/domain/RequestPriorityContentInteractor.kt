/*
 * Fetches the overlay's priority content on the given dispatcher. A server or socket error gives
 * the local default content; a client error turns the overlay service off (no further requests)
 * and gives none, as does any other error.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase
import com.zenvitec.lib.BuzzLog
import java.net.SocketException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal class RequestPriorityContentInteractor(
    private val requestPriorityContentUseCase: RequestPriorityContentUseCase,
) {
    suspend operator fun invoke(dispatcher: CoroutineDispatcher): NativeOverlayContent? = withContext(dispatcher) {
        try {
            val response = requestPriorityContentUseCase.requestPriorityContent(0, null, null, null).await()
            NativeOverlayContent.fromPriorityContentResponse(response)
        } catch (e: Exception) {
            BuzzLog.e("NativeOverlayService", "[Overlay] priority content request failed: $e")
            when {
                e is HttpException && e.code() >= 500 || e is SocketException -> NativeOverlayContent.getLocalDefault()
                e is HttpException && e.code() in 400..499 -> {
                    NativeOverlayService.enabled = false
                    null
                }
                else -> null
            }
        }
    }
}
