/*
 * Shows a full-screen interstitial ad by trying a list of placement IDs in order until one is
 * shown. onCreate reads the ordered list from the intent and stops touches from reaching screens
 * behind. Each onResume launches a coroutine that calls showAd for each ID, stops at the first
 * that returns true, and then finishes. showAd suspends until the loader's listener reports closed
 * or failed, and it passes that result back through the shared continuation field.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.zenvitec.buzzad.benefit.base.databinding.ZenvitecFeedZenrovelInterstitialActivityBinding
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdLoaderWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdTypeWrapper
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ZenrovelInterstitialActivity : AppCompatActivity() {
    private lateinit var binding: ZenvitecFeedZenrovelInterstitialActivityBinding

    /**
     * Holds the continuation of the showAd call in progress. Each call replaces it, and listener
     * callbacks resume only their own call, once, and then clear it.
     */
    private var zenrovelResultContinuation: Continuation<Boolean>? = null
    private var isPassStarted = false
    /**
     * Set in onCreate. It is empty when the extra is missing, and then onResume finishes at once.
     */
    internal var orderedPlacementIdList: List<String> = emptyList()

    /**
     * Returns true only when the ad closes with completed true. An empty ID, a load failure or a
     * close with completed false all return false.
     */
    internal suspend fun showAd(placementId: String): Boolean {
        if (placementId.isEmpty()) {
            BuzzLog.w(TAG, "showAd. placementId is empty.")
            return false
        }

        // Suspends until onClosed or onFailed resumes the stored continuation.
        return suspendCoroutine { continuation ->
            zenrovelResultContinuation = continuation
            val zenrovelAdLoader = BuzzBannerInterstitialAdLoaderWrapper(
                this@ZenrovelInterstitialActivity,
                placementId,
                object : BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialListener {
                    override fun onClicked() {
                        BuzzLog.d(TAG, "BuzzBannerInterstitialListener onClicked. placementId=$placementId")
                    } // end of onClicked()

                    override fun onClosed(completed: Boolean) {
                        BuzzLog.d(TAG, "BuzzBannerInterstitialListener onClosed. placementId=$placementId, completed=$completed")
                        if (zenrovelResultContinuation === continuation) {
                            zenrovelResultContinuation = null
                            continuation.resume(completed)
                        }
                    } // end of onClosed

                    override fun onFailed(error: AdError) {
                        BuzzLog.d(TAG, "BuzzBannerInterstitialListener onFailed. placementId=$placementId, error=$error")
                        if (zenrovelResultContinuation === continuation) {
                            zenrovelResultContinuation = null
                            continuation.resume(false)
                        }

                    } // end of onFailed

                    override fun onLoaded(
                        executor: BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialExecutorWrapper,
                        adType: BuzzBannerInterstitialAdTypeWrapper,
                    ) {
                        BuzzLog.d(TAG, "BuzzBannerInterstitialListener onLoaded. placementId=$placementId, adType=$adType")
                        // whenResumed holds executor.show() until the activity is resumed, so an
                        // ad that loads while the activity is paused waits to be shown.
                        lifecycleScope.launch {
                            // 화면이 resumed 상태일 때 광고를 띄운다
                            this@ZenrovelInterstitialActivity.whenResumed {
                                executor.show()
                            }
                        }
                    } // end of onLoaded()

                    override fun onOpened() {
                        BuzzLog.d(TAG, "BuzzBannerInterstitialListener onOpened. placementId=$placementId")
                    } // end of onOpened()

                }
            )
            zenrovelAdLoader.requestAd()
        }
    } // end of showAd()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ZenvitecFeedZenrovelInterstitialActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // inputs
        orderedPlacementIdList = intent.getStringArrayListExtra(EXTRA_ORDERED_PLACEMENT_ID_LIST) ?: emptyList()
        BuzzLog.d(TAG, "onCreate. orderedPlacementIdList=$orderedPlacementIdList")

        // 뒤쪽 화면으로 클릭이 전달되지 않도록 막는다
        binding.clickGuard.setOnClickListener { }
    }

    /**
     * Runs on every return to the foreground, but only the first resume starts a pass over the list.
     */
    override fun onResume() {
        super.onResume()
        if (isPassStarted) return
        isPassStarted = true

        lifecycleScope.launch {
            // 순서대로 광고를 시도하고 하나라도 표출되면 멈춘다
            var isCompleted = false
            for (placementId in orderedPlacementIdList) {
                // Example: for ["a", "", "b"], a failure on "a" moves on, "" returns false at
                // once, and a completed close on "b" ends the loop.
                if (showAd(placementId)) {
                    isCompleted = true
                    break
                }
            }
            // The hub reads whether an ad was watched to the end from this result.
            setResult(RESULT_OK, Intent().putExtra("isCompleted", isCompleted))
            // Reached after a success or after every ID fails, so the activity always closes
            // itself.
            finish()
        }
    } // end of onResume()

    companion object {
        private const val TAG = "ZenrovelInterstitialActivity"
        const val EXTRA_ORDERED_PLACEMENT_ID_LIST = "EXTRA_ORDERED_PLACEMENT_ID_LIST"
    } // end of companion object
}
