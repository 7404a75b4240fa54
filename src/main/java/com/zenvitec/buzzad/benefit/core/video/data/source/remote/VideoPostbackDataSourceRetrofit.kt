/*
 * VideoPostbackDataSource over the video event server API.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPostbackDataSource
import javax.inject.Inject

class VideoPostbackDataSourceRetrofit @Inject constructor(
    private val api: VideoEventServiceApi,
) : VideoPostbackDataSource
