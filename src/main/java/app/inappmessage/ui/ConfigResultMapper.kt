package app.inappmessage.ui

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

// The variant only tells call sites apart; every variant behaves the same.
internal fun <T : Any> ConfigResultMapper(
    config: BuzzBoosterConfig,
    variant: Int
): Function1<T, Pair<T, BuzzBoosterConfig>> = {
    Pair(it, config)
}
