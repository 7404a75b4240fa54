/*
 * Runs one of several tasks chosen by an integer code given at construction, with an optional
 * amount and payload. Each task switches to the dispatcher it needs. Fetching init data falls back
 * to the locally stored ad unit info when the fetch fails. Flushing events holds the repository
 * mutex, a restart runs on the main dispatcher, and every other code pushes a countdown into the
 * payload object.
 */
package app.cynetia.adcache

import analytics.events.AdEventRepository
import api.response.ApiFailure
import api.response.ApiSuccess
import ad.popup.DaroAdLoader
import app.restart.SdkInitCoroutine
import app.restart.restartWithAdLoader
import service.DaroServiceHolder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearGoNextActionImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock

class ScopedTaskRunner(whichTask: Int, amount: Int = 0, payload: Any? = null) {
    private val whichTask: Int
    private val amount: Int // countdown value, read as unsigned
    private val payload: Any?
    init {
        this.whichTask = whichTask
        this.amount = amount
        this.payload = payload
    }


    /**
     * JvmName lets Java callers call run() in place of invoke().
     */
    @JvmName("run")
    suspend operator fun invoke() = when (whichTask) {
        TASK_FETCH_INIT -> performFetchInit()
        TASK_REFRESH_EVENTS -> performRefreshAndFlush()
        TASK_RESTART_ON_MAIN -> restartOnMainAsync()
        else -> propagateCountdownDirectly()                          // default: direct execution
    }
    companion object {
        const val TASK_FETCH_INIT = 0
        const val TASK_REFRESH_EVENTS = 1
        const val TASK_RESTART_ON_MAIN = 2

    }
    private suspend fun performFetchInit(): Any? {
        // Throws unless a service has already been set on DaroServiceHolder.
        val service = DaroServiceHolder.daroService ?: throw IllegalStateException("DaroNetworkClient is not initialized")
        val result = service.fetch()  // fetch() is suspend
        if (result is ApiSuccess) {
            // A successful fetch hands its value to SdkInitCoroutine on the IO dispatcher.
            withContext(Dispatchers.IO) { SdkInitCoroutine().loadAdUnits(result.data.value) }
        }
        if (result is ApiFailure) {
            withContext(Dispatchers.IO) {
                // On failure, the ad unit info is loaded from the local store instead.
                AdUnitInfoLoader(AdUnitInfoLoader.TASK_LOAD_AD_UNIT_INFO)()
            }
        }
        return result
    }

    // --- Task 1: Event flush logic ---
    private suspend fun performRefreshAndFlush() {
        // Holding the repository mutex keeps this flush from overlapping other code that holds the
        // same lock, while the flush itself runs on IO.
        AdEventRepository.mutex.withLock {
            withContext(Dispatchers.IO) {
                AdEventRepository.uploadEvents()
            }
        }
    }

    // --- Task 2: Restart trigger on the main thread ---
    private suspend fun restartOnMainAsync() {
        withContext(Dispatchers.Main) {
            // The payload must be a DaroAdLoader, or the cast throws.
            restartWithAdLoader(payload as DaroAdLoader)
        }
    }

    // --- Fallback: propagate countdown ---
    private fun propagateCountdownDirectly() {
        (payload as LinearGoNextActionImpl).run {
            // The conversion keeps the bits, so an amount of -1 becomes 4294967295u.
            val countdown: UInt = amount.toUInt()
            MolocoLogger.info(
                "LinearGoNextActionImpl",
                "Updating countdown to $countdown"
            )
            e_3 = countdown
            // A countdown of zero selects c_2.a, and any other value is wrapped in d_2; for
            // example, 5 gives d_2(5u).
            val event = c_2.a.takeIf { countdown == 0u } ?: d_2(countdown)
            MolocoLogger.info(
                "LinearGoNextActionImpl",
                "Propagating state: $event"
            )
            f.value = event
        }
    }
}
