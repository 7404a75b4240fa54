/*
 * Fallback content invoked as a plain function: a fixed two-line message, empty image URL, the
 * shared default deeplink and a "local_default" marker.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

// Builds the fallback overlay content used when no server content is available.
object LocalDefaultContentFactory : () -> NativeOverlayContent {
    override fun invoke(): NativeOverlayContent {
        return NativeOverlayContent(
            "놓칠 뻔한 적립 기회\n바로 확인!",
            "",
            NativeOverlayContent.defaultDeeplinkUri,
            "local_default"
        )
    }
}
