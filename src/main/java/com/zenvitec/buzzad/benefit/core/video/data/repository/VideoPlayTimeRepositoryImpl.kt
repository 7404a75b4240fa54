/*
 * VideoPlayTimeRepository over its data source.
 */
package com.zenvitec.buzzad.benefit.core.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPlayTimeRepository
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPlayTimeDataSource
import javax.inject.Inject

/**
 * Takes a VideoPlayTimeDataSource by constructor injection and implements VideoPlayTimeRepository
 * with an empty body; that source declares no members.
 */
class VideoPlayTimeRepositoryImpl @Inject constructor(
    private val videoPlayTimeDataSource: VideoPlayTimeDataSource,
) : VideoPlayTimeRepository
