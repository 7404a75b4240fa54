/*
 * Waits for the activity's third main rewarded ad to load, then shows it with a listener attached,
 * or falls back to initShowRewardAdMain3 once the wait runs out. Time spent waiting builds up in
 * the caller's shared IntRef.
 */
package kr.pelnolia.moneypig

import app.rewarded.DaroMRewardedAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class RewardAdMain3Waiter(
    private val activity: MainActivity,
    private val waited: Ref.IntRef,
    private val timeout: Long,
    private val interval: Long,
    private val nextAction: () -> Unit,
) {
    suspend fun run() {
        // Polls until the ad has loaded or the timeout has passed.
        while (activity.rewardAdMain3 == null && waited.element < timeout) {
            activity.viewModel.isMainRewardAdLoading3.value = true
            delay(interval)
            waited.element += interval.toInt()
        }
        if (activity.rewardAdMain3 == null) {
            activity.initShowRewardAdMain3(MainActivityAdSupplier(nextAction, 4))
        } else {
            // The cast requires the loaded ad to be a DaroMRewardedAd, and the listener is set before
            // e(activity) is called.
            activity.rewardAdMain3?.apply {
                (this as DaroMRewardedAd).c = RewardAdMain3Listener(activity, nextAction)
                e(activity)
            }
        }
    }
}
