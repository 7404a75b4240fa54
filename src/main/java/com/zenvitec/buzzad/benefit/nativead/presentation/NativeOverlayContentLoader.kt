/*
 * Fetches native overlay content from the service and passes it to NativeOverlayViewModel's shared
 * setter once the suspending call returns.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService

internal class NativeOverlayContentLoader(
    private val service: NativeOverlayService
) {
    suspend fun load() {
        val content = service.getNativeOverlayContent()
        NativeOverlayViewModel.setNativeOverlayContent(content)
    }
}
