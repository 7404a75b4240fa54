/*
 * Turns the callback-based BuzzEntryPoint.load into a suspending call. The coroutine stays
 * suspended until load reports a result. A delivered overlay config is returned, and an error is
 * thrown to the caller. Settings count as available once the entry points have loaded.
 */
package com.zenvitec.entrypoint.domain

import com.zenvitec.buzzad.benefit.nativead.domain.OverlayConfig
import com.zenvitec.buzzad.benefit.nativead.domain.OverlayConfigProvider
import com.zenvitec.entrypoint.BuzzEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class DefaultOverlayConfigProvider : OverlayConfigProvider {
    override suspend fun getOverlayConfig(): OverlayConfig =
        suspendCoroutine { continuation ->
            BuzzEntryPoint.load(
                {
                    continuation.resume(BuzzEntryPoint.getOverlayConfig())
                },
                {
                    // suspendCoroutine allows only one resume, so load must invoke exactly one
                    // callback, once.
                    continuation.resumeWithException(it)
                },
            )
        }

    override fun observeOverlayConfigAvailable(): Flow<Unit?> = flow {
        emit(runCatching { getOverlayConfig() }.map { }.getOrNull())
    }
}
