/*
 * Banner container that loads ads through a subclass-provided DaroAdLoader, shows the loaded ad's
 * view as its only child and forwards ad callbacks to the listener given to setListener. A
 * LoadState flow holds the loaded, impressed and stopped flags, shared by the load, impression and
 * lifecycle paths. release sets stopped and calls load, and the loader reports back through
 * onAdLoadSuccess or onAdLoadFail. onAdImpression arms the RefreshTimer, whose callback calls
 * release again. When autoDetectLifecycle is on, lifecycle pause, resume and destroy events drive
 * pauseRefresh, resumeRefresh and destroy.
 */
package droom.daro.view

import ad.AdError2
import ad.AdInfo
import ad.BannerAdBase
import ad.PaidEventWrapper
import adview.AdListener2
import adview.LoadState
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ad.listener.AdEventListener
import ad.listener.AdLoadCallback
import droom.daro.core.model.DaroAd
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ad.popup.AttachStateListener
import ad.popup.DaroAdLoader
import refresh.RefreshTimer
import revenue.RevenueListener
import app.cynetia.AdUnit3

abstract class DaroAdView<T : AdUnit3, PreLoadedAd : DaroAd<*>>(
    context: Context,
    val adUnit: T,
) : FrameLayout(context), LifecycleEventObserver, AdLoadCallback<DaroAd<*>>, AdEventListener {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Acts as a re-entry guard: stopped is set by release and cleared again in onAdLoadFail.
     */
    private val state = MutableStateFlow(LoadState(false, false, false))

    var lifecycleOwner: LifecycleOwner? = null

    /**
     * The timer's callback is release, so each expiry requests a new ad.
     */
    val refreshTimer = RefreshTimer(this) { release() }

    val scope = CoroutineScope(Dispatchers.Main)

    val placement = adUnit.placement

    /**
     * A loader of the banner ad
     */
    val adLoader: DaroAdLoader by lazy { createAdLoader(context, adUnit) }

    /**
     * The ad which has been loaded and being shown on this view
     */
    protected var loadedAd: BannerAdBase? = null

    private val checkIntervalMillis = 1000L

    /**
     * The refresh interval of ads in seconds
     * Default is no refresh
     */
    var refreshSeconds = DEFAULT_INT

    /**
     * When false, lifecycle events are ignored, and the owner must call pauseRefresh,
     * resumeRefresh and destroy itself.
     */
    var autoDetectLifecycle = true
        @JvmName("setAutoDetectLifecycleValue") set

    fun setAutoDetectLifecycle(value: Boolean) {
        autoDetectLifecycle = value
    }

    private var validationJob: Job? = null

    private var adListener: AdListener2<*>? = null
    internal var paidEventListener: RevenueListener? = null

    @Keep
    private fun setPaidEventListener(paidEventListener: RevenueListener) {
        this.paidEventListener = paidEventListener
    }

    abstract fun createAdLoader(context: Context, adUnit: T): DaroAdLoader

    init {
        // Listens for attach and detach of this view
        addOnAttachStateChangeListener(AttachStateListener(this, 4))

        // 검증 시작
        scope.launch {
            while (true) {
                if (state.value.impressed) {
                    break
                }

                delay(10)
            }
        }
    }

    open fun onAdUnitChanged(adUnit: T) {

    }

    /**
     * Starts checking, in the lifecycle scope, whether the loaded ad has been impressed.
     */
    fun startImpressionValidation() {
        if (state.value.stopped) return

        // Any earlier job is cancelled first so only one poll runs. The job lives in
        // lifecycleScope, so it ends with the owner, and it is null when no lifecycleOwner has
        // been set.
        validationJob?.cancel()
        validationJob = lifecycleOwner?.lifecycleScope?.launch {
            // Checks once per interval until the ad has been impressed
            while (!state.value.impressed) {
                delay(checkIntervalMillis)
            }
        }
    }

    /**
     * Timers are stopped first so no refresh can call release mid-teardown, then the ad is
     * destroyed, then the loader's job and scope are cancelled.
     */
    fun destroy() {
        // Cancel any running refresh timer
        refreshTimer.let {
            it.timer?.cancel()
            it.timerTask?.cancel()
            it.timer = null
            it.timerTask = null
        }

        // Destroy the loaded ad
        loadedAd?.destroy()
        loadedAd = null

        // Cancel any in-progress load operation
        adLoader.listener = null
        adLoader.loadScope.cancel()

        // Cancel validation & scope
        validationJob?.cancel()
        validationJob = null
        scope.cancel()
    }

    /**
     * Requests a new ad, unless a request is already in progress
     */
    fun release() {
        // A second call is ignored until stopped is cleared again.
        if (state.value.stopped) return

        if (validationJob?.isActive == true) {
            validationJob?.cancel()
        }

        state.update { it.copy(stopped = true) }

        // Gives the subclass a chance to react to adUnit before each load.
        onAdUnitChanged(adUnit)
        adLoader.load()
    }

    fun pauseRefresh() {
        // Timers are torn down only when stopped is not set.
        if (!state.value.stopped) {
            refreshTimer.let {
                it.timer?.cancel()
                it.timerTask?.cancel()
                it.timer = null
                it.timerTask = null
            }
        }

        if (validationJob?.isActive == true) {
            validationJob?.cancel()
        }
    }

    fun resumeRefresh() {
        // Reloads on resume only when refresh is enabled, stopped is not set, and the current ad
        // was impressed or none is loaded. For example, with refreshSeconds 30 and an impressed
        // ad, the timer cancelled on pause is replaced by an immediate load.
        if (!state.value.stopped && (state.value.impressed || !state.value.loaded)) {
            // Restart refresh if enabled, in case paused => resumed
            if (refreshSeconds != DEFAULT_INT) release()
        }

        // Restarts the impression poll that pauseRefresh cancelled.
        if (loadedAd != null && validationJob?.isActive != true) {
            startImpressionValidation()
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> if (autoDetectLifecycle) {
                pauseRefresh()
            }

            Lifecycle.Event.ON_RESUME -> if (autoDetectLifecycle) {
                resumeRefresh()
            }

            Lifecycle.Event.ON_DESTROY -> if (autoDetectLifecycle) {
                destroy()
            }

            else -> {}
        }
    }

    override fun onAdImpression(adInfo: AdInfo) {
        state.update { it.copy(impressed = true) }

        refreshTimer.let {
            if (refreshSeconds != DEFAULT_INT) {
                // Each impression restarts the countdown: the previous timer is cancelled and a
                // new one is scheduled refreshSeconds later.
                it.timer?.cancel()
                val timer = Timer()
                val timerTask = it.newTask()
                timer.schedule(timerTask, refreshSeconds * 1000L)
                it.timerTask = timerTask
                it.timer = timer
            }
        }

        adListener?.onAdImpression(adInfo)
    }

    override fun onAdLoadSuccess(
        ad: DaroAd<*>,
        adInfo: AdInfo
    ) {
        // Register view event listener and paid event listener for revenue
        (ad as BannerAdBase).run {
            // also captures the previous ad before loadedAd is replaced, so it is destroyed only
            // after the new one is installed.
            this@DaroAdView.loadedAd.also { oldAd ->
                loadedAd = this
                setAdEventListener(this@DaroAdView)
                setPaidEventListener(PaidEventWrapper(this@DaroAdView, 1))
                state.update { LoadState(true, false, false) }

                // Add ad view
                // Ignore the operation if the ad view has been already added
                // 광고뷰가 이미 어태치먼트된 상태라면, 뷰는 관리하지 않는것으로 한다.
                val asView = getView()
                // indexOf is -1 when the view is not a child, so a result of 0 or more means it is
                // already attached here.
                val isAlreadyHasBannerView = children.indexOf(asView) >= DEFAULT_INT
                if (!isAlreadyHasBannerView) {
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, // width
                        ViewGroup.LayoutParams.MATCH_PARENT // height
                    ).apply {
                        gravity = Gravity.CENTER
                    }

                    asView.layoutParams = layoutParams

                    // Remove all the existing views to make sure there is only one banner ad view
                    if (childCount != 0) removeAllViews()

                    addView(asView)
                }

                // Polling starts only while the owner is resumed; otherwise resumeRefresh starts
                // it later.
                if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                    startImpressionValidation()
                }

                oldAd?.destroy()
            }
        }

        @Suppress("UNCHECKED_CAST")
        (adListener as AdListener2<DaroAd<*>>?)?.onAdLoadSuccess(ad, adInfo)
    }

    override fun onAdClicked(adInfo: AdInfo) {
        adListener?.onAdClicked(adInfo)
    }

    override fun onAdLoadFail(err: AdError2) {
        val error = err
        // Clearing stopped lets the next release or refresh send a new request.
        state.update { it.copy(stopped = false) }

        adListener?.onAdLoadFail(error)
    }

    fun setListener(adListener: AdListener2<*>) {
        this.adListener = adListener
    }

    /** destroy, release, pauseRefresh and resumeRefresh under the names the app was built against. */
    fun c() = destroy()
    fun e() = release()
    fun f() = pauseRefresh()
    fun g() = resumeRefresh()
}
