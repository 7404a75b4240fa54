/*
 * The refresh countdown of an ad view: the running timer and task, and the task that calls
 * onRefresh on the main thread when the countdown ends.
 */
package refresh

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

class RefreshTimer(private val owner: Any, private val onRefresh: () -> Unit) {
    var timer: Timer? = null
    var timerTask: TimerTask? = null

    fun newTask(): TimerTask = object : TimerTask() {
        override fun run() {
            Handler(Looper.getMainLooper()).post { onRefresh() }
        }
    }
}
