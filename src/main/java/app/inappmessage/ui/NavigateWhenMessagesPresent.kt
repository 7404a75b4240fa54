/*
 * Starts the in-app message chain from a loaded config. If the SDK is enabled, it fetches messages
 * for the source key and pairs them with the config. Otherwise it returns a failed Single, so
 * later steps run only their error path.
 */
package app.inappmessage.ui

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator
import io.reactivex.Single

internal class NavigateWhenMessagesPresent(
    private val inAppMessageNavigator: InAppMessageNavigator,
    private val sourceKey: String,
) : (BuzzBoosterConfig) -> Single<kotlin.Pair<List<InAppMessage>, BuzzBoosterConfig>> {
    override fun invoke(config: BuzzBoosterConfig): Single<kotlin.Pair<List<InAppMessage>, BuzzBoosterConfig>> =
            if (config.sdkEnable) {
                inAppMessageNavigator.fetchInAppMessages(sourceKey, config).map {
                    Pair(it, config)
                }
            } else {
                // The failure is returned inside the Single, not thrown, so subscribers receive it
                // through onError.
                Single.error(Throwable("BuzzBooster SDK is disabled - navigateWhenInAppMessagesNotEmpty skipped"))
            }
}
