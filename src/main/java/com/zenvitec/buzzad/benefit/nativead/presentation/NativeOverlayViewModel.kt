/*
 * Decides, for one kind of native ad view, whether the overlay leading to the feed is shown over the
 * current ad. The overlay shows when the ad is visible and done with (participated, rewarded, or
 * clicked with nothing left to earn), the overlay service allows it (remote config, no earlier
 * overlay click, close interval passed), the next ad's revenue type is not switched off, and there
 * is content. The fetched content is shared by every view (nativeOverlayContent); a show is
 * reported once per ad, and a click goes to the service. A click on the ad itself fetches the
 * content at once, so it is there when the user comes back from the ad.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayContent
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NativeOverlayViewModel(private val nativeType: NativeType) {
    private var shownAdId: Int? = null

    suspend fun updateOverlayState(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        feedUnitId: String?,
        isNativeAdVisible: Boolean,
    ): Boolean = updateState(nativeAd, nextNativeAd, feedUnitId, isNativeAdVisible)

    suspend fun updateParticipatedOverlayState(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        feedUnitId: String?,
        isNativeAdVisible: Boolean,
    ): Boolean = updateState(nativeAd, nextNativeAd, feedUnitId, isNativeAdVisible)

    fun onOverlayClick(nativeAd: NativeAd, feedUnitId: String) {
        NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId)?.onOverlayClicked(nativeOverlayContent)
    }

    fun onNativeAdClicked(nativeAd: NativeAd, feedUnitId: String?, scope: CoroutineScope?) {
        val service = NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId) ?: return
        scope?.launch { NativeOverlayContentLoader(service).load() }
    }

    private suspend fun updateState(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        feedUnitId: String?,
        isNativeAdVisible: Boolean,
    ): Boolean {
        if (!isNativeAdVisible || !isDone(nativeAd)) return false
        val service = NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId) ?: return false
        if (!service.canShowOverlayRevenueType(nextNativeAd)) return false
        NativeOverlayContentLoader(service).load()
        val content = nativeOverlayContent ?: return false
        if (shownAdId != nativeAd.id) {
            shownAdId = nativeAd.id
            service.onOverlayShown(content)
        }
        return true
    }

    private fun isDone(nativeAd: NativeAd): Boolean =
        nativeAd.isParticipated || nativeAd.isRewarded ||
            nativeAd.isClicked && (nativeAd.ad.rewardStatus == Ad.RewardStatus.RECEIVED || nativeAd.ad.reward == 0 && nativeAd.ad.actionReward == 0)

    companion object {
        @Volatile
        private var content: NativeOverlayContent? = null

        val nativeOverlayContent: NativeOverlayContent? get() = content

        fun setNativeOverlayContent(content: NativeOverlayContent?) {
            this.content = content
        }

        fun nativeOverlayRemoteConfigEnabled(nativeType: NativeType, unitId: String?, feedUnitId: String?): Boolean =
            NativeOverlayService.getInstance(nativeType, unitId, feedUnitId)?.nativeOverlayRemoteConfigEnabled ?: false
    }
}
