/*
 * Suspends until the activity's lifecycle is at least resumed, then runs the banner interstitial
 * executor for this activity inside that resumed block.
 */
package app.interstitial

import androidx.lifecycle.whenResumed
import com.zenvitec.buzzad.benefit.feed.interstitial.ZenrovelInterstitialActivity
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdLoaderWrapper

private suspend fun ZenrovelInterstitialActivity.waitForResumed(executorWrapper: BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialExecutorWrapper)
{
    this.lifecycle.whenResumed { executorWrapper.show() }
}
