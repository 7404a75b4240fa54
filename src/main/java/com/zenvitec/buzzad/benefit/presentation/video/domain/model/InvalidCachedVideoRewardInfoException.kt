/*
 * An exception that carries the rejected cached reward info, so handlers can inspect it.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.model

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

data class InvalidCachedVideoRewardInfoException(
  var videoRewardInfo: VideoRewardInfo
): Exception()
