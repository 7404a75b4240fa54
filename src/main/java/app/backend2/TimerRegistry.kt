/*
 * Keeps one start time per TimerType in a concurrent map. startTimer records INIT only when it is
 * absent, so repeated calls keep the first time until clearStartTime removes it.
 */
package app.backend2

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

object TimerRegistry {
    @JvmField
    val timers: ConcurrentHashMap<TimerType, TimeWindow>

    init {
        timers = ConcurrentHashMap()
    }

    @JvmStatic
    fun startTimer() {
        this.startOnceWithType(TimerType.INIT)
    }

    @JvmStatic
    fun clearStartTime() {
        timers.remove(TimerType.INIT)
    }

    private fun startOnceWithType(type: TimerType) {
        if (!this.timers.containsKey(type)) {
            when (type) {
                TimerType.INIT -> {
                    val window = TimeWindow()
                    // Uptime does not count deep sleep and does not change with wall-clock
                    // adjustments.
                    window.startTime = SystemClock.uptimeMillis()
                    timers.putIfAbsent(type, window)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
