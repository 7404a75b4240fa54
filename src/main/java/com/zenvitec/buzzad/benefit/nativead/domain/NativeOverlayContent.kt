/*
 * Holds the text, image, deeplink and content type shown in a native ad overlay. The content is
 * built either from a server PriorityContentResponse or from a fixed local default. Both defaults
 * are lazy, so the home deeplink is resolved only when first needed.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import android.net.Uri
import androidx.annotation.RestrictTo
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.util.ZenvitecSdkDeeplink

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class NativeOverlayContent(
    val description: String,
    val imageUrl: String,
    val deeplink: Uri,
    val contentType: String
) {
    companion object {
        /**
         * The lazy lambda reads defaultDeeplinkUriDelegate only on first use, after the companion
         * has finished initializing, even though that delegate is declared below.
         */
        private val localDefaultDelegate = lazy {
            NativeOverlayContent(
                description = "따끈한 핫 아티클을 확인해보세요!",
                imageUrl = "https://cdn.example/img/feed_overlay_default.png",
                deeplink = defaultDeeplinkUriDelegate.value,
                contentType = ""
            )
        }

        private val defaultDeeplinkUriDelegate: Lazy<Uri> = lazy {
            ZenvitecSdkDeeplink.getGoHomeDeeplinkUri()
        }

        fun getLocalDefault(): NativeOverlayContent = localDefaultDelegate.value

        val defaultDeeplinkUri: Uri get() = defaultDeeplinkUriDelegate.value

        @Suppress("TooGenericExceptionCaught")
        fun fromPriorityContentResponse(
            response: PriorityContentResponse
        ): NativeOverlayContent {
            // A relative deeplink gets the SDK prefix and a slash, so "feed" becomes
            // "<prefix>/feed". One that already starts with the prefix is kept unchanged.
            val targetDeeplink =
                if (response.deeplink.startsWith(ZenvitecSdkDeeplink.prefix)) {
                    response.deeplink
                } else {
                    "${ZenvitecSdkDeeplink.prefix}/${response.deeplink}"
                }

            val deeplink = try {
                Uri.parse(targetDeeplink)
            } catch (e: Exception) {
                // If parsing throws, the overlay falls back to the home deeplink instead of
                // failing.
                defaultDeeplinkUriDelegate.value
            }
            return NativeOverlayContent(
                description = response.description,
                imageUrl = response.imageUrl,
                deeplink = deeplink,
                contentType = response.contentType
            )
        }
    }
}
