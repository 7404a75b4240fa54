/*
 * A media view component that plays a video creative.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.presentation.video.VideoUIConfig

interface VideoMediaViewComponent {
    fun updateCreative(creative: CreativeVideoSdkCovi)
    fun updateVideoUiConfig(videoUIConfig: VideoUIConfig)
    fun setAutoPlayEnabled(enabled: Boolean)
}
