/*
 * Turns a config into the rewards load. If the SDK is enabled, it fetches rewards for the view
 * model's user id and maps them with ConfigResultMapper. Otherwise it returns a failing Single, so
 * nothing is fetched.
 */
package reward.ui

import app.inappmessage.ui.ConfigResultMapper

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModel

import io.reactivex.Single

internal class RewardLoadTrigger(
    private val viewModel: MyRewardsViewModel,
) : (BuzzBoosterConfig) -> Single<*> {

    override fun invoke(config: BuzzBoosterConfig): Single<*> {
        return if (config.sdkEnable) {
            val rewards: Single<MyRewards> = viewModel.loadRewards.invoke(viewModel.userId)
            val mapper = ConfigResultMapper<MyRewards>(config, 1)
            rewards.map(mapper)
        } else {
            // The result is an error rather than an empty value, so subscribers see the skip in
            // their error path.
            Single.error<Any>(Throwable("BuzzBooster SDK is disabled - loadReward skipped"))
        }
    }
}
