/*
 * VideoPostbackRepository over its data source.
 */
package com.zenvitec.buzzad.benefit.core.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPostbackRepository
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPostbackDataSource
import javax.inject.Inject

class VideoPostbackRepositoryImpl @Inject constructor(
    private val videoPostbackDataSource: VideoPostbackDataSource,
) : VideoPostbackRepository
