/*
 * What one native-ad load asks for: how many ads, whether image-only ads may come, and whether it is
 * the first (refreshing) request of the unit.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

class NativeAdLoaderParams private constructor(
    val count: Int,
    val imageTypesEnabled: Boolean,
    val refresh: Boolean,
) {
    class Builder {
        private var count = 1
        private var imageTypesEnabled = false
        private var refresh = false

        fun count(count: Int) = apply { this.count = count }
        fun imageTypesEnabled(imageTypesEnabled: Boolean) = apply { this.imageTypesEnabled = imageTypesEnabled }
        fun refresh(refresh: Boolean) = apply { this.refresh = refresh }
        fun build() = NativeAdLoaderParams(count, imageTypesEnabled, refresh)
    }
}
