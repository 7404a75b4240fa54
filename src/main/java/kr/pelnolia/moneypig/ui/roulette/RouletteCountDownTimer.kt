/*
 * Shows the remaining roulette wait as H:MM:SS in the fragment's timer view, updating once per
 * second, and asks the view model to refresh the roulette status when the time runs out.
 */
package kr.pelnolia.moneypig.ui.roulette

import android.os.CountDownTimer
import java.util.Locale

class RouletteCountDownTimer(
    millisInFuture: Long,
    private val fragment: RouletteFragment
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        fragment.binding.timerTextView.text = "0:00:00"
        fragment.activityViewModel.rouletteStatus()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Example: 3,725,000 ms gives 3725 s, which is 1 hour, 2 minutes and 5 seconds, shown as
        // 1:02:05.
        val time = millisUntilFinished / 1000
        val hour = time / 3600
        val minute = (time % 3600) / 60
        val second = time % 60
        "%d:%02d:%02d".format(Locale.KOREA, hour, minute, second).also { text ->
            fragment.binding.timerTextView.text = text
        }
    }
}
