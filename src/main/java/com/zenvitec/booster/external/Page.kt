/*
 * The SDK's screens as the app and the user-event tracker name them.
 */
package com.zenvitec.booster.external

enum class Page(val pageName: String) {
    Home("home"),
    PointRedemptionHistory("point_redemption_history"),
    NaverPayPointExchange("naverpay_point_exchange"),
    ReferralCode("referral"),
    Unknown("unknown"),
}
