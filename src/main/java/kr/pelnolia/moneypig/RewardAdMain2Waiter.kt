/*
 * Waits for the activity's second main rewarded ad to load, then shows it with a listener
 * attached, or falls back to initShowRewardAdMain2 once the wait runs out. Time spent waiting
 * builds up in the caller's shared IntRef.
 */
package kr.pelnolia.moneypig

import app.rewarded.DaroMRewardedAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class RewardAdMain2Waiter(
    private val activity: MainActivity,
    private val waited: Ref.IntRef,
    private val timeout: Long,
    private val interval: Long,
    private val nextAction: () -> Unit,
) {
    suspend fun run() {
        // Polls until the ad has loaded or the timeout has passed.
        while (activity.rewardAdMain2 == null && waited.element < timeout) {
            activity.viewModel.isMainRewardAdLoading2.value = true
            delay(interval)
            waited.element += interval.toInt()
        }
        // The ad is still null only when the timeout ended the loop, so loading is handed back to
        // the activity.
        if (activity.rewardAdMain2 == null) {
            activity.initShowRewardAdMain2(MainActivityAdSupplier(nextAction, 3))
        } else {
            activity.rewardAdMain2?.apply {
                (this as DaroMRewardedAd).c = RewardAdMain2Listener(activity, nextAction)
                e(activity)
            }
        }
    }
}
