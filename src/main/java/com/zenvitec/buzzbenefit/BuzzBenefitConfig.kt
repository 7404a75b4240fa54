/*
 * What the app hands to ZenvitecSdk.initialize: its app id, the families policy mode (off unless
 * a copied config has it), the unit configs of optional modules (looked up by class; the Pop one
 * set with setPopConfig) and a callback run once the SDK is set up (none unless a copied config
 * has it). Built with Builder(appId) or copied with Builder(config).
 */
package com.zenvitec.buzzbenefit

import android.content.Context
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal

class BuzzBenefitConfig private constructor(
    val appId: String,
    val isFamiliesPolicyModeEnabled: Boolean,
    private val unitConfigs: List<UnitConfig>,
    private val onInitialized: ((Context) -> Unit)?,
) {
    fun <T : UnitConfig?> getUnitConfig(type: Class<T & Any>): T? =
        unitConfigs.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }

    fun invokeOnInitialized(context: Context) {
        onInitialized?.invoke(context)
    }

    fun toBaseConfig() = BuzzAdBenefitBaseConfig(appId, isFamiliesPolicyModeEnabled)

    class Builder(private val appId: String) {
        private var familiesPolicyModeEnabled = false
        private val unitConfigs = mutableListOf<UnitConfig>()
        private var onInitialized: ((Context) -> Unit)? = null

        constructor(config: BuzzBenefitConfig) : this(config.appId) {
            familiesPolicyModeEnabled = config.isFamiliesPolicyModeEnabled
            unitConfigs += config.unitConfigs
            onInitialized = config.onInitialized
        }

        fun setPopConfig(popConfig: PopConfigInternal) = apply {
            unitConfigs.removeAll { it is PopConfigInternal }
            unitConfigs += popConfig
        }

        fun build() = BuzzBenefitConfig(appId, familiesPolicyModeEnabled, unitConfigs.toList(), onInitialized)
    }
}
