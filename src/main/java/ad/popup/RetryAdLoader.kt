/*
 * Sets a retry limit per ad kind on top of SingleAdLoader: banner and native units allow 10
 * retries and rewarded units allow 5, depending on which constructor runs.
 */
package ad.popup

import android.content.Context
import app.cynetia.DaroBannerAdUnit
import app.cynetia.DaroNativeAdUnit
import app.cynetia.DaroRewardedAdUnit
import android.app.Activity

class RetryAdLoader : SingleAdLoader {

    constructor(
        context: Context,
        adUnit: DaroBannerAdUnit,
    ) : super(context, adUnit) {
        adType = INDEX_BANNER_AD
        maxAttempts = 10
    }

    constructor(
        context: Context,
        adUnit: DaroNativeAdUnit,
    ) : super(context, adUnit) {
        adType = INDEX_NATIVE_AD
        maxAttempts = 10
    }

    constructor(
        activity: Activity,
        adUnit: DaroRewardedAdUnit,
    ) : super(activity, adUnit) {
        adType = INDEX_REWARDED_AD
        maxAttempts = 5
    }

    private val maxAttempts: Int
    private val adType: Int

    /**
     * Every branch returns the same field, so the limit is whatever the chosen constructor stored;
     * with 5, a rewarded load can run up to six times in total.
     */
    override fun maxAttempts(): Int = when (adType) {
        INDEX_BANNER_AD -> maxAttempts
        INDEX_NATIVE_AD -> maxAttempts
        INDEX_REWARDED_AD -> maxAttempts
        else -> maxAttempts
    }

    companion object {
        private const val INDEX_BANNER_AD = 0
        private const val INDEX_NATIVE_AD = 1
        private const val INDEX_REWARDED_AD = 2
    }
}
