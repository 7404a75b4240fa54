/*
 * What a video ad's click answers: what its reward needs once the video has been watched. Each
 * video player has its own kind.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

abstract class VideoRewardInfo
