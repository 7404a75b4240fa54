/*
 * Loads the user's in-app pop-up messages, but only while the config has the SDK enabled; a
 * disabled SDK fails the Single so that nothing is shown.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import io.reactivex.Single
import javax.inject.Inject

class FetchInAppMessages @Inject constructor(
    private val repository: InAppMessageRepository,
) {
    operator fun invoke(userId: String, buzzBoosterConfig: BuzzBoosterConfig): Single<List<InAppMessage>> =
        if (buzzBoosterConfig.sdkEnable) {
            repository.fetchInAppMessages(userId)
        } else {
            Single.error(Throwable("BuzzBooster SDK is disabled - in-app messages skipped"))
        }
}
