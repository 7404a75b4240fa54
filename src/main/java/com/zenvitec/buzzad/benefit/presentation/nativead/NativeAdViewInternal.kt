/*
 * Hosts one native ad and wires it to its presenters, media view, click handling, impression
 * tracking and reward events. setNativeAd stores the ad, injects per-unit dependencies, builds a
 * NativeAdPresenter, resets impression tracking and rebinds the media view through a new
 * MediaPresenter. Reward callbacks fan out to the ad's event listeners, and a successful reward
 * publishes an AdDataChangedEvent on RxBus. While attached to a window, the view listens for those
 * events and calls presenter.onParticipated when the event's id matches its own ad. navigateToFeed
 * opens the feed overlay with an entry point chosen by nativeType.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzad.benefit.presentation.MultipleClickGuard
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.ConversionTracker
import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzad.benefit.presentation.media.MediaContract
import com.zenvitec.buzzad.benefit.presentation.media.MediaPresenter
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import events.AdDataChangedEvent
import javax.inject.Inject

@RestrictTo
open class NativeAdViewInternal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), NativeAdContract.View {
    /**
     * Subclasses override this; navigateToFeed uses it to pick the entry point type.
     */
    open val nativeType: NativeType = NativeType.STANDARD
    /**
     * Scale factors handed to the impression tracker and the media view; the default 1.0f leaves
     * them unscaled.
     */
    private var scaleX = 1.0f
    private var scaleY = 1.0f
    var nativeAd: NativeAd? = null
        private set
    private var presenter: NativeAdContract.Presenter? = null
    private var mediaView: BuzzMediaViewInternal? = null

    open var isFeedPromotionView: Boolean = false
    private var clickableViews: Collection<View>? = null
    private var mediaPresenter: MediaContract.Presenter? = null
    internal var buzzAdNavigator: BuzzAdNavigator? = null
    /**
     * Built while the object is constructed, after scaleX and scaleY are set, so it starts with
     * scales of 1.0f.
     */
    private var impressionTracker: ImpressionTracker = buildImpressionTracker()
    private val multipleClickGuard = MultipleClickGuard()
    /** The click guard under the name the click hub (ClickDispatcher) reads. */
    internal val k get() = multipleClickGuard
    /**
     * Handed to both the MediaPresenter and the media view; every callback does nothing while no
     * ad is set.
     */
    private val rewardEventListener = object : RewardEventListener {
        override fun onRequested() {
            val nativeAd = nativeAd ?: return
            nativeAd.nativeAdEventListeners.forEach {
                it.onRewardRequested(nativeAd)
            }
        }

        override fun onSuccess() {
            val nativeAd = nativeAd ?: return
            nativeAd.nativeAdEventListeners.forEach {
                it.onRewarded(nativeAd, BuzzRewardResult.SUCCESS)
            }
            // Publishing reaches every attached view whose ad has this id, including this one,
            // which then calls presenter.onParticipated.
            notifyAdDataChanged()
        }

        override fun onFailure(buzzRewardResult: BuzzRewardResult) {
            val nativeAd = nativeAd ?: return
            nativeAd.nativeAdEventListeners.forEach {
                it.onRewarded(nativeAd, buzzRewardResult)
            }
            sendRewardResultFailureEvent(buzzRewardResult)
            // Only ALREADY_PARTICIPATED moves an ad that is not yet participated to rewarded;
            // other failures leave the ad's state alone.
            if (BuzzRewardResult.ALREADY_PARTICIPATED == buzzRewardResult &&
                !nativeAd.isParticipated
            ) {
                nativeAd.markAsRewarded()
            }
        }

        override fun onClicked() {
            val nativeAd = nativeAd ?: return
            // Set before the listeners run, so they already see the ad as clicked.
            nativeAd.isClicked = true
            nativeAd.nativeAdEventListeners.forEach {
                it.onClicked(nativeAd)
            }
        }
    }

    /**
     * Passed to MediaPresenter: a Success event goes to presenter.onParticipated, and any other
     * event goes to the onConversionFailed hook.
     */
    private val conversionEventListener =
        ConversionTracker.OnConversionEventListener { conversionEvent ->
            if (ConversionTracker.ConversionEvent.Success == conversionEvent) {
                presenter?.onParticipated()
            } else {
                onConversionFailed()
            }
        }

    /**
     * Empty hook that subclasses may override to react to a failed conversion.
     */
    @RestrictTo
    open fun onConversionFailed() {}

    /**
     * This same instance is the key in NativeAdEventManager.disposableMap on both attach and
     * detach, so detaching can find and dispose the subscription.
     */
    private var nativeAdInternalEventListener: NativeAdInternalEventListener =
        object : NativeAdInternalEventListener {

            override fun onAdDataChanged(adId: Int) {
                // Ignores events for other ads; with no ad, the left side is null and never equals
                // an Int id, so the method returns.
                if (nativeAd?.ad?.id != adId) return

                if (presenter != null) {
                    presenter?.onParticipated()
                }
            }
        }

    @RestrictTo
    open fun setNativeAd(nativeAd: NativeAd?) {
        // Passing the current ad again rebuilds nothing and keeps impression tracking as it is.
        if (nativeAd == this.nativeAd) return

        this.nativeAd = nativeAd
        this.isFeedPromotionView = false
        // Injection runs only when the ad has a unitId, and it throws IllegalStateException if the
        // SDK's provider is not registered.
        nativeAd?.unitId?.let {
            injectDependencies(it)
        }
        // Clearing the ad drops both presenters; bindMediaView below also sets mediaPresenter to
        // null, because the ad is null.
        presenter = if (this.nativeAd != null) buildPresenter() else {
            mediaPresenter = null
            null
        }

        // Reset so the newly set ad can record its own impression.
        this.impressionTracker.reset()
        bindMediaView(mediaView, nativeAd)
    }

    /**
     * By default every click is approved; a subclass can veto a click by passing false or defer it
     * by calling the callback later.
     */
    open fun onClickEvent(callback: (clickIt: Boolean) -> Unit) {
        callback(true)
    }

    fun setScaleValue(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
        // The new scales reach the impression tracker and the media view at once.
        impressionTracker = buildImpressionTracker()
        mediaView?.setScaleValue(scaleX, scaleY)
    }

    @RestrictTo
    fun setMediaView(buzzMediaView: BuzzMediaViewInternal) {
        // Setting the same view again skips rebinding.
        if (mediaView == buzzMediaView) return

        mediaView = buzzMediaView
        // The scale is applied before binding, so the new presenter works with the current scale.
        buzzMediaView.setScaleValue(scaleX, scaleY)
        bindMediaView(mediaView, nativeAd)
    }

    @RestrictTo
    fun setClickableViews(clickableViews: Collection<View>) {
        // One MultipleClickGuard is shared by all these views, and nativeAd is read when the click
        // happens, so clicks after setNativeAd reach the new ad's listeners.
        clickableViews.forEach {
            it.setOnClickListener {
                multipleClickGuard.tryClick {
                    onClickEvent { clickIt ->
                        if (clickIt) {
                            nativeAd?.let { nativeAd ->
                                nativeAd.nativeAdEventListeners.forEach { nativeAdEventListener ->
                                    nativeAdEventListener.onClicked(nativeAd)
                                }
                            }
                        }
                    }
                }
            }
        }

        this.clickableViews = clickableViews
    }

    @RestrictTo
    fun clearClickableViews() {
        // Removes the listeners but keeps the stored collection.
        clickableViews?.forEach {
            it.setOnClickListener(null)
        }
    }

    private fun bindMediaView(buzzMediaView: BuzzMediaViewInternal?, ad: NativeAd?) {
        val interactor = getCampaignInteractor()
        val authManager = getAuthManager()
        // A media presenter exists only when the ad, the view and the interactor are all present;
        // the interactor is null exactly when nativeAd is null.
        mediaPresenter =
            if (ad == null || buzzMediaView == null || interactor == null) null else
                buildMediaPresenter(buzzMediaView, ad, interactor, authManager)

        // The view always receives the result, so a null here clears the presenter of an earlier
        // ad.
        buzzMediaView?.setPresenter(mediaPresenter)
        buzzMediaView?.updateCampaignInteractor(interactor)
        buzzMediaView?.updateRewardEventListener(rewardEventListener)
        if (buzzMediaView != null && ad != null) {
            buzzMediaView.updateNativeAd(ad)
        }
        // onBind runs last, after the view already holds the presenter, interactor, reward
        // listener and ad.
        mediaPresenter?.onBind()
    }
    fun getBuzzAdNavigator(): BuzzAdNavigator? {
        return buzzAdNavigator
    }

    /**
     * Filled in by the component's inject call in injectDependencies.
     */
    @Inject
    fun setBuzzAdNavigator(buzzAdNavigator: BuzzAdNavigator?) {
        this.buzzAdNavigator = buzzAdNavigator
    }

    @VisibleForTesting
    fun buildPresenter(): NativeAdContract.Presenter {
        val core = BuzzAdBenefitBase.getInstance().core
        return NativeAdPresenter(nativeAd, CampaignInteractor(context, core.campaignEventDispatcher, getLauncher()))
    }

    @VisibleForTesting
    fun getCampaignInteractor(): CampaignInteractor? {
        val nativeAd = nativeAd
        return nativeAd?.let {
            CampaignInteractor(
                context, BuzzAdBenefitBase.getInstance().core.campaignEventDispatcher, getLauncher()
            )
        }
    }

    @VisibleForTesting
    fun getLauncher(): LauncherInternal {
        return BuzzAdBenefitBase.getInstance().launcher
    }

    @VisibleForTesting
    fun getAuthManager(): AuthManager {
        return BuzzAdBenefitBase.getInstance().core.authManager
    }

    @VisibleForTesting
    fun injectDependencies(unitId: String) {
        val componentProvider = Injection.providerMap["BuzzAdBenefit"] as NativeComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")

        // The component for this unit fills the view's @Inject members, such as
        // setBuzzAdNavigator.
        componentProvider.getNativeComponent(unitId)
            .inject(this)
    }

    @VisibleForTesting
    fun buildMediaPresenter(
        buzzMediaView: BuzzMediaViewInternal,
        nativeAd: NativeAd,
        campaignInteractor: CampaignInteractor,
        authManager: AuthManager
    ): MediaContract.Presenter {
        // The media presenter shares this view's reward and conversion listeners, so its results
        // flow back through the handlers above.
        return MediaPresenter(
            buzzMediaView,
            nativeAd,
            campaignInteractor,
            authManager,
            context.packageName,
            rewardEventListener,
            conversionEventListener,
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Forward ad data change events to the listener until the view is detached
        val listener = nativeAdInternalEventListener
        // Events without an adId are skipped; because an error handler is given, RxJava ends the
        // stream on error instead of rethrowing.
        val disposable = RxBus.register(AdDataChangedEvent::class.java)
            .subscribe({ event -> event.adId?.let { listener.onAdDataChanged(it) } }, { })
        NativeAdEventManager.disposableMap[listener] = disposable
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val disposables = NativeAdEventManager.disposableMap
        val listener = nativeAdInternalEventListener
        // A detach with no earlier attach finds no entry and does nothing.
        if (disposables.containsKey(listener)) {
            disposables[listener]?.dispose()
            disposables.remove(listener)
        }
    }

    @VisibleForTesting
    fun buildImpressionTracker(): ImpressionTracker {
        // The view itself is the one whose visibility is measured.
        val scrollableView: View = this
        return ImpressionTracker(
            scrollableView,
            MINIMUM_IMPRESSION_VISIBLE_THRESHOLD,
            scaleX,
            scaleY,
            ImpressionTracker.Callback { trackImpression() }
        )
    }

    private fun trackImpression() {
        // Impressions that fire while no ad is set are dropped.
        val nativeAd = nativeAd ?: return
        nativeAd.trackImpression()
    }

    @RestrictTo
    fun notifyAdDataChanged() {
        val nativeAd = nativeAd ?: return
        val event = AdDataChangedEvent()
        // The event carries only the ad id, so every view showing that ad reacts to it.
        event.adId = nativeAd.ad.id
        RxBus.publish(event)
    }

    @RestrictTo
    fun navigateToFeed(deeplink: Uri?, overlayContentType: String?) {
        val nativeAd = nativeAd
        val nativeUnitId = nativeAd?.unitId
        val buzzAdNavigator = buzzAdNavigator
        // If any of the three is missing, the call only logs and returns without navigating.
        if (deeplink == null || nativeUnitId == null || buzzAdNavigator == null) {
            BuzzLog.d("NativeAdView", "Cannot navigate to Feed\n\tdeeplink: $deeplink\n\tnativeUnitId: $nativeUnitId\n\tbuzzAdNavigator: $buzzAdNavigator")
            return
        }
        // STANDARD leaves out overlayContentType and NATIVE2 passes it through; the deeplink and
        // the unit id go into both.
        val entryPoint = when (this.nativeType) {
            NativeType.STANDARD -> {
                EntryPoint(
                    type = EntryPoint.Type.NATIVE_TO_FEED_OVERLAY,
                    unitId = nativeUnitId,
                    deeplink = deeplink
                )
            }
            NativeType.NATIVE2 -> {
                EntryPoint(
                    type = EntryPoint.Type.NATIVE2_TO_FEED_OVERLAY,
                    unitId = nativeUnitId,
                    overlayContentType = overlayContentType,
                    deeplink = deeplink
                )
            }
        }
        // The entry point must be set before open, which launches with a default
        // BuzzBenefitHubConfig.
        buzzAdNavigator.setEntryPoint(entryPoint)
        buzzAdNavigator.open(context, BuzzBenefitHubConfig.Builder().build())
    }

    fun sendRewardResultFailureEvent(buzzRewardResult: BuzzRewardResult) {
        NativeEventTracker.trackEvent(
            nativeAd?.unitId.orEmpty(),
            NativeEventTracker.EventType.REWARD_RESULT_FAILURE,
            when (buzzRewardResult) {
                BuzzRewardResult.ALREADY_PARTICIPATED -> NativeEventTracker.EventName.ALREADY_PARTICIPATED
                BuzzRewardResult.MISSING_REWARD -> NativeEventTracker.EventName.MISSING_REWARD
                BuzzRewardResult.TOO_SHORT_TO_PARTICIPATE -> NativeEventTracker.EventName.TOO_SHORT_TO_PARTICIPATE
                BuzzRewardResult.CONNECTION_TIMEOUT -> NativeEventTracker.EventName.CONNECTION_TIMEOUT
                BuzzRewardResult.CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE -> NativeEventTracker.EventName.CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE
                BuzzRewardResult.BROWSER_NOT_LAUNCHED -> NativeEventTracker.EventName.BROWSER_NOT_LAUNCHED
                BuzzRewardResult.NETWORK_ERROR -> NativeEventTracker.EventName.NETWORK_ERROR
                BuzzRewardResult.SERVER_ERROR -> NativeEventTracker.EventName.SERVER_ERROR
                BuzzRewardResult.CLIENT_ERROR -> NativeEventTracker.EventName.CLIENT_ERROR
                else -> NativeEventTracker.EventName.UNKNOWN
            },
            null,
        )
    }

    companion object {
        /**
         * Passed to ImpressionTracker as the visible fraction of the view needed for an
         * impression.
         */
        private const val MINIMUM_IMPRESSION_VISIBLE_THRESHOLD = 0.5f
    }
}
