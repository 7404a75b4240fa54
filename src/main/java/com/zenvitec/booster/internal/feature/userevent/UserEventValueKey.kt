/*
 * The keys of a tracked event's values.
 */
package com.zenvitec.booster.internal.feature.userevent

internal enum class UserEventValueKey(val value: String) {
    PAGE_NAME("page_name"),
    TARGET("target"),
    INDEX("index"),
    CAMPAIGN_ENTRY_POINT_NAME("campaign_entry_point_name"),
    REWARD_TAB_ITEM_NAME("reward_tab_item_name"),
    DURATION_MILLIS("duration_millis"),
}
