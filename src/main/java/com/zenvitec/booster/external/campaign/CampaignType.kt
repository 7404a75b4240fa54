/*
 * A campaign the app can open by kind instead of by id; value is the kind's name on the server.
 */
package com.zenvitec.booster.external.campaign

import java.io.Serializable

sealed class CampaignType(val value: String) : Serializable {
    object Referral : CampaignType("referral") {
        private fun readResolve(): Any = Referral
    }
}
