/*
 * Tries each placement of an interstitial activity in list order, suspending on every showAd call,
 * and finishes the activity on the first success or once every placement has failed.
 */
package app.interstitial

import android.app.Activity
import android.content.Intent
import com.zenvitec.buzzad.benefit.feed.interstitial.ZenrovelInterstitialActivity
import com.zenvitec.lib.BuzzLog

private suspend fun ZenrovelInterstitialActivity.showAdsInOrder()
{
    orderedPlacementIdList.forEachIndexed { index, placementId ->
        BuzzLog.d("ZenrovelInterstitialActivity", "onResume forEach 1. index=$index, placementId=$placementId")
        val isSuccess = showAd(placementId)
        BuzzLog.d("ZenrovelInterstitialActivity", "onResume forEach 2. index=$index, placementId=$placementId, isSuccess=$isSuccess")

        if (isSuccess)
        {
            // Both outcomes set RESULT_OK, and only the isCompleted extra tells success from
            // failure, so callers must read the extra rather than the result code.
            Intent().apply {
                putExtra("isCompleted", true)
            }.also { setResult(Activity.RESULT_OK, it) }
            finish()
            return
        }
    }

    BuzzLog.d("ZenrovelInterstitialActivity", "onResume. All ads are failed.")

    Intent().apply {
        putExtra("isCompleted", false)
    }.also { setResult(Activity.RESULT_OK, it) }
    finish()
}
