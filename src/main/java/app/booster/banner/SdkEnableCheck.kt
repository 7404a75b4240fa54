/*
 * Reads sdkEnable from a configuration passed as Any, and an argument of any other class fails the
 * cast.
 */
package app.booster.banner

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

internal object SdkEnableCheck : (Any) -> Any? {
    override fun invoke(config: Any): Any? {
        return (config as BuzzBoosterConfig).sdkEnable
    }
}
