/*
 * A report of how long a video played: its listener hears a successful answer, or a failure with no
 * detail.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

import retrofit2.Response

class VideoPlayTimeRequest {
    interface Listener {
        fun onSuccess(response: Response<*>)
        fun onFailure()
    }
}
