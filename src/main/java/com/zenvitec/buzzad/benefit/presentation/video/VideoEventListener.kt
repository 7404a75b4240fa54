/*
 * Hears what a native ad's video player does: start, pause, resume, replay, end, landing on the ad,
 * and errors.
 */
package com.zenvitec.buzzad.benefit.presentation.video

interface VideoEventListener {
    fun onVideoStarted()
    fun onPause()
    fun onResume()
    fun onReplay()
    fun onVideoEnded()
    fun onLanding()
    fun onError(videoErrorStatus: VideoErrorStatus, errorMessage: String?)
}
