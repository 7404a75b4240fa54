/*
 * A fixed set of tags, HOME through REFERRAL, naming SDK activity kinds.
 */
package com.zenvitec.booster.external

enum class BuzzBoosterActivityTag {
    HOME,
    CAMPAIGN,
    IN_APP_MESSAGE,
    POINT_REDEMPTION_HISTORY,
    EXTERNAL_POINT_EXCHANGE,
    GIFTICON_LIST,
    GIFTICON,
    ERROR,
    REFERRAL,
}
