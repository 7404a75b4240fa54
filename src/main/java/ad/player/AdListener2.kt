/*
 * What a VastVideoView tells its host: the first start, pause and resume, a replay, the end of
 * the video, a playback error and a click on the call to action.
 */
package ad.player

interface AdListener2 {
    fun onVideoStarted()
    fun onPause()
    fun onResume()
    fun onReplay()
    fun onVideoCompleted()
    fun onVideoError(message: String)
    fun onClicked()
}
