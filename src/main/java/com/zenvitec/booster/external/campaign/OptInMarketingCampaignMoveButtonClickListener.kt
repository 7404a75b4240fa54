/*
 * Set by the app to act when the user taps the opt-in marketing campaign's move button.
 */
package com.zenvitec.booster.external.campaign

fun interface OptInMarketingCampaignMoveButtonClickListener {
    fun onClick()
}
