/*
 * BI events of native ads (clicks, reward failures, the feed overlay's show and click): each goes
 * to BenefitBI under the ad's unit, with the lowercase keys as type, name and attribute names.
 */
package com.zenvitec.buzzad.benefit.presentation.bi

import com.zenvitec.buzzad.benefit.BenefitBI

object NativeEventTracker {
    /**
     * toString returns the lowercase key, and trackEvent sends toString(). Renaming a constant
     * leaves what BenefitBI receives unchanged, but editing a key changes it.
     */
    enum class EventType(private val key: String) {
        CLICK("click"),
        REWARD_RESULT_FAILURE("reward_result_failure"),
        NATIVE_TO_FEED_OVERLAY_SHOW("native_to_feed_overlay_show"),
        NATIVE_TO_FEED_OVERLAY_CLICK("native_to_feed_overlay_click"),
        ;

        override fun toString(): String = key
    }

    /**
     * The enum mixes click names (single, carousel, feed_entry) with reward failure reasons, and
     * nothing here ties a name to a type.
     */
    enum class EventName(private val key: String) {
        SINGLE("single"),
        CAROUSEL("carousel"),
        FEED_ENTRY("feed_entry"),
        ALREADY_PARTICIPATED("already_participated"),
        MISSING_REWARD("missing_reward"),
        TOO_SHORT_TO_PARTICIPATE("too_short_to_participate"),
        CONNECTION_TIMEOUT("connection_timeout"),
        CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE("connection_timeout_in_power_save_mode"),
        BROWSER_NOT_LAUNCHED("browser_not_launched"),
        NETWORK_ERROR("network_error"),
        SERVER_ERROR("server_error"),
        CLIENT_ERROR("client_error"),
        UNKNOWN("unknown"),
        ;

        override fun toString(): String = key
    }

    /**
     * trackEvent takes attributes keyed by String, so these keys reach BenefitBI only through
     * their toString.
     */
    enum class EventAttributeKey(private val key: String) {
        NATIVE_TYPE("native_type"),
        OVERLAY_CONTENT_TYPE("overlay_content_type"),
        ;

        override fun toString(): String = key
    }

    /**
     * The unit id is sent as a number when it parses: "123" gives 123L, while "" or "abc" gives
     * null and the event is still sent. Attributes pass through unchanged and may be null.
     */
    fun trackEvent(unitId: String, type: EventType, name: EventName, attributes: Map<String, Any?>?) {
        BenefitBI.trackEvent(unitId.toLongOrNull(), type.toString(), name.toString(), attributes)
    }
}
