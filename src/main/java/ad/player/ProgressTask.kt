/*
 * Runs on a VastVideoView's Timer thread and hands its work to the main looper, where the player
 * lives: mode 1 (every 200 ms) updates the countdown badge with the seconds left, mode 0 (once,
 * after a replay) hides the centre play and pause buttons.
 */
package ad.player

import android.os.Handler
import android.os.Looper
import java.util.TimerTask

class ProgressTask(private val view: VastVideoView, private val mode: Int) : TimerTask() {
    private val handler = Handler(Looper.getMainLooper())

    override fun run() {
        handler.post {
            when (mode) {
                0 -> view.hidePlayPauseButtons()
                1 -> view.updateCountdown()
            }
        }
    }
}
