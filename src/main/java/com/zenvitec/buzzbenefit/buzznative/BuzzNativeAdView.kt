/*
 * Decides whether an overlay is drawn over a native ad and whether the current ad may be swapped
 * for the next one. Attaching, detaching, window-focus changes and the ad's participation event
 * all go through refreshOverlay. That method launches on the view tree's lifecycle scope and calls
 * showOverlayIfPossible, which asks the overlay view model for a decision using the current ad,
 * the next ad peeked from the view model and the navigator's unit id, then shows or hides the
 * overlay view. The overlay view exists only after setNativeOverlay, and every overlay call uses
 * safe access, so nothing is drawn before then. refreshIfPossible uses canRefreshNativeAd2 to
 * decide whether to ask the event listener for the next ad.
 */
package com.zenvitec.buzzbenefit.buzznative

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.RestrictTo
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.nativead.OverlayFocusListener
import app.nativead.updateOverlayVisibilitySuspend
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.nativead.presentation.NativeOverlayView
import com.zenvitec.buzzad.benefit.nativead.presentation.NativeOverlayViewModel
import com.zenvitec.buzzad.benefit.nativead.presentation.NativeToHubViewModel
import com.zenvitec.buzzad.benefit.nativead.presentation.OnOverlayClickListener
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewEventListener
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BuzzNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeAdViewInternal(context, attrs, defStyleAttr) {

    /**
     * Source of the next ad for the overlay decision; until setViewModel runs, the decision
     * receives a null next ad.
     */
    private var viewModel: NativeAd2ViewModel? = null
    /**
     * Target of tryLoadingNextAd in refreshIfPossible; while null, a refresh that passes the check
     * requests nothing.
     */
    private var eventListener: NativeAd2ViewEventListener? = null
    /**
     * Created at most once by setNativeOverlay; until then every show or hide call on it does
     * nothing.
     */
    private var overlayView: NativeOverlayView? = null
    internal val t: NativeOverlayView? get() = overlayView

    override val nativeType: NativeType = NativeType.NATIVE2

    val nativeToHubViewModel: NativeToHubViewModel by lazy { NativeToHubViewModel() }

    /**
     * Resolved from the view tree on every read, so it is null whenever no lifecycle owner can be
     * found for this view; callers then skip their coroutine work.
     */
    internal val lifecycleScope: CoroutineScope? get() = findViewTreeLifecycleOwner()?.lifecycleScope

    private var attachedToWindow = false
        set(value) {
            // Every assignment, true or false, re-evaluates the overlay, so attach and detach both
            // refresh it through the non-participated path.
            field = value
            BuzzLog.d("NativeAd2View", "[Overlay] set attachedToWindow to $value ->")
            refreshOverlay(false)
        }

    fun refreshOverlay(fromParticipatedCallback: Boolean) {
        // Visibility is captured before launching, so the coroutine works with the attach and
        // focus state at the time of the call; after a detach the value is false and the overlay
        // is evaluated as not visible.
        val shouldShowOveray = attachedToWindow && hasWindowFocus()
        lifecycleScope?.launch {
            // The caller's flag is passed as isParticipated, which selects the participated branch
            // of the overlay view model and changes the hide behaviour below; an ad left visible
            // without its overlay is refreshed.
            updateOverlayVisibilitySuspend(this@BuzzNativeAdView, shouldShowOveray, fromParticipatedCallback)
        }
    }

    private fun updateParticipatedVisibility() {
        // Called only from the onParticipated listener registered in setNativeAd.
        refreshOverlay(true)
    }

    /**
     * Updates the overlay state for the given ad and shows or hides the overlay.
     * Returns true when the ad is visible and the overlay is shown.
     */
    internal suspend fun showOverlayIfPossible(
        nativeAd: NativeAd,
        isNativeAdVisible: Boolean,
        isParticipated: Boolean
    ): Boolean {
        val nextNativeAd = viewModel?.peekNextNativeAd()
        // Participation events and ordinary visibility refreshes update the overlay state through
        // different view-model calls; both receive the same ad, next ad, unit id and visibility.
        val shouldShowOverlay = if (isParticipated) {
            overlayViewModel.updateParticipatedOverlayState(
                nativeAd,
                nextNativeAd,
                buzzAdNavigator?.unitId,
                isNativeAdVisible
            )
        } else {
            overlayViewModel.updateOverlayState(
                nativeAd,
                nextNativeAd,
                buzzAdNavigator?.unitId,
                isNativeAdVisible
            )
        }
        BuzzLog.d(
            "NativeAd2View",
            "[Overlay] showOverlayIfPossible: shouldShowOverlay = $shouldShowOverlay isNativeAdVisible: $isNativeAdVisible" +
                " isParticipated = $isParticipated\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n"
        )
        // When the overlay should not show, it is hidden only on the ordinary path; after a
        // participation event its current visibility is left as it is.
        if (shouldShowOverlay) {
            overlayView?.showOverlayIfPossible(
                NativeOverlayViewModel.nativeOverlayContent,
                nativeAd,
                buzzAdNavigator?.unitId,
                overlayClickListener,
                height
            )
        } else if (!isParticipated) {
            overlayView?.setOverlayGone()
        }
        val isOverlayVisible = overlayView?.visibility == VISIBLE
        // True only when the ad counts as visible and the overlay view is actually VISIBLE; a null
        // overlay view gives false.
        val result = isNativeAdVisible && isOverlayVisible
        BuzzLog.d(
            "TRACK_DEBUG",
            "showOverlayIfPossible: result = $result, isNativeAdVisible = $isNativeAdVisible, visibility = $isOverlayVisible"
        )
        return result
    }

    private var feedPromotionView2 = false
    override var isFeedPromotionView: Boolean
        get() = feedPromotionView2
        set(value) {
            feedPromotionView2 = value
            // Only true has an effect here: the overlay is hidden at once, and setting false does
            // not show it again by itself.
            if (value) {
                BuzzLog.d("NativeAd2View", "[Overlay] set isFeedPromotionView to true ->")
                overlayView?.visibility = GONE
            }
        }

    private val participatedListener = object : NativeAdEventListener {
        override fun onParticipated(nativeAd: NativeAd) {
            BuzzLog.d("NativeAd2View", "onParticipated: ${nativeAd.title}")
            updateParticipatedVisibility()
        }

        override fun onClicked(nativeAd: NativeAd) {}
        override fun onImpressed(nativeAd: NativeAd) {}
        override fun onRewardRequested(nativeAd: NativeAd) {}
        override fun onRewarded(nativeAd: NativeAd, nativeAdBuzzRewardResult: BuzzRewardResult?) {}
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun setNativeAd(nativeAd: NativeAd?) {
        // The one listener leaves the ad shown before and is added to the new ad only if absent.
        this.nativeAd?.removeNativeAdEventListener(participatedListener)
        super.setNativeAd(nativeAd)
        // A null ad registers nothing; otherwise the only listener callback that acts is
        // onParticipated, which re-evaluates the overlay through the participated path.
        nativeAd?.addNativeAdEventListener(participatedListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachedToWindow = true
        // The focus listener is registered only while attached, so focus changes refresh the
        // overlay during that period; it is removed again in onDetachedFromWindow.
        viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attachedToWindow = false
        viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener)
    }

    override fun onClickEvent(callback: (Boolean) -> Unit) {
        // With a lifecycle scope, the callback receives the hub view model's trigger result once
        // the coroutine runs; without one it is called at once with true.
        lifecycleScope?.launch { callback(nativeToHubViewModel.trigger(this@BuzzNativeAdView)) } ?: callback(true)
    }

    /**
     * Try loading a next ad if it's ready to show the next native ad.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun refreshIfPossible() {
        BuzzLog.d("NativeAd2View", "[Native 2.0] refreshIfPossible")
        val ad = nativeAd ?: return
        // A next ad is requested only once the current ad counts as finished by
        // canRefreshNativeAd2.
        if (canRefreshNativeAd2(ad)) {
            eventListener?.tryLoadingNextAd()
        }
    }

    internal fun setNativeAd2ViewEventListener(nativeAd2ViewEventListener: NativeAd2ViewEventListener?) {
        eventListener = nativeAd2ViewEventListener
    }

    internal fun setViewModel(viewModel: NativeAd2ViewModel) {
        this.viewModel = viewModel
    }

    internal fun setNativeOverlay(customOverlayViewLayout: ViewGroup?) {
        // Only the first call creates the overlay, so later calls ignore their layout argument.
        if (overlayView == null) {
            overlayView = NativeOverlayView(context).also {
                if (customOverlayViewLayout == null) {
                    it.setBackgroundResource(R.drawable.buzz_native_overlay_default_background)
                    this.addView(it)
                } else {
                    it.setBackgroundResource(R.drawable.buzz_native_overlay_custom_background)
                    customOverlayViewLayout.addView(it)
                }
            }

            // A disabled remote config only logs a warning; the overlay view is still created and
            // attached.
            if (!NativeOverlayViewModel.nativeOverlayRemoteConfigEnabled(nativeType, nativeAd?.unitId, buzzAdNavigator?.unitId)) {
                BuzzLog.w("NativeAd2View", "[Overlay] Native Overlay remote config is disabled.")
            }
        }
    }

    /**
     * Built from nativeType, which is initialised earlier in declaration order, so it receives
     * NATIVE2.
     */
    private val overlayViewModel = NativeOverlayViewModel(nativeType)
    internal val u: NativeOverlayViewModel get() = overlayViewModel
    companion object {

        // Any one condition allows a refresh. Example: clicked, not participated or rewarded, with
        // reward 0 and actionReward 0 gives nonRewardContent true, so the result is true. Clicked
        // with reward 100 and rewardStatus RECEIVED gives alreadyParticipatedAd true. Clicked with
        // reward 100 and any other status gives false.
        internal fun canRefreshNativeAd2(nativeAd: NativeAd): Boolean {
            val alreadyParticipatedAd =
                nativeAd.isClicked && nativeAd.ad.rewardStatus == Ad.RewardStatus.RECEIVED
            val nonRewardContent =
                nativeAd.ad.reward == 0 && nativeAd.ad.actionReward == 0 && nativeAd.isClicked
            val canRefreshResult = nativeAd.isParticipated ||
                nativeAd.isRewarded ||
                alreadyParticipatedAd ||
                nonRewardContent
            return canRefreshResult.also {
                BuzzLog.d(
                    "NativeAd2View",
                    "canRefreshNativeAd2: $it" +
                    "\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}" +
                    "\n\tnativeAd.isParticipated: ${nativeAd.isParticipated}" +
                    "\n\tnativeAd.isRewarded: ${nativeAd.isRewarded}" +
                    "\n\talreadyParticipatedAd: $alreadyParticipatedAd" +
                    "\n\tnonRewardContent: $nonRewardContent"
                )
            }
        }
    }

    /**
     * Focus changes always use the non-participated path, so they may hide the overlay.
     */
    private val windowFocusListener = OverlayFocusListener(this)

    /** refreshOverlay under the name OverlayFocusListener calls. */
    internal fun b(fromParticipatedCallback: Boolean) = refreshOverlay(fromParticipatedCallback)

    private val overlayClickListener = object : OnOverlayClickListener {
        override fun onOverlayClick() {
            val parentView = this@BuzzNativeAdView
            val nativeAd = parentView.nativeAd ?: return
            // Without an ad or a navigator unit id the click does nothing, not even hiding the
            // overlay.
            val feedUnitId = parentView.buzzAdNavigator?.unitId ?: return
            // Navigation runs first, then the click is reported to the overlay view model, and
            // only then is the overlay hidden.
            navigateToFeed(
                NativeOverlayViewModel.nativeOverlayContent?.deeplink,
                NativeOverlayViewModel.nativeOverlayContent?.contentType,
            )

            overlayViewModel.onOverlayClick(
                nativeAd,
                feedUnitId,
            )

            overlayView?.setOverlayGone()
        }
    }
}
