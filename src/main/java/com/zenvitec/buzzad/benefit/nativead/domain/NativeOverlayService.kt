/*
 * Decides whether a native ad may show an overlay leading to the feed, fetches that overlay's
 * content, and records clicks, closes and impressions. A single instance is created through
 * getInstance. It injects its dependencies, then starts a prefetch and a watcher that refreshes
 * overlayConfig from the provider and prefetches again. Fetched content is shared through one
 * CompletableDeferred guarded by a mutex, so getNativeOverlayContent callers and the prefetch see
 * the same result. Showing is gated by the remote enabled flag, a stored overlay click, and the
 * display interval since the last close.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import androidx.annotation.RestrictTo
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeOverlayRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class NativeOverlayService private constructor(
    private val nativeType: NativeType,
    private val unitId: String
) {
    /**
     * Starts as a default OverlayConfig and is replaced whenever the provider reports a new
     * config; every gate and the revenue-type check read it.
     */
    private var overlayConfig: OverlayConfig = OverlayConfig()

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Inject
    internal lateinit var dataStore: DataStore

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Inject
    internal lateinit var overlayConfigProvider: OverlayConfigProvider

    private val repository: NativeOverlayRepository

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Inject
    internal lateinit var requestPriorityContentUseCase: RequestPriorityContentUseCase

    /**
     * Shared promise for the current fetch. It is null before any request, pending while a fetch
     * runs, and completed with content or null afterward; a completed one is replaced on the next
     * prefetch.
     */
    private var deferredContent: CompletableDeferred<NativeOverlayContent?>? = null
    private val mutex = Mutex(false)

    init {
        // Throws IllegalStateException when the main SDK provider is not registered, so the main
        // SDK must be initialized before getInstance is first called.
        val injectionProvider =
            Injection.providerMap["BuzzAdBenefit"] as NativeComponentProvider?
                ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        injectionProvider.getNativeComponent(unitId).inject(this)
        NativeRemoteConfig()
        // The repository needs the injected data store, so it is created after injection.
        repository = NativeOverlayRepositoryImpl(dataStore)

        // The prefetch runs on IO and the config watcher on Main; neither scope is kept or
        // cancelled here.
        CoroutineScope(Dispatchers.IO).launch {
            prefetchOverlayContent()
        }
        CoroutineScope(Dispatchers.Main).launch {
            observeOverlayConfig()
        }
    }

    fun canShowOverlayRevenueType(nextAd: NativeAd?): Boolean {
        BuzzLog.d(
            TAG,
            "[Overlay] canShowOverlayRevenueType\n" +
                "\tnextAd title: ${nextAd?.title}\n" +
                "\tnextAd revenueType: ${nextAd?.revenueType}\n" +
                "\tnativeOverlayOffRevenueTypes: ${overlayConfig.offRevenueTypes}\n"
        )
        // A missing next ad, or one without a revenue type, never blocks the overlay; otherwise a
        // revenue type listed in offRevenueTypes does.
        if (nextAd == null) return true
        val revenueType = nextAd.revenueType ?: return true
        return !overlayConfig.offRevenueTypes.contains(revenueType)
    }

    /**
     * 오버레이 콘텐츠를 가져옵니다.
     * @param getCacheOnly 오버레이 콘텐츠를 캐시에서 가져옵니다. Feed 아이템의 오버레이 콘텐츠 데이터는 Prefetch 됩니다.
     * @param ioDispatcher 오버레이 콘텐츠 요청이 진행되는 IO 작업을 위해 사용되는 Dispatcher
     */
    suspend fun getNativeOverlayContent(
        getCacheOnly: Boolean = false,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ): NativeOverlayContent? = withContext(ioDispatcher) {
        mutex.withLock {
            // Create a new one if not present
            if (deferredContent == null) {
                deferredContent = CompletableDeferred<NativeOverlayContent?>()
            }
        }
        // The disabled and gated branches complete this promise with null and drop it, so a later
        // request or prefetch installs a fresh one.
        val promise = deferredContent ?: return@withContext null

        if (!enabled || !nativeOverlayRemoteConfigEnabled) {
            completeAndDropPromise(promise)
            null
        } else if (!canShowOverlay()) {
            completeAndDropPromise(promise)
            null
        } else if (getCacheOnly) {
            // 이미 완료된 promise가 있으면 그 값을 반환하고, 아직 요청 중이면 기다리지 않고 null 반환.
            if (promise.isCompleted) promise.getCompleted() else null
        } else {
            // 진행 중인 요청이 있으면 같은 promise의 결과를 기다립니다.
            // A pending promise that no running fetch completes is fetched here, under the lock.
            if (!promise.isCompleted) mutex.withLock {
                if (!promise.isCompleted) promise.complete(RequestPriorityContentInteractor(requestPriorityContentUseCase)(Dispatchers.IO))
            }
            promise.await()
        }
    }

    private suspend fun completeAndDropPromise(promise: CompletableDeferred<NativeOverlayContent?>) {
        promise.complete(null)
        mutex.withLock { if (deferredContent === promise) deferredContent = null }
    }

    // observe overlay config is available
    private suspend fun observeOverlayConfig() {
        // Failures of the availability flow are swallowed and null emissions are dropped.
        // collectLatest cancels a still-running block, including its prefetch, when a newer value
        // arrives.
        overlayConfigProvider.observeOverlayConfigAvailable()
            .catch { /* no-op */ }
            .filterNotNull()
            .collectLatest {
                updateOverlayConfig()?.let { config -> overlayConfig = config }
                // When the new config disables the overlay, a pending promise is completed with
                // null, so callers awaiting it in getNativeOverlayContent return with no content.
                if (!nativeOverlayRemoteConfigEnabled) {
                    BuzzLog.d(TAG, "observeOverlayConfig: Native Overlay is disabled")
                    // Overlay is disabled
                    deferredContent?.complete(null)
                } else {
                    prefetchOverlayContent()
                }
            }
    }

    /**
     * Overlay Config 정보를 provider에서 가져옵니다.
     */
    private suspend fun updateOverlayConfig(): OverlayConfig? {
        return overlayConfigProvider.getOverlayConfig()
    }

    /**
     * Overlay Config에서 오버레이가 활성화되었는지 여부.
     */
    val nativeOverlayRemoteConfigEnabled: Boolean
        get() {
            return overlayConfig.isEnabled
        }

    private suspend fun prefetchOverlayContent() {
        if (!nativeOverlayRemoteConfigEnabled) {
            return
        }

        if (!canShowOverlay()) {
            return
        }
        proceedWithOverlayPrefetch()
    }

    /**
     * 오버레이 콘텐츠를 요청해 promise에 저장합니다.
     * 중복 요청을 막기 위해 mutex로 직렬화합니다.
     * */
    private suspend fun proceedWithOverlayPrefetch() {
        mutex.withLock {
            val promise = deferredContent
            // A missing, completed or cancelled promise is replaced so the new result has
            // somewhere to go. A pending one is reused, so callers already awaiting it receive
            // this fetch's result.
            val target = if (promise == null || promise.isCompleted || promise.isCancelled) {
                BuzzLog.d(
                    TAG,
                    "proceedWithOverlayPrefetch: \n" +
                        "\t\t1. 기능 On -> 데이터 받아와서 파싱\n" +
                        "\t\t[진입] promise 종료된 상태면, 오버레이 새로 받아오고 로컬 캐시 저장"
                )
                val nextPromise = CompletableDeferred<NativeOverlayContent?>()
                deferredContent = nextPromise
                nextPromise
            } else {
                BuzzLog.d(
                    TAG,
                    "proceedWithOverlayPrefetch: \n" +
                        "\t\t2. 기능 On -> 데이터 받아오고 파싱했다고 생각\n" +
                        "\t\t[진입] promise는 공통, 오버레이 새로 받아오고 로컬 캐시 저장"
                )
                promise
            }
            val interactor = RequestPriorityContentInteractor(requestPriorityContentUseCase)
            // The lock is held for the whole request, so a concurrent getNativeOverlayContent
            // waits at its own lock until this fetch completes the promise.
            target.complete(interactor(Dispatchers.IO))
        }
    }

    /**
     * 이 유저에게 오버레이를 보여줄지 여부를 검사합니다.
     */
    private fun canShowOverlay(): Boolean {
        // 모든 게이트를 통과했는지 검사합니다.
        if (!checkOverlayConfigGate()) return false
        // Once an overlay click is saved as the last click event, the overlay stays hidden until
        // onOverlayClosed stores a different event.
        if (hasClickedOverlay()) return false
        return hasUserCloseGate()
    }

    /**
     * RemoteConfig의 gate 값들을 검사합니다.
     */
    private fun checkOverlayConfigGate(): Boolean {
        return overlayConfig.isEnabled
    }

    /**
     * 유저가 이미 클릭을 한 적이 있는지 검사합니다.
     */
    private fun hasClickedOverlay(): Boolean {
        return repository.loadLastClickEvent() == PriorityContentClickEvent.NATIVE_OVERLAY_CLICK
    }

    /**
     * 닫기 버튼을 누른 뒤 표시 간격이 지났는지 검사합니다.
     */
    private fun hasUserCloseGate(): Boolean {
        return isClosedOverlayIntervalPassed(System.currentTimeMillis())
    }

    fun isClosedOverlayIntervalPassed(currentTimestamp: Long): Boolean {
        val closedTimestamp = repository.loadLastClosedTimestamp()
        // 닫은 이력이 없는 경우
        if (closedTimestamp == 0L) {
            return true
        }
        // 닫은 이력은 있으나 휴대폰 시간 조작 등으로 인해 현재 시간이 과거인 경우
        if (closedTimestamp > currentTimestamp) {
            // A close time later than now is overwritten with now and the overlay is allowed this
            // time. Later checks within displayIntervalSec of this reset moment then return false.
            repository.saveLastClosedTimestamp(currentTimestamp)
            return true
        }
        // 닫은 이력이 있는 경우
        val interval = overlayConfig.displayIntervalSec * SECOND_TO_MILLISECOND
        // Example: with displayIntervalSec 60, a close at 1,000,000 ms and now at 1,030,000 ms
        // give an interval of 60,000 and a gap of 60,000 − 30,000 = 30,000 > 0. The result is
        // false and the log shows 30 / 60 seconds; at 1,060,000 ms the gap is 0 and the result is
        // true.
        val gap = interval - (currentTimestamp - closedTimestamp)
        if (gap > 0) {
            BuzzLog.d(
                TAG,
                "[Overlay] Closed interval NOT passed\n" +
                    ">>> 다시 보이기 까지 남은 시간: " +
                    gap / SECOND_TO_MILLISECOND +
                    " / " +
                    interval / SECOND_TO_MILLISECOND +
                    " 초 " +
                    "<<<"
            )
            return false
        }
        return true
    }

    fun onOverlayClicked(nativeOverlayContent: NativeOverlayContent?) {
        repository.saveLastClickEvent(PriorityContentClickEvent.NATIVE_OVERLAY_CLICK)
        trackOverlayEvent(
            NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_CLICK,
            nativeType,
            nativeOverlayContent
        )
    }

    fun onOverlayClosed(
        closedTimeStamp: Long,
        lastClickEvent: PriorityContentClickEvent
    ) {
        // Right after a close, the stored timestamp makes the interval gate fail whenever
        // displayIntervalSec is positive, so the prefetch below usually returns without fetching.
        // A saved overlay click blocks it too.
        repository.saveLastClosedTimestamp(closedTimeStamp)
        repository.saveLastClickEvent(lastClickEvent)
        GlobalScope.launch {
            prefetchOverlayContent()
        }
    }

    fun onOverlayShown(nativeOverlayContent: NativeOverlayContent?) {
        trackOverlayEvent(
            NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_SHOW,
            nativeType,
            nativeOverlayContent
        )
    }

    private fun trackOverlayEvent(
        eventType: NativeEventTracker.EventType,
        nativeType: NativeType,
        localCache: NativeOverlayContent?
    ) {
        // The content type is recorded as null when the content argument is null.
        val customAttributes: MutableMap<String, String?> = mutableMapOf()
        customAttributes[NativeEventTracker.EventAttributeKey.OVERLAY_CONTENT_TYPE.toString()] =
            localCache?.contentType
        customAttributes[NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString()] =
            nativeType.key

        NativeEventTracker.trackEvent(
            unitId,
            eventType,
            NativeEventTracker.EventName.FEED_ENTRY,
            customAttributes
        )
    }

    companion object {
        private val TAG: String = NativeOverlayService::class.java.simpleName

        private const val SECOND_TO_MILLISECOND: Long = 1000L

        /**
         * Holds the single service; once set, later getInstance calls return it whatever
         * nativeType or unit id they pass.
         */
        private var instance: NativeOverlayService? = null

        /**
         * Global switch read only by getNativeOverlayContent. When false, that method completes
         * the shared promise with null and returns null, while the prefetch still follows only the
         * remote config.
         */
        @JvmField
        var enabled: Boolean = true

        fun getInstance(
            nativeType: NativeType,
            nativeUnitId: String?,
            feedUnitId: String?
        ): NativeOverlayService? {
            // A null or empty unit id, or "0", returns null and creates no instance; feedUnitId is
            // never used.
            if (nativeUnitId.isNullOrEmpty() || nativeUnitId == "0") {
                BuzzLog.e(
                    TAG,
                    "UnitId is invalid. nativeUnitId: $nativeUnitId"
                )
                return null
            }

            if (instance == null) {
                instance = NativeOverlayService(nativeType, nativeUnitId)
            }

            return instance
        }
    }
}
