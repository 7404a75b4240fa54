/*
 * Why a native ad's video failed to play.
 */
package com.zenvitec.buzzad.benefit.presentation.video

enum class VideoErrorStatus {
    PLAY_ERROR_UNKNOWN,
}
