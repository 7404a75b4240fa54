/*
 * Stores a video reward info for each campaign as a tag in the native ad pool, keyed by the
 * campaign id as a string. Load and save are wrapped as lazy Rx sources, so the pool is only
 * touched when they are subscribed.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository
import io.reactivex.Completable
import io.reactivex.Single

class VideoRewardInfoNativeAdPoolRepository<T: VideoRewardInfo>(
  private val nativeAdPool: NativeAdPool
) : VideoRewardInfoLocalRepository<T> {
  override fun load(campaignId: Int): Single<T> {
    // Anything thrown inside the callable reaches subscribers as onError rather than escaping to
    // the caller.
    return Single.fromCallable {
      nativeAdPool.getTag(campaignId.toString()) as T
    }
  }

  override fun save(
    campaignId: Int,
    videoRewardInfo: T
  ): Completable {
    return Completable.fromAction {
      nativeAdPool.putTag(campaignId.toString(), videoRewardInfo)
    }
  }

  companion object
}
