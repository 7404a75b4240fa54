/*
 * VideoPlayTimeDataSource over the video event server API.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPlayTimeDataSource
import javax.inject.Inject

class VideoPlayTimeDataSourceRetrofit @Inject constructor(
    private val api: VideoEventServiceApi,
) : VideoPlayTimeDataSource
