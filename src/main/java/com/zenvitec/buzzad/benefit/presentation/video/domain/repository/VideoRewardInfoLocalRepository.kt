/*
 * Storage contract for reward info per campaign id: load emits the stored value, and save
 * completes once it is written.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import io.reactivex.Completable
import io.reactivex.Single

interface VideoRewardInfoLocalRepository<T: VideoRewardInfo> {
  fun load(campaignId: Int): Single<T>
  fun save(campaignId: Int, videoRewardInfo: T): Completable
}
