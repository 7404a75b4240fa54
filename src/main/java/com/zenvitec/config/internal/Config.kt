/*
 * Declares every remote config the library knows as an enum entry that pairs the server-side key
 * string with a typed default. RemoteConfigs builds DataStore preference keys from an entry's key
 * and casts its Type to get the default, while map turns a key string back into an entry.
 */
package com.zenvitec.config.internal

internal enum class Config(val key: String, val type: Type) {
    NATIVE_AUTO_REFRESH_ENABLED(
        "buzzad_native_auto_refresh_enabled",
        Type.BooleanConfig(true)
    ),
    NATIVE_TO_HUB_ENABLED(
        "buzzad_native_to_hub_enabled",
        Type.BooleanConfig(false)
    ),
    NATIVE_TO_HUB_ROUTE_PATH(
        "buzzad_native_to_hub_route_path",
        Type.StringConfig("")
    ),
    NATIVE_TO_HUB_INTERVAL(
        "buzzad_native_to_hub_interval",
        Type.LongConfig(0)
    ),
    POP_FREQUENCY_MIN_INTERVAL_MIN(
        "buzzad_pop_frequency_min_interval_min",
        Type.LongConfig(0)
    ),
    POP_FREQUENCY_MAX_INTERVAL_MIN(
        "buzzad_pop_frequency_max_interval_min",
        Type.LongConfig(0)
    ),
    POP_ACTIVATION_MODAL_ENABLED(
        "buzzbenefit_pop_activation_modal_enabled",
        Type.BooleanConfig(false)
    ),
    APP_PRIVACY_UO_ENABLED(
        "buzzad_app_privacy_ui_enabled",
        Type.StringConfig("")
    ),
    BUZZ_BANNER_APP_KEY(
        "buzz_banner_app_key",
        Type.StringConfig("")
    ),
    BUZZ_BANNER_APP_SECRET(
        "buzz_banner_app_secret",
        Type.StringConfig("")
    ),
    FEED_BOTTOM_BANNER_PLACEMENT_ID(
        "buzzad_feed_bottom_banner_placement_id",
        Type.StringConfig("")
    ),
    POP_BOTTOM_BANNER_PLACEMENT_ID(
        "buzzad_pop_banner_placement_id",
        Type.StringConfig("")
    ),
    BUZZ_BENEFIT_WEB_THEME_MODE(
        "buzzbenefit_web_theme_mode",
        Type.StringConfig("")
    ),
    BUZZ_BENEFIT_WEB_THEME(
        "buzzbenefit_web_theme",
        Type.StringConfig("")
    ),
    UNKNOWN(
        "unknown",
        Type.StringConfig("unknown")
    ),
    ;

    /**
     * The subclass fixes the default's Kotlin type, and with it the preference key kind a reader
     * must use.
     */
    internal sealed class Type {
        data class BooleanConfig(val defaultValue: Boolean) : Type()
        data class IntConfig(val defaultValue: Int) : Type()
        data class StringConfig(val defaultValue: String) : Type()
        data class LongConfig(val defaultValue: Long) : Type()
    }

    companion object {
        /**
         * Lookup is exact and case-sensitive. map("buzzbenefit_web_theme") yields
         * BUZZ_BENEFIT_WEB_THEME, while an undeclared key such as "foo" yields UNKNOWN rather than
         * null.
         */
        fun map(key: String) = keyMap[key] ?: UNKNOWN
        /**
         * Built once from all entries; if two entries shared a key, associateBy would keep the
         * later one.
         */
        private val keyMap = values().associateBy { it.key }
    }
}
