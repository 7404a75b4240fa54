/*
 * Builds a BuzzBannerInterstitialAdLoader only when BuzzBannerWrapper.isIntegrated() reports true.
 * Each of the loader's callbacks is relayed to the caller's listener, with the executor wrapped
 * and the ad type mapped into this package's types on the way. Lifecycle calls and requestAd all
 * go through the nullable loader, so if it was never built they do nothing, and only requestAd
 * logs a warning. Callers request an ad first and then call show on the executor that onLoaded
 * hands them.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner.interstitial

import android.app.Activity
import androidx.annotation.RestrictTo
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdLoader
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdType
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.lib.BuzzLog

@RestrictTo(RestrictTo.Scope.LIBRARY)
class BuzzBannerInterstitialAdLoaderWrapper(
        ownerActivity: Activity,
        placementId: String,
        listener: BuzzBannerInterstitialListener,
) {
    /**
     * Stays null for this wrapper's whole life if the integration check in init failed, because
     * nothing else in this class assigns it.
     */
    var adLoader: BuzzBannerInterstitialAdLoader? = null

    init {
        if (BuzzBannerWrapper.isIntegrated()) {
            adLoader = BuzzBannerInterstitialAdLoader(
                    ownerActivity,
                    placementId,
                    object : BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialListener {
                        override fun onLoaded(
                                executor: BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialExecutor,
                                adType: BuzzBannerInterstitialAdType,
                        ) {
                            // The raw executor is wrapped and the ad type mapped, so the listener
                            // only ever receives this package's types.
                            listener.onLoaded(
                                    BuzzBannerInterstitialExecutorWrapper(executor),
                                    BuzzBannerInterstitialAdTypeWrapper.map(adType)
                            )
                        }

                        override fun onClicked() {
                            listener.onClicked()
                        }

                        override fun onClosed(completed: Boolean) {
                            listener.onClosed(completed)
                        }

                        override fun onFailed(error: AdError) {
                            listener.onFailed(error)
                        }

                        override fun onOpened() {
                            listener.onOpened()
                        }
                    })
        } else {
            // No loader is created here, so the lifecycle methods and requestAd later become
            // no-ops.
            BuzzLog.w(TAG, "BuzzBannerInterstitialAdLoader init failed. BuzzBanner is not integrated.")
        }
    }

    fun onPause() {
        adLoader?.onPause()
    }

    fun onResume() {
        adLoader?.onResume()
    }

    fun onDestroy() {
        adLoader?.onDestroy()
    }

    fun requestAd() {
        // Logs a warning instead of throwing when no loader exists. This differs from the
        // lifecycle methods, which skip silently.
        adLoader?.let {
            it.requestAd()
        } ?: BuzzLog.w(TAG, "requestAd failed. BuzzBannerInterstitialAdLoader is not initialized.")
    }

    interface BuzzBannerInterstitialListener {
        fun onLoaded(executor: BuzzBannerInterstitialExecutorWrapper, adType: BuzzBannerInterstitialAdTypeWrapper)
        fun onFailed(error: AdError)
        fun onOpened()
        fun onClosed(completed: Boolean)
        fun onClicked()
    }

    /**
     * Each instance holds a reference to the wrapper that created it, because this is an inner
     * class. show simply delegates to the library executor.
     */
    inner class BuzzBannerInterstitialExecutorWrapper(
            val executor: BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialExecutor,
    ) {
        fun show() {
            executor.show()
        }
    }

    companion object {
        const val TAG = "BuzzBannerInterstitialAdLoaderWrapper"
    }
}
