/*
 * Lists the ways video playback can fail. The two network cases also record which network step
 * failed, and may carry the thrown cause. The companion check picks out failures of the reward
 * postback step, so callers can treat that step apart from the others.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.model

sealed class VideoError {
    object AlreadyParticipated : VideoError()
    object OutOfMemory : VideoError()
    object PlayerError : VideoError()
    data class NetworkDisconnected(val networkType: NetworkType) : VideoError()
    data class NetworkErrorOnConnected(val networkType: NetworkType, val throwable: Throwable) : VideoError()

    companion object {
        fun isRewardPostbackError(videoError: VideoError?): Boolean {
            if (videoError == null) return false
            val networkType = when (videoError) {
                is NetworkDisconnected -> videoError.networkType
                is NetworkErrorOnConnected -> videoError.networkType
                else -> null
            }
            // Non-network cases map to null here, so a null error and any non-network error both
            // give false.
            return networkType == NetworkType.RequestRewardPostback
        }
    }

}
