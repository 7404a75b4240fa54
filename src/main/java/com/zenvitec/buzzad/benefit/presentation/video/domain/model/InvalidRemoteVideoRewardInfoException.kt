/*
 * An exception that carries the rejected remote reward info, so handlers can inspect it.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.model

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

data class InvalidRemoteVideoRewardInfoException(
  var videoRewardInfo: VideoRewardInfo
): Exception()
