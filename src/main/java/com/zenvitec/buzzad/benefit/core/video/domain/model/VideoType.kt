/*
 * Which video player a video ad's click is for, which picks the kind of reward info it answers.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

enum class VideoType {
    SDK_COVI,
}
