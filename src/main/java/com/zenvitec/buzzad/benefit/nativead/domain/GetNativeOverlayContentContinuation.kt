/*
 * Fetches overlay content for a NativeOverlayService under its mutex, sharing one result through
 * deferredContent so later callers reuse it instead of requesting again. A request sends the
 * stored cursor and last click event, saves the returned cursor, starts a Lottie load for the
 * image and completes the deferred. On any exception the deferred is completed with the local
 * default and then cleared, so the next call tries again. Server and socket errors return the
 * local default, client errors turn the service off, and all other errors return null.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lottie.LottieCompositionFactory
import java.net.SocketException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.withLock

private const val TAG = "NativeOverlayService"

suspend fun NativeOverlayService.getNativeOverlayContent(getCacheOnly: Boolean): NativeOverlayContent? {
    val mutex = this.mutex
    // The lock is held for the whole request, so concurrent callers wait and then see the deferred
    // set by the first one.
    return mutex.withLock {
        // A stored deferred is returned even when getCacheOnly is true, and it is always completed
        // before the lock is released.
        this.deferredContent?.let {
            BuzzLog.d(
                TAG,
                "[Overlay] NativeOverlayService getNativeOverlayContent. return cached content: $it"
            )
            // This return leaves the whole function, not just the let block.
            return it.await()
        }

        // enabled belongs to the companion, so once it is false every instance returns null here.
        if (!NativeOverlayService.enabled) {
            BuzzLog.e(
                TAG,
                "[Overlay] NativeOverlayService getNativeOverlayContent. Client state is invalid. Don't request to server."
            )
            return null
        }

        if (getCacheOnly) {
            BuzzLog.d(
                TAG,
                "[Overlay] NativeOverlayService getNativeOverlayContent. return null because getCacheOnly=true"
            )
            return null
        }

        BuzzLog.d(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. request new content")
        val newContent = CompletableDeferred<NativeOverlayContent>()
        // Stored before the try so both the success path and the catch can complete it.
        this.deferredContent = newContent

        try {
            val entryId = overlayConfig.entryId
            val lastPriorityContentCursor = nativeOverlayRepository.loadLastPriorityContentCursor()
            val lastClickEvent = nativeOverlayRepository.loadLastClickEvent()
            val priorityContentResponse = requestPriorityContentUseCase.requestPriorityContent(
                entryId,
                null,
                lastPriorityContentCursor,
                lastClickEvent
            ).await()
            // The cursor is saved before conversion, so it persists even if building the content
            // throws.
            nativeOverlayRepository.saveLastPriorityContentCursor(priorityContentResponse.cursor)

            val content = NativeOverlayContent.fromPriorityContentResponse(priorityContentResponse)
            val context = BuzzAdBenefitBase.getInstance().core.applicationContext
            // The image URL serves as both source and cache key, and the returned result is not
            // kept.
            LottieCompositionFactory.fromUrl(context, content.imageUrl, content.imageUrl)
            BuzzLog.d(
                TAG,
                "[Overlay] NativeOverlayService getNativeOverlayContent. request SUCCESS: $content"
            )
            newContent.complete(content)
            return content

        } catch (e: Exception) {
            newContent.complete(NativeOverlayContent.getLocalDefault())
            // Clearing it means the next call contacts the server again instead of reusing the
            // default.
            this.deferredContent = null

            // && binds tighter than ||, so any SocketException matches, whatever its type.
            return if (e is ApiException && e.errorType == ApiException.ErrorType.SERVER_ERROR ||
                e is SocketException
            ) {
                BuzzLog.e(
                    TAG,
                    "[Overlay] NativeOverlayService getNativeOverlayContent. 500 or Socket Error -> return local default. $e"
                )
                NativeOverlayContent.getLocalDefault()
            } else if (e is ApiException && e.errorType == ApiException.ErrorType.CLIENT_ERROR) {
                BuzzLog.e(
                    TAG,
                    "[Overlay] NativeOverlayService getNativeOverlayContent. 400 Error -> return null & canRequestToServer=false. $e"
                )
                // No further server requests are made, since every later call stops at the enabled
                // check.
                NativeOverlayService.enabled = false
                null
            } else {
                BuzzLog.e(
                    TAG,
                    "[Overlay] NativeOverlayService getNativeOverlayContent. Unknown Error: $e"
                )
                // enabled is left unchanged, so the next call retries.
                null
            }
        }
    }
}
