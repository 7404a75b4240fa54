/*
 * Logs a reward-fetch failure as a warning, using the throwable's message or a fixed fallback when
 * the throwable or its message is null.
 */
package reward.ui

import com.zenvitec.booster.internal.library.logger.BuzzLog

object RewardLoadErrorLogger : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        val message = e?.message ?: "Failed to fetch my rewards"
        BuzzLog.w("MyRewardsViewModel", message)
    }
}
