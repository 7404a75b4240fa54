/*
 * Fetches the brand colours out of the app's BuzzBoosterConfig.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import io.reactivex.Single
import javax.inject.Inject

class FetchBrandColorTheme @Inject constructor(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) {
    operator fun invoke(): Single<BrandColorTheme> = fetchBuzzBoosterConfig().map { it.brandColorTheme }
}
