/*
 * The click listener of VastVideoView's controls, told apart by flag: 0 play, 1 call to action,
 * 2 volume (mute toggle), 4 pause, 5 replay. The call to action opens its URL in the browser.
 * The logo (3) has no target in the VastAd model, so its click does nothing.
 */
package ad.player

import android.content.Intent
import android.net.Uri
import android.view.View

class ClickHandler(private val view: VastVideoView, private val flag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (flag) {
            0 -> view.hidePlayPauseButtons()
            1 -> {
                view.adListener?.onClicked()
                openUrl(view.vastAd.creative.callToAction.url)
            }
            2 -> if (view.muted) view.unmute() else view.mute()
            4 -> {
                view.pausePlayer()
                view.playState = PlayState.PAUSE
                view.pauseButton.visibility = View.GONE
                view.playButton.visibility = View.VISIBLE
            }
            5 -> view.replay()
        }
    }

    private fun openUrl(url: String) {
        if (url.isBlank()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.context.startActivity(intent)
    }
}
