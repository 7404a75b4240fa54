/*
 * The kinds of user action the SDK tracks; value is the event name sent to the server and to the
 * app's UserEventListener.
 */
package com.zenvitec.booster.internal.feature.userevent

/**
 * value is the lower snake case form of the constant's name, for example PAGE_SESSION gives
 * "page_session". Only this string leaves the SDK, so each new constant needs a distinct value.
 */
internal enum class UserEventType(val value: String) {
    PAGE_VISIT("page_visit"),
    /**
     * This is the one type UserEventTracker raises by itself, from trackPageSessionEnd, with
     * PAGE_NAME and DURATION_MILLIS values.
     */
    PAGE_SESSION("page_session"),
    BANNER_ITEM_SHOW("banner_item_show"),
    BENEFIT_BANNER_ITEM_CLICK("benefit_banner_item_click"),
    CAMPAIGN_ENTRY_SHOW("campaign_entry_show"),
    CAMPAIGN_ENTRY_CLICK("campaign_entry_click"),
    CAMPAIGN_LIST_ITEM_SHOW("campaign_list_item_show"),
    CAMPAIGN_LIST_ITEM_CLICK("campaign_list_item_click"),
    IN_APP_POP_UP_ITEM_SHOW("in_app_pop_up_item_show"),
    IN_APP_POP_UP_ITEM_CLICK("in_app_pop_up_item_click"),
    OPT_IN_MARKETING_MOVE_BUTTON_CLICK("opt_in_marketing_move_button_click"),
    REFERRAL_CODE_CONFIRMED("referral_code_confirmed"),
    REFERRAL_CODE_AUTHORIZED("referral_code_authorized"),
    REFERRAL_NAVIGATE_VIEW_SHOW("referral_navigate_view_show"),
    REFERRAL_NAVIGATE_VIEW_CLICK("referral_navigate_view_click"),
    REFERRAL_SHARING_BUTTON_CLICK("referral_sharing_button_click"),
    ATTENDANCE_SHARE_BUTTON_CLICK("attendance_share_button_click"),
    REWARD_POP_UP_SHOW("reward_pop_up_show"),
    REWARD_TAB_ITEM_CLICK("reward_tab_item_click"),
    POINT_VIEW_SHOW("point_view_show"),
    POINT_VIEW_CLICK("point_view_click"),
    REFERRAL_CODE_CONFIRM_BUTTON_CLICK("referral_code_confirm_button_click"),
    REFERRAL_CODE_AUTHORIZE_BUTTON_CLICK("referral_code_authorize_button_click"),
}
