/*
 * Drives one ad load at a time, with optional retries. load() marks the loader busy, records a
 * request event and starts the subclass's startLoad() on the main scope; results come back through
 * callbackHub to onAdLoadFail or onAdLoadSuccess. Failures retry with a delay that grows by 500 ms
 * per attempt until maxAttempts() or shouldRetry() stops them, and only the final outcome reaches
 * listener. The loading flag is the only guard against overlapping loads and is cleared on either
 * final outcome.
 */
package ad.popup

import android.content.Context
import ad.AdError2
import ad.AdInfo
import ad.listener.AdLoadCallback
import app.cynetia.AdUnit
import analytics.events.AdEventRepository
import analytics.events.AdRequestEvent
import analytics.events.AdResponseErrorEvent
import analytics.events.AdResponseEvent
import app.network.DaroServiceInitializer
import droom.daro.core.model.DaroAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

abstract class DaroAdLoader(
    context: Context,
    private val adUnit: AdUnit,
    private val retryEnabled: Boolean,
    private val logEnabled: Boolean,
) : AdLoadCallback<DaroAd<*>> {

    var listener: AdLoadCallback<*>? = null

    /** listener and load under the names the app was built against. */
    var h_2: AdLoadCallback<*>? by this::listener
    var h: AdLoadCallback<*>? by this::listener
    fun d() = load()
    private var loading = false
    private var loadAllowed = true
    private var attemptCount = 0
    val loadScope = CoroutineScope(Dispatchers.Main)
    private var retryJob: Job? = null

    // Callback handed to the mediation loader: logs the ad's impressions and clicks.
    val callbackHub = EventLogListener(adUnit, retryEnabled)

    abstract fun startLoad()
    abstract fun shouldRetry(): Boolean
    abstract fun maxAttempts(): Int

    private fun log(text: String) {
        if (logEnabled) {
            // Only the placement is read here; nothing is printed.
            adUnit.placement
        }
    }

    fun load() {
        if (DaroServiceInitializer.loadBlocked) {
            listener?.onAdLoadFail(AdLoadError(0))
            return
        }

        if (loading) {
            log("Load request ignored - already loading")
            return
        }
        loading = true
        loadAllowed = false
        // The count is reset for each load, so retries from an earlier load do not count against
        // this one.
        attemptCount = 0

        log("Loading attempt #$attemptCount")
        if (retryEnabled) {
            AdEventRepository.enqueueAdEvent(AdRequestEvent(adUnit, UUID.randomUUID().toString(), System.currentTimeMillis()))
        }

        loadScope.launch { startLoad() }
    }

    override fun onAdLoadFail(err: AdError2) {
        val e = err
        log("Load failed (attempt #$attemptCount)")
        if (retryEnabled) {
            AdEventRepository.enqueueAdEvent(
                AdResponseErrorEvent(
                    adUnit, UUID.randomUUID().toString(), e, System.currentTimeMillis()
                )
            )
        }

        var error = e
        // loadAllowed is set false by load() and is not reset in this class, so the decision rests
        // on attemptCount, maxAttempts() and shouldRetry(). For example, the first retry waits 1 ×
        // 500 = 500 ms and the third waits 1500 ms.
        if (attemptCount < maxAttempts() && !loadAllowed && shouldRetry()) {
            attemptCount++
            val retryDelayMs = attemptCount * RETRY_DELAY_BASE_MS
            retryJob = CoroutineScope(Dispatchers.Main).launch {
                delay(retryDelayMs)
                startLoad()
            }
        } else {
            // Retried failures never reach the listener; only this branch reports, after wrapping
            // a no-fill message.
            if (error.message.contains("no fill")) {
                error = AdLoadError2(error)
            }
            listener?.onAdLoadFail(error)
            loading = false
        }
    }

    override fun onAdLoadSuccess(ad: DaroAd<*>, adInfo: AdInfo) {
        log("Load successful (attempt #$attemptCount)")
        if (retryEnabled) {
            AdEventRepository.enqueueAdEvent(AdResponseEvent(adUnit, UUID.randomUUID().toString(), adInfo, System.currentTimeMillis()))
        }

        @Suppress("UNCHECKED_CAST")
        (listener as AdLoadCallback<DaroAd<*>>?)?.onAdLoadSuccess(ad, adInfo)
        loading = false
    }

    companion object {
        private const val RETRY_DELAY_BASE_MS = 500L
    }
}
