/*
 * Waits for the activity's first main rewarded ad to load, then shows it with a listener attached,
 * or falls back to initShowRewardAdMain1 once the wait runs out. waited is a shared IntRef, so the
 * caller's counter keeps the elapsed time.
 */
package kr.pelnolia.moneypig

import app.rewarded.DaroMRewardedAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class RewardAdMain1Waiter(
    private val activity: MainActivity,
    private val waited: Ref.IntRef,
    private val timeout: Long,
    private val interval: Long,
    private val nextAction: () -> Unit,
) {
    suspend fun run() {
        // Polls until the ad has loaded or the timeout has passed.
        while (activity.rewardAdMain1 == null && waited.element < timeout) {
            activity.viewModel.isMainRewardAdLoading1.value = true
            delay(interval)
            // With timeout 3000 and interval 500, six passes bring waited to 3000 and end the
            // loop.
            waited.element += interval.toInt()
        }
        if (activity.rewardAdMain1 == null) {
            activity.initShowRewardAdMain1(MainActivityAdSupplier(nextAction, 2))
        } else {
            activity.rewardAdMain1?.apply {
                (this as DaroMRewardedAd).c = RewardAdMain1Listener(activity, nextAction)
                e(activity)
            }
        }
    }
}
