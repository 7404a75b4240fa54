/*
 * Carries the options for a request for native ads and is built only through Builder; adCount
 * stays null unless it is set, and imageTypeEnabled defaults to false.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

class NativeAdsRequest private constructor(
    val adCount: Int?,
    val imageTypeEnabled: Boolean
) {
    class Builder {
        private var adCount: Int? = null
        private var imageTypeEnabled = false

        fun adCount(count: Int): Builder {
            adCount = count
            return this
        }

        fun imageTypeEnabled(imageTypeEnabled: Boolean): Builder {
            this.imageTypeEnabled = imageTypeEnabled
            return this
        }

        /**
         * Each build call returns a new request, so later Builder calls don't change requests
         * already built.
         */
        fun build(): NativeAdsRequest {
            return NativeAdsRequest(adCount, imageTypeEnabled)
        }
    }
}
